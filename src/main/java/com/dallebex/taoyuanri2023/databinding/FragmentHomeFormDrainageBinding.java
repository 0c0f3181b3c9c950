/*
 * Turns one inflated screen layout into a typed holder whose public final fields point at its
 * buttons, sub-layouts, spinner rows, note and answer text fields, dot and photo images, and
 * labels. Either inflate overload creates the view tree from the layout resource and hands its
 * root to bind. bind looks up every required child by resource id, one after another, wraps the
 * spinner rows and the title block in their own binding classes, and passes all results to the
 * private constructor. If any lookup returns null, bind stops at that point and throws a
 * NullPointerException naming the missing id, so callers get either a complete holder or an
 * exception.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Immutable holder for one inflated view tree: after construction nothing is reassigned, so a
 * fresh instance is needed for each newly inflated or rebound root. Instances come only from bind,
 * directly or through inflate, because the constructor is private. Callers reach child views
 * through the public fields instead of calling findViewById themselves, and the field types are
 * fixed, so a change of view class in the layout must be matched here.
 */
public final class FragmentHomeFormDrainageBinding implements ViewBinding {
  /**
   * Top of the view tree that bind received, cast to ConstraintLayout; returned unchanged by
   * getRoot and held only privately, unlike the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id btn_logout; this class attaches no click handling, so any listener must
   * be set by the caller on this field.
   */
  @NonNull
  public final Button btnLogout;

  /**
   * Found under the id btn_scan_equipment; like btnLogout, it is only located here and given no
   * behaviour.
   */
  @NonNull
  public final Button btnScanEquipment;

  /**
   * The clQ fields are 19 ConstraintLayouts, each found under an id of the form cl_q followed by a
   * number, with the underscores dropped from the field name.
   */
  @NonNull
  public final ConstraintLayout clQ1;

  @NonNull
  public final ConstraintLayout clQ10;

  @NonNull
  public final ConstraintLayout clQ11;

  @NonNull
  public final ConstraintLayout clQ12;

  @NonNull
  public final ConstraintLayout clQ13;

  @NonNull
  public final ConstraintLayout clQ14;

  @NonNull
  public final ConstraintLayout clQ2;

  /**
   * Comes from the id cl_q2_1 rather than a plain 21, so clQ21 to clQ24 and clQ31 to clQ33 form
   * their own numbered groups, separate from clQ2 and clQ14.
   */
  @NonNull
  public final ConstraintLayout clQ21;

  @NonNull
  public final ConstraintLayout clQ22;

  @NonNull
  public final ConstraintLayout clQ23;

  @NonNull
  public final ConstraintLayout clQ24;

  @NonNull
  public final ConstraintLayout clQ31;

  @NonNull
  public final ConstraintLayout clQ32;

  @NonNull
  public final ConstraintLayout clQ33;

  @NonNull
  public final ConstraintLayout clQ4;

  @NonNull
  public final ConstraintLayout clQ5;

  @NonNull
  public final ConstraintLayout clQ6;

  @NonNull
  public final ConstraintLayout clQ7;

  @NonNull
  public final ConstraintLayout clQ8;

  /**
   * Each clSpinner field holds a nested SpinnerCommonItemBinding, not a raw view, so the row's own
   * child views are reached through this field's members; its root is the view found under the
   * matching cl_spinner id.
   */
  @NonNull
  public final SpinnerCommonItemBinding clSpinner1;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner10;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner11;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner12;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner13;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner14;

  /**
   * Bound from the id cl_spinner2, which has no underscore, while numbers 3 to 14 use the
   * cl_spinner_ form; the field names hide that difference.
   */
  @NonNull
  public final SpinnerCommonItemBinding clSpinner2;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner3;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner4;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner5;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner6;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner7;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner8;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner9;

  /**
   * Nested WorkdevinfoCommonFormBinding built from the view with id cl_title, so the title block's
   * children are accessed through it rather than through fields of this class.
   */
  @NonNull
  public final WorkdevinfoCommonFormBinding clTitle;

  /**
   * The three constraintLayout fields keep their ids' camel-case names unchanged, with no
   * underscores to drop.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Fourteen etNote EditTexts numbered 1 to 14, each found under the id et_note_ plus the same
   * number.
   */
  @NonNull
  public final EditText etNote1;

  @NonNull
  public final EditText etNote10;

  @NonNull
  public final EditText etNote11;

  @NonNull
  public final EditText etNote12;

  @NonNull
  public final EditText etNote13;

  @NonNull
  public final EditText etNote14;

  @NonNull
  public final EditText etNote2;

  @NonNull
  public final EditText etNote3;

  @NonNull
  public final EditText etNote4;

  @NonNull
  public final EditText etNote5;

  @NonNull
  public final EditText etNote6;

  @NonNull
  public final EditText etNote7;

  @NonNull
  public final EditText etNote8;

  @NonNull
  public final EditText etNote9;

  /**
   * Seven EditTexts from ids et_q2_1 to et_q2_4 and et_q3_1 to et_q3_3; each shares its number
   * pair with a tvQ label and a clQ layout of the same suffix.
   */
  @NonNull
  public final EditText etQ21;

  @NonNull
  public final EditText etQ22;

  @NonNull
  public final EditText etQ23;

  @NonNull
  public final EditText etQ24;

  @NonNull
  public final EditText etQ31;

  @NonNull
  public final EditText etQ32;

  @NonNull
  public final EditText etQ33;

  /**
   * Found under iv_back; no navigation is wired here, only the lookup.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Fourteen ivDot ImageViews from ids iv_dot_1 to iv_dot_14, numbered like the etNote and ivPhoto
   * fields.
   */
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot10;

  @NonNull
  public final ImageView ivDot11;

  @NonNull
  public final ImageView ivDot12;

  @NonNull
  public final ImageView ivDot13;

  @NonNull
  public final ImageView ivDot14;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ImageView ivDot5;

  @NonNull
  public final ImageView ivDot6;

  @NonNull
  public final ImageView ivDot7;

  @NonNull
  public final ImageView ivDot8;

  @NonNull
  public final ImageView ivDot9;

  /**
   * Fourteen ivPhoto ImageViews from ids iv_photo_1 to iv_photo_14; this class loads no images
   * into them.
   */
  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto10;

  @NonNull
  public final ImageView ivPhoto11;

  @NonNull
  public final ImageView ivPhoto12;

  @NonNull
  public final ImageView ivPhoto13;

  @NonNull
  public final ImageView ivPhoto14;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final ImageView ivPhoto5;

  @NonNull
  public final ImageView ivPhoto6;

  @NonNull
  public final ImageView ivPhoto7;

  @NonNull
  public final ImageView ivPhoto8;

  @NonNull
  public final ImageView ivPhoto9;

  /**
   * Fifteen LinearLayouts: fourteen from ids linearLayout_1 to linearLayout_14 plus one from the
   * id linearLayout7 without an underscore.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Holds the view with id linearLayout_7, not the one with id linearLayout7; the two ids differ
   * only by the underscore.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Holds the view with id linearLayout7; the trailing 1 keeps this field name distinct from
   * linearLayout7, which already belongs to linearLayout_7.
   */
  @NonNull
  public final LinearLayout linearLayout71;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * textView36 and textView44 keep their ids' names as is, so their role can be read only from the
   * layout, not from this class.
   */
  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView44;

  /**
   * Seven labels from ids tv_q2_1 to tv_q3_3, paired by suffix with the etQ fields.
   */
  @NonNull
  public final TextView tvQ21;

  @NonNull
  public final TextView tvQ22;

  @NonNull
  public final TextView tvQ23;

  @NonNull
  public final TextView tvQ24;

  @NonNull
  public final TextView tvQ31;

  @NonNull
  public final TextView tvQ32;

  @NonNull
  public final TextView tvQ33;

  /**
   * Fourteen labels from ids tv_question_title_1 to tv_question_title_14, matching the numbering
   * of the note, dot, photo and spinner groups.
   */
  @NonNull
  public final TextView tvQuestionTitle1;

  @NonNull
  public final TextView tvQuestionTitle10;

  @NonNull
  public final TextView tvQuestionTitle11;

  @NonNull
  public final TextView tvQuestionTitle12;

  @NonNull
  public final TextView tvQuestionTitle13;

  @NonNull
  public final TextView tvQuestionTitle14;

  @NonNull
  public final TextView tvQuestionTitle2;

  @NonNull
  public final TextView tvQuestionTitle3;

  @NonNull
  public final TextView tvQuestionTitle4;

  @NonNull
  public final TextView tvQuestionTitle5;

  @NonNull
  public final TextView tvQuestionTitle6;

  @NonNull
  public final TextView tvQuestionTitle7;

  @NonNull
  public final TextView tvQuestionTitle8;

  @NonNull
  public final TextView tvQuestionTitle9;

  /**
   * Found under the id tv_title, separate from the nested clTitle binding.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument in the field of the same name and does nothing else. The parameters
   * follow the field order, alphabetical by name, and bind must pass its locals in exactly this
   * order; many neighbours share a type, so swapping two of them would still compile but would
   * silently wire a field to the wrong view.
   */
  private FragmentHomeFormDrainageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull Button btnScanEquipment, @NonNull ConstraintLayout clQ1,
      @NonNull ConstraintLayout clQ10, @NonNull ConstraintLayout clQ11,
      @NonNull ConstraintLayout clQ12, @NonNull ConstraintLayout clQ13,
      @NonNull ConstraintLayout clQ14, @NonNull ConstraintLayout clQ2,
      @NonNull ConstraintLayout clQ21, @NonNull ConstraintLayout clQ22,
      @NonNull ConstraintLayout clQ23, @NonNull ConstraintLayout clQ24,
      @NonNull ConstraintLayout clQ31, @NonNull ConstraintLayout clQ32,
      @NonNull ConstraintLayout clQ33, @NonNull ConstraintLayout clQ4,
      @NonNull ConstraintLayout clQ5, @NonNull ConstraintLayout clQ6,
      @NonNull ConstraintLayout clQ7, @NonNull ConstraintLayout clQ8,
      @NonNull SpinnerCommonItemBinding clSpinner1, @NonNull SpinnerCommonItemBinding clSpinner10,
      @NonNull SpinnerCommonItemBinding clSpinner11,
      @NonNull SpinnerCommonItemBinding clSpinner12,
      @NonNull SpinnerCommonItemBinding clSpinner13,
      @NonNull SpinnerCommonItemBinding clSpinner14, @NonNull SpinnerCommonItemBinding clSpinner2,
      @NonNull SpinnerCommonItemBinding clSpinner3, @NonNull SpinnerCommonItemBinding clSpinner4,
      @NonNull SpinnerCommonItemBinding clSpinner5, @NonNull SpinnerCommonItemBinding clSpinner6,
      @NonNull SpinnerCommonItemBinding clSpinner7, @NonNull SpinnerCommonItemBinding clSpinner8,
      @NonNull SpinnerCommonItemBinding clSpinner9, @NonNull WorkdevinfoCommonFormBinding clTitle,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout7, @NonNull EditText etNote1,
      @NonNull EditText etNote10, @NonNull EditText etNote11, @NonNull EditText etNote12,
      @NonNull EditText etNote13, @NonNull EditText etNote14, @NonNull EditText etNote2,
      @NonNull EditText etNote3, @NonNull EditText etNote4, @NonNull EditText etNote5,
      @NonNull EditText etNote6, @NonNull EditText etNote7, @NonNull EditText etNote8,
      @NonNull EditText etNote9, @NonNull EditText etQ21, @NonNull EditText etQ22,
      @NonNull EditText etQ23, @NonNull EditText etQ24, @NonNull EditText etQ31,
      @NonNull EditText etQ32, @NonNull EditText etQ33, @NonNull ImageView ivBack,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot10, @NonNull ImageView ivDot11,
      @NonNull ImageView ivDot12, @NonNull ImageView ivDot13, @NonNull ImageView ivDot14,
      @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull ImageView ivDot4,
      @NonNull ImageView ivDot5, @NonNull ImageView ivDot6, @NonNull ImageView ivDot7,
      @NonNull ImageView ivDot8, @NonNull ImageView ivDot9, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto10, @NonNull ImageView ivPhoto11, @NonNull ImageView ivPhoto12,
      @NonNull ImageView ivPhoto13, @NonNull ImageView ivPhoto14, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivPhoto3, @NonNull ImageView ivPhoto4, @NonNull ImageView ivPhoto5,
      @NonNull ImageView ivPhoto6, @NonNull ImageView ivPhoto7, @NonNull ImageView ivPhoto8,
      @NonNull ImageView ivPhoto9, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout71,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull TextView textView36, @NonNull TextView textView44, @NonNull TextView tvQ21,
      @NonNull TextView tvQ22, @NonNull TextView tvQ23, @NonNull TextView tvQ24,
      @NonNull TextView tvQ31, @NonNull TextView tvQ32, @NonNull TextView tvQ33,
      @NonNull TextView tvQuestionTitle1, @NonNull TextView tvQuestionTitle10,
      @NonNull TextView tvQuestionTitle11, @NonNull TextView tvQuestionTitle12,
      @NonNull TextView tvQuestionTitle13, @NonNull TextView tvQuestionTitle14,
      @NonNull TextView tvQuestionTitle2, @NonNull TextView tvQuestionTitle3,
      @NonNull TextView tvQuestionTitle4, @NonNull TextView tvQuestionTitle5,
      @NonNull TextView tvQuestionTitle6, @NonNull TextView tvQuestionTitle7,
      @NonNull TextView tvQuestionTitle8, @NonNull TextView tvQuestionTitle9,
      @NonNull TextView tvTitle) {
    // Root is stored first, but order inside this body has no effect; every assignment is
    // independent and no validation happens here.
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnScanEquipment = btnScanEquipment;
    this.clQ1 = clQ1;
    this.clQ10 = clQ10;
    this.clQ11 = clQ11;
    this.clQ12 = clQ12;
    this.clQ13 = clQ13;
    this.clQ14 = clQ14;
    this.clQ2 = clQ2;
    this.clQ21 = clQ21;
    this.clQ22 = clQ22;
    this.clQ23 = clQ23;
    this.clQ24 = clQ24;
    this.clQ31 = clQ31;
    this.clQ32 = clQ32;
    this.clQ33 = clQ33;
    this.clQ4 = clQ4;
    this.clQ5 = clQ5;
    this.clQ6 = clQ6;
    this.clQ7 = clQ7;
    this.clQ8 = clQ8;
    // Nested bindings are stored as passed in, so this holder and the spinner bindings share the
    // same row views.
    this.clSpinner1 = clSpinner1;
    this.clSpinner10 = clSpinner10;
    this.clSpinner11 = clSpinner11;
    this.clSpinner12 = clSpinner12;
    this.clSpinner13 = clSpinner13;
    this.clSpinner14 = clSpinner14;
    this.clSpinner2 = clSpinner2;
    this.clSpinner3 = clSpinner3;
    this.clSpinner4 = clSpinner4;
    this.clSpinner5 = clSpinner5;
    this.clSpinner6 = clSpinner6;
    this.clSpinner7 = clSpinner7;
    this.clSpinner8 = clSpinner8;
    this.clSpinner9 = clSpinner9;
    // The title binding is kept as a whole; its child views are reached only through it.
    this.clTitle = clTitle;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout7 = constraintLayout7;
    this.etNote1 = etNote1;
    this.etNote10 = etNote10;
    this.etNote11 = etNote11;
    this.etNote12 = etNote12;
    this.etNote13 = etNote13;
    this.etNote14 = etNote14;
    this.etNote2 = etNote2;
    this.etNote3 = etNote3;
    this.etNote4 = etNote4;
    this.etNote5 = etNote5;
    this.etNote6 = etNote6;
    this.etNote7 = etNote7;
    this.etNote8 = etNote8;
    this.etNote9 = etNote9;
    this.etQ21 = etQ21;
    this.etQ22 = etQ22;
    this.etQ23 = etQ23;
    this.etQ24 = etQ24;
    this.etQ31 = etQ31;
    this.etQ32 = etQ32;
    this.etQ33 = etQ33;
    // Image fields are assigned in alphabetical order, so ivBack comes before the dot and photo
    // groups, as in the parameter list.
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot10 = ivDot10;
    this.ivDot11 = ivDot11;
    this.ivDot12 = ivDot12;
    this.ivDot13 = ivDot13;
    this.ivDot14 = ivDot14;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivDot7 = ivDot7;
    this.ivDot8 = ivDot8;
    this.ivDot9 = ivDot9;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto10 = ivPhoto10;
    this.ivPhoto11 = ivPhoto11;
    this.ivPhoto12 = ivPhoto12;
    this.ivPhoto13 = ivPhoto13;
    this.ivPhoto14 = ivPhoto14;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.ivPhoto7 = ivPhoto7;
    this.ivPhoto8 = ivPhoto8;
    this.ivPhoto9 = ivPhoto9;
    this.linearLayout1 = linearLayout1;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    // linearLayout71 sits between linearLayout7 and linearLayout8 here because the field order is
    // alphabetical, not by id.
    this.linearLayout71 = linearLayout71;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.textView36 = textView36;
    this.textView44 = textView44;
    this.tvQ21 = tvQ21;
    this.tvQ22 = tvQ22;
    this.tvQ23 = tvQ23;
    this.tvQ24 = tvQ24;
    this.tvQ31 = tvQ31;
    this.tvQ32 = tvQ32;
    this.tvQ33 = tvQ33;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvQuestionTitle10 = tvQuestionTitle10;
    this.tvQuestionTitle11 = tvQuestionTitle11;
    this.tvQuestionTitle12 = tvQuestionTitle12;
    this.tvQuestionTitle13 = tvQuestionTitle13;
    this.tvQuestionTitle14 = tvQuestionTitle14;
    this.tvQuestionTitle2 = tvQuestionTitle2;
    this.tvQuestionTitle3 = tvQuestionTitle3;
    this.tvQuestionTitle4 = tvQuestionTitle4;
    this.tvQuestionTitle5 = tvQuestionTitle5;
    this.tvQuestionTitle6 = tvQuestionTitle6;
    this.tvQuestionTitle7 = tvQuestionTitle7;
    this.tvQuestionTitle8 = tvQuestionTitle8;
    this.tvQuestionTitle9 = tvQuestionTitle9;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives the ViewBinding interface the same ConstraintLayout that bind received, so a fragment
   * can return it as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No copy or lookup happens; repeated calls return the identical object.
    return rootView;
  }

  /**
   * Convenience form with no parent: the new tree is neither attached nor given layout params from
   * a container.
   */
  @NonNull
  public static FragmentHomeFormDrainageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which the three-argument form handles
    // without touching the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds it; attachToParent decides whether the new root is
   * added to parent. When attachToParent is true, parent must be non-null because it is used
   * directly; when it is false, parent may be null.
   */
  @NonNull
  public static FragmentHomeFormDrainageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that the root it returns is the inflated
    // layout itself; passing parent still lets the inflater build layout params for that
    // container.
    View root = inflater.inflate(R.layout.fragment_home_form_drainage, parent, false);
    // Attachment is done by hand after inflation, so the root view is the one added as the last
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works on the inflated root either way, so an attached and an unattached tree yield
    // the same field contents.
    return bind(root);
  }

  /**
   * Fills every field from the given root or fails. Each lookup sets id first and breaks out of
   * the labelled block on a null result, so the first missing view stops the work and later ids
   * are never searched. The root itself must be a ConstraintLayout, since it is cast when the
   * holder is built.
   */
  @NonNull
  public static FragmentHomeFormDrainageBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed,
    // which the error message below needs.
    int id;
    // Labelled block used as a single exit for all failed lookups; the normal path returns from
    // inside it, so code after the block runs only on a failure.
    missingId: {
      // Setting id before each lookup is what lets the failure path name the right view; moving
      // this assignment after the lookup would report the previous id.
      id = R.id.btn_logout;
      // findChildViewById searches the root's descendants and returns null if none has the id; the
      // declared local type decides the cast applied to the result.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_scan_equipment;
      Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnScanEquipment == null) {
        break missingId;
      }

      // The clQ lookups run in the same alphabetical order as the fields, not in number order, so
      // with several views missing the one reported is the first in this order.
      id = R.id.cl_q1;
      ConstraintLayout clQ1 = ViewBindings.findChildViewById(rootView, id);
      if (clQ1 == null) {
        break missingId;
      }

      id = R.id.cl_q10;
      ConstraintLayout clQ10 = ViewBindings.findChildViewById(rootView, id);
      if (clQ10 == null) {
        break missingId;
      }

      id = R.id.cl_q11;
      ConstraintLayout clQ11 = ViewBindings.findChildViewById(rootView, id);
      if (clQ11 == null) {
        break missingId;
      }

      id = R.id.cl_q12;
      ConstraintLayout clQ12 = ViewBindings.findChildViewById(rootView, id);
      if (clQ12 == null) {
        break missingId;
      }

      id = R.id.cl_q13;
      ConstraintLayout clQ13 = ViewBindings.findChildViewById(rootView, id);
      if (clQ13 == null) {
        break missingId;
      }

      id = R.id.cl_q14;
      ConstraintLayout clQ14 = ViewBindings.findChildViewById(rootView, id);
      if (clQ14 == null) {
        break missingId;
      }

      id = R.id.cl_q2;
      ConstraintLayout clQ2 = ViewBindings.findChildViewById(rootView, id);
      if (clQ2 == null) {
        break missingId;
      }

      // Id cl_q2_1 fills the local clQ21, which matches the constructor parameter of the same
      // name.
      id = R.id.cl_q2_1;
      ConstraintLayout clQ21 = ViewBindings.findChildViewById(rootView, id);
      if (clQ21 == null) {
        break missingId;
      }

      id = R.id.cl_q2_2;
      ConstraintLayout clQ22 = ViewBindings.findChildViewById(rootView, id);
      if (clQ22 == null) {
        break missingId;
      }

      id = R.id.cl_q2_3;
      ConstraintLayout clQ23 = ViewBindings.findChildViewById(rootView, id);
      if (clQ23 == null) {
        break missingId;
      }

      id = R.id.cl_q2_4;
      ConstraintLayout clQ24 = ViewBindings.findChildViewById(rootView, id);
      if (clQ24 == null) {
        break missingId;
      }

      id = R.id.cl_q3_1;
      ConstraintLayout clQ31 = ViewBindings.findChildViewById(rootView, id);
      if (clQ31 == null) {
        break missingId;
      }

      id = R.id.cl_q3_2;
      ConstraintLayout clQ32 = ViewBindings.findChildViewById(rootView, id);
      if (clQ32 == null) {
        break missingId;
      }

      id = R.id.cl_q3_3;
      ConstraintLayout clQ33 = ViewBindings.findChildViewById(rootView, id);
      if (clQ33 == null) {
        break missingId;
      }

      id = R.id.cl_q4;
      ConstraintLayout clQ4 = ViewBindings.findChildViewById(rootView, id);
      if (clQ4 == null) {
        break missingId;
      }

      id = R.id.cl_q5;
      ConstraintLayout clQ5 = ViewBindings.findChildViewById(rootView, id);
      if (clQ5 == null) {
        break missingId;
      }

      id = R.id.cl_q6;
      ConstraintLayout clQ6 = ViewBindings.findChildViewById(rootView, id);
      if (clQ6 == null) {
        break missingId;
      }

      id = R.id.cl_q7;
      ConstraintLayout clQ7 = ViewBindings.findChildViewById(rootView, id);
      if (clQ7 == null) {
        break missingId;
      }

      id = R.id.cl_q8;
      ConstraintLayout clQ8 = ViewBindings.findChildViewById(rootView, id);
      if (clQ8 == null) {
        break missingId;
      }

      // Spinner rows are fetched as plain View because only their nested binding is kept; the null
      // check here covers the row root, not its children.
      id = R.id.cl_spinner1;
      View clSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner1 == null) {
        break missingId;
      }
      // The row is handed to SpinnerCommonItemBinding.bind, which resolves the row's own children;
      // any failure there comes from that class, not from the check above.
      SpinnerCommonItemBinding binding_clSpinner1 = SpinnerCommonItemBinding.bind(clSpinner1);

      id = R.id.cl_spinner_10;
      View clSpinner10 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner10 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner10 = SpinnerCommonItemBinding.bind(clSpinner10);

      id = R.id.cl_spinner_11;
      View clSpinner11 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner11 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner11 = SpinnerCommonItemBinding.bind(clSpinner11);

      id = R.id.cl_spinner_12;
      View clSpinner12 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner12 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner12 = SpinnerCommonItemBinding.bind(clSpinner12);

      id = R.id.cl_spinner_13;
      View clSpinner13 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner13 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner13 = SpinnerCommonItemBinding.bind(clSpinner13);

      id = R.id.cl_spinner_14;
      View clSpinner14 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner14 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner14 = SpinnerCommonItemBinding.bind(clSpinner14);

      // This lookup uses cl_spinner2, without the underscore that the other spinner ids from 3 up
      // carry.
      id = R.id.cl_spinner2;
      View clSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner2 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner2 = SpinnerCommonItemBinding.bind(clSpinner2);

      id = R.id.cl_spinner_3;
      View clSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner3 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner3 = SpinnerCommonItemBinding.bind(clSpinner3);

      id = R.id.cl_spinner_4;
      View clSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner4 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner4 = SpinnerCommonItemBinding.bind(clSpinner4);

      id = R.id.cl_spinner_5;
      View clSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner5 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner5 = SpinnerCommonItemBinding.bind(clSpinner5);

      id = R.id.cl_spinner_6;
      View clSpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner6 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner6 = SpinnerCommonItemBinding.bind(clSpinner6);

      id = R.id.cl_spinner_7;
      View clSpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner7 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner7 = SpinnerCommonItemBinding.bind(clSpinner7);

      id = R.id.cl_spinner_8;
      View clSpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner8 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner8 = SpinnerCommonItemBinding.bind(clSpinner8);

      id = R.id.cl_spinner_9;
      View clSpinner9 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner9 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner9 = SpinnerCommonItemBinding.bind(clSpinner9);

      // The title block is fetched as a plain View, like the spinner rows, because only its nested
      // binding is stored.
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // WorkdevinfoCommonFormBinding.bind resolves the title block's children; the result fills
      // clTitle.
      WorkdevinfoCommonFormBinding binding_clTitle = WorkdevinfoCommonFormBinding.bind(clTitle);

      // Camel-case ids are used as written, so these three names match the fields with no
      // renaming.
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // The fourteen note lookups follow alphabetical order, so et_note_10 to et_note_14 are
      // searched before et_note_2.
      id = R.id.et_note_1;
      EditText etNote1 = ViewBindings.findChildViewById(rootView, id);
      if (etNote1 == null) {
        break missingId;
      }

      id = R.id.et_note_10;
      EditText etNote10 = ViewBindings.findChildViewById(rootView, id);
      if (etNote10 == null) {
        break missingId;
      }

      id = R.id.et_note_11;
      EditText etNote11 = ViewBindings.findChildViewById(rootView, id);
      if (etNote11 == null) {
        break missingId;
      }

      id = R.id.et_note_12;
      EditText etNote12 = ViewBindings.findChildViewById(rootView, id);
      if (etNote12 == null) {
        break missingId;
      }

      id = R.id.et_note_13;
      EditText etNote13 = ViewBindings.findChildViewById(rootView, id);
      if (etNote13 == null) {
        break missingId;
      }

      id = R.id.et_note_14;
      EditText etNote14 = ViewBindings.findChildViewById(rootView, id);
      if (etNote14 == null) {
        break missingId;
      }

      id = R.id.et_note_2;
      EditText etNote2 = ViewBindings.findChildViewById(rootView, id);
      if (etNote2 == null) {
        break missingId;
      }

      id = R.id.et_note_3;
      EditText etNote3 = ViewBindings.findChildViewById(rootView, id);
      if (etNote3 == null) {
        break missingId;
      }

      id = R.id.et_note_4;
      EditText etNote4 = ViewBindings.findChildViewById(rootView, id);
      if (etNote4 == null) {
        break missingId;
      }

      id = R.id.et_note_5;
      EditText etNote5 = ViewBindings.findChildViewById(rootView, id);
      if (etNote5 == null) {
        break missingId;
      }

      id = R.id.et_note_6;
      EditText etNote6 = ViewBindings.findChildViewById(rootView, id);
      if (etNote6 == null) {
        break missingId;
      }

      id = R.id.et_note_7;
      EditText etNote7 = ViewBindings.findChildViewById(rootView, id);
      if (etNote7 == null) {
        break missingId;
      }

      id = R.id.et_note_8;
      EditText etNote8 = ViewBindings.findChildViewById(rootView, id);
      if (etNote8 == null) {
        break missingId;
      }

      id = R.id.et_note_9;
      EditText etNote9 = ViewBindings.findChildViewById(rootView, id);
      if (etNote9 == null) {
        break missingId;
      }

      // Answer fields et_q2_1 to et_q3_3 come after all note fields; a gap here is reported only
      // if every note field was found.
      id = R.id.et_q2_1;
      EditText etQ21 = ViewBindings.findChildViewById(rootView, id);
      if (etQ21 == null) {
        break missingId;
      }

      id = R.id.et_q2_2;
      EditText etQ22 = ViewBindings.findChildViewById(rootView, id);
      if (etQ22 == null) {
        break missingId;
      }

      id = R.id.et_q2_3;
      EditText etQ23 = ViewBindings.findChildViewById(rootView, id);
      if (etQ23 == null) {
        break missingId;
      }

      id = R.id.et_q2_4;
      EditText etQ24 = ViewBindings.findChildViewById(rootView, id);
      if (etQ24 == null) {
        break missingId;
      }

      id = R.id.et_q3_1;
      EditText etQ31 = ViewBindings.findChildViewById(rootView, id);
      if (etQ31 == null) {
        break missingId;
      }

      id = R.id.et_q3_2;
      EditText etQ32 = ViewBindings.findChildViewById(rootView, id);
      if (etQ32 == null) {
        break missingId;
      }

      id = R.id.et_q3_3;
      EditText etQ33 = ViewBindings.findChildViewById(rootView, id);
      if (etQ33 == null) {
        break missingId;
      }

      // iv_back is looked up before the dot and photo groups, matching the field order.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Dot lookups, numbered 1 to 14 in alphabetical order, map one to one onto the ivDot fields.
      id = R.id.iv_dot_1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_10;
      ImageView ivDot10 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot10 == null) {
        break missingId;
      }

      id = R.id.iv_dot_11;
      ImageView ivDot11 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot11 == null) {
        break missingId;
      }

      id = R.id.iv_dot_12;
      ImageView ivDot12 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot12 == null) {
        break missingId;
      }

      id = R.id.iv_dot_13;
      ImageView ivDot13 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot13 == null) {
        break missingId;
      }

      id = R.id.iv_dot_14;
      ImageView ivDot14 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot14 == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_dot_4;
      ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.iv_dot_5;
      ImageView ivDot5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot5 == null) {
        break missingId;
      }

      id = R.id.iv_dot_6;
      ImageView ivDot6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot6 == null) {
        break missingId;
      }

      id = R.id.iv_dot_7;
      ImageView ivDot7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot7 == null) {
        break missingId;
      }

      id = R.id.iv_dot_8;
      ImageView ivDot8 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot8 == null) {
        break missingId;
      }

      id = R.id.iv_dot_9;
      ImageView ivDot9 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot9 == null) {
        break missingId;
      }

      // Photo lookups follow the dot group and the same alphabetical numbering.
      id = R.id.iv_photo_1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo_10;
      ImageView ivPhoto10 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto10 == null) {
        break missingId;
      }

      id = R.id.iv_photo_11;
      ImageView ivPhoto11 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto11 == null) {
        break missingId;
      }

      id = R.id.iv_photo_12;
      ImageView ivPhoto12 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto12 == null) {
        break missingId;
      }

      id = R.id.iv_photo_13;
      ImageView ivPhoto13 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto13 == null) {
        break missingId;
      }

      id = R.id.iv_photo_14;
      ImageView ivPhoto14 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto14 == null) {
        break missingId;
      }

      id = R.id.iv_photo_2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo_3;
      ImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_photo_4;
      ImageView ivPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.iv_photo_5;
      ImageView ivPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      id = R.id.iv_photo_6;
      ImageView ivPhoto6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto6 == null) {
        break missingId;
      }

      id = R.id.iv_photo_7;
      ImageView ivPhoto7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto7 == null) {
        break missingId;
      }

      id = R.id.iv_photo_8;
      ImageView ivPhoto8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto8 == null) {
        break missingId;
      }

      id = R.id.iv_photo_9;
      ImageView ivPhoto9 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto9 == null) {
        break missingId;
      }

      // Fourteen underscore ids plus linearLayout7 are looked up; the fifteen results fill the
      // linearLayout fields.
      id = R.id.linearLayout_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout_11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout_12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout_13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout_14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout_6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Id linearLayout_7 fills the local linearLayout7, not linearLayout71.
      id = R.id.linearLayout_7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Id linearLayout7, without an underscore, fills linearLayout71; swapping these two lookups
      // would swap which view each field holds.
      id = R.id.linearLayout7;
      LinearLayout linearLayout71 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout71 == null) {
        break missingId;
      }

      id = R.id.linearLayout_8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout_9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The two textView ids are taken unchanged from the layout.
      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // Label lookups tv_q2_1 to tv_q3_3 mirror the etQ lookups above, in the same suffix order.
      id = R.id.tv_q2_1;
      TextView tvQ21 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ21 == null) {
        break missingId;
      }

      id = R.id.tv_q2_2;
      TextView tvQ22 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ22 == null) {
        break missingId;
      }

      id = R.id.tv_q2_3;
      TextView tvQ23 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ23 == null) {
        break missingId;
      }

      id = R.id.tv_q2_4;
      TextView tvQ24 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ24 == null) {
        break missingId;
      }

      id = R.id.tv_q3_1;
      TextView tvQ31 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ31 == null) {
        break missingId;
      }

      id = R.id.tv_q3_2;
      TextView tvQ32 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ32 == null) {
        break missingId;
      }

      id = R.id.tv_q3_3;
      TextView tvQ33 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ33 == null) {
        break missingId;
      }

      // Question title lookups run 1, 10 to 14, then 2 to 9, following alphabetical order.
      id = R.id.tv_question_title_1;
      TextView tvQuestionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_10;
      TextView tvQuestionTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_11;
      TextView tvQuestionTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_12;
      TextView tvQuestionTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle12 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_13;
      TextView tvQuestionTitle13 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle13 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_14;
      TextView tvQuestionTitle14 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle14 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_2;
      TextView tvQuestionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_3;
      TextView tvQuestionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_4;
      TextView tvQuestionTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_5;
      TextView tvQuestionTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_6;
      TextView tvQuestionTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_7;
      TextView tvQuestionTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_8;
      TextView tvQuestionTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_9;
      TextView tvQuestionTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle9 == null) {
        break missingId;
      }

      // tv_title is the last lookup; reaching the return below means none of the checks failed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to ConstraintLayout here, so a
      // root of another class throws ClassCastException at this point rather than the missing-id
      // exception. The argument list must follow the constructor's parameter order exactly.
      return new FragmentHomeFormDrainageBinding((ConstraintLayout) rootView, btnLogout,
          btnScanEquipment, clQ1, clQ10, clQ11, clQ12, clQ13, clQ14, clQ2, clQ21, clQ22, clQ23,
          clQ24, clQ31, clQ32, clQ33, clQ4, clQ5, clQ6, clQ7, clQ8, binding_clSpinner1,
          binding_clSpinner10, binding_clSpinner11, binding_clSpinner12, binding_clSpinner13,
          binding_clSpinner14, binding_clSpinner2, binding_clSpinner3, binding_clSpinner4,
          binding_clSpinner5, binding_clSpinner6, binding_clSpinner7, binding_clSpinner8,
          binding_clSpinner9, binding_clTitle, constraintLayout12, constraintLayout15,
          constraintLayout7, etNote1, etNote10, etNote11, etNote12, etNote13, etNote14, etNote2,
          etNote3, etNote4, etNote5, etNote6, etNote7, etNote8, etNote9, etQ21, etQ22, etQ23, etQ24,
          etQ31, etQ32, etQ33, ivBack, ivDot1, ivDot10, ivDot11, ivDot12, ivDot13, ivDot14, ivDot2,
          ivDot3, ivDot4, ivDot5, ivDot6, ivDot7, ivDot8, ivDot9, ivPhoto1, ivPhoto10, ivPhoto11,
          ivPhoto12, ivPhoto13, ivPhoto14, ivPhoto2, ivPhoto3, ivPhoto4, ivPhoto5, ivPhoto6,
          ivPhoto7, ivPhoto8, ivPhoto9, linearLayout1, linearLayout10, linearLayout11,
          linearLayout12, linearLayout13, linearLayout14, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout71,
          linearLayout8, linearLayout9, textView36, textView44, tvQ21, tvQ22, tvQ23, tvQ24, tvQ31,
          tvQ32, tvQ33, tvQuestionTitle1, tvQuestionTitle10, tvQuestionTitle11, tvQuestionTitle12,
          tvQuestionTitle13, tvQuestionTitle14, tvQuestionTitle2, tvQuestionTitle3,
          tvQuestionTitle4, tvQuestionTitle5, tvQuestionTitle6, tvQuestionTitle7, tvQuestionTitle8,
          tvQuestionTitle9, tvTitle);
    }
    // Runs only after a break, with id still set to the lookup that returned null; getResourceName
    // turns that number into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled holder, so callers
    // never see a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
