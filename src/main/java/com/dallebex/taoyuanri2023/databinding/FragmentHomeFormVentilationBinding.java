/*
 * Binds the views of layout fragment_home_form_ventilation to typed fields so callers can reach
 * them without doing their own lookups. Callers get an instance in one of two ways. The inflate
 * methods inflate the layout and hand its root to bind, or a caller can call bind directly on a
 * view tree it already holds. bind looks up each id below the root and wraps the included spinner
 * and title sections in their own binding classes. It then passes everything to the private
 * constructor, or throws when an id is absent. After that the instance only hands out the stored
 * references, and getRoot returns the view that was bound.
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
 * Each field is final and set once in the private constructor, so a binding describes the one view
 * tree it was built from. A freshly inflated tree needs a new binding rather than an old one.
 * Holding the binding also holds a reference to each bound view, because the fields keep them.
 * This class sets no listeners, text or images on any view; callers do that after binding.
 */
public final class FragmentHomeFormVentilationBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot. It is the very view
   * handed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id btn_logout. Field names here drop the underscores of their ids and capitalize
   * the letter that follows, so btn_scan_equipment becomes btnScanEquipment; linearLayout71 below
   * is the exception.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnScanEquipment;

  /**
   * cl6 and cl7 come from ids cl_6 and cl_7, which are separate from the cl_q ids used by clQ2 and
   * clQ3.
   */
  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ConstraintLayout clQ2;

  @NonNull
  public final ConstraintLayout clQ3;

  /**
   * clQ41 to clQ43 are bound from cl_q4_1 to cl_q4_3. The same digit pair recurs in etQ41 and
   * tvQ41 and their siblings; for example cl_q4_2, et_q4_2 and tv_q4_2 share the suffix 4_2. Keep
   * the three families in step when adding or renaming an entry.
   */
  @NonNull
  public final ConstraintLayout clQ41;

  @NonNull
  public final ConstraintLayout clQ42;

  @NonNull
  public final ConstraintLayout clQ43;

  /**
   * The q5 containers follow the same scheme with ids cl_q5_1 to cl_q5_3, matched by etQ51 to
   * etQ53 and tvQ51 to tvQ53.
   */
  @NonNull
  public final ConstraintLayout clQ51;

  @NonNull
  public final ConstraintLayout clQ52;

  @NonNull
  public final ConstraintLayout clQ53;

  /**
   * Unlike the view fields, clSpinner1 to clSpinner7 hold SpinnerCommonItemBinding objects. bind
   * finds the view with id cl_spinner_N and builds the nested binding from it, so the included
   * layout's own views are reached through these fields, not through this class.
   */
  @NonNull
  public final SpinnerCommonItemBinding clSpinner1;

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

  /**
   * Also a nested binding: a WorkdevinfoCommonFormBinding built from the view with id cl_title. It
   * is separate from tvTitle, which is a plain TextView bound from tv_title.
   */
  @NonNull
  public final WorkdevinfoCommonFormBinding clTitle;

  /**
   * These three keep their ids unchanged as field names, since ids constraintLayout12,
   * constraintLayout15 and constraintLayout7 contain no underscores.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * etNote1 to etNote7 are bound from et_note_1 to et_note_7. Their digits line up with the other
   * one-to-seven families: ivDot, ivPhoto, tvQuestionTitle, clSpinner and linearLayout.
   */
  @NonNull
  public final EditText etNote1;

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

  /**
   * Text inputs bound from et_q4_1 to et_q5_3, paired by suffix with the tvQ and clQ fields.
   */
  @NonNull
  public final EditText etQ41;

  @NonNull
  public final EditText etQ42;

  @NonNull
  public final EditText etQ43;

  @NonNull
  public final EditText etQ51;

  @NonNull
  public final EditText etQ52;

  @NonNull
  public final EditText etQ53;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivDot1 to ivDot7 come from iv_dot_1 to iv_dot_7.
   */
  @NonNull
  public final ImageView ivDot1;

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

  /**
   * ivPhoto1 to ivPhoto7 come from iv_photo_1 to iv_photo_7.
   */
  @NonNull
  public final ImageView ivPhoto1;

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

  /**
   * linearLayout1 to linearLayout7 come from ids linearLayout_1 to linearLayout_7, with an
   * underscore before the digit.
   */
  @NonNull
  public final LinearLayout linearLayout1;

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

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * linearLayout71 is bound from id linearLayout7, which has no underscore. It is therefore not
   * the same view as field linearLayout7, which is bound from linearLayout_7. Pick the right one
   * when reading or changing either.
   */
  @NonNull
  public final LinearLayout linearLayout71;

  /**
   * Bound from ids textView36 and textView44; their names are kept as they are.
   */
  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvQ41;

  @NonNull
  public final TextView tvQ42;

  @NonNull
  public final TextView tvQ43;

  @NonNull
  public final TextView tvQ51;

  @NonNull
  public final TextView tvQ52;

  @NonNull
  public final TextView tvQ53;

  /**
   * tvQuestionTitle1 to tvQuestionTitle7 come from tv_question_title_1 to tv_question_title_7.
   */
  @NonNull
  public final TextView tvQuestionTitle1;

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
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and by then each looked-up view has
   * passed its null check. Many neighboring parameters share a type. Swapping two of them in the
   * call from bind would still compile but would silently store the wrong view, so the parameter
   * order and the call's argument order must stay identical.
   */
  private FragmentHomeFormVentilationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull Button btnScanEquipment, @NonNull ConstraintLayout cl6,
      @NonNull ConstraintLayout cl7, @NonNull ConstraintLayout clQ2, @NonNull ConstraintLayout clQ3,
      @NonNull ConstraintLayout clQ41, @NonNull ConstraintLayout clQ42,
      @NonNull ConstraintLayout clQ43, @NonNull ConstraintLayout clQ51,
      @NonNull ConstraintLayout clQ52, @NonNull ConstraintLayout clQ53,
      @NonNull SpinnerCommonItemBinding clSpinner1, @NonNull SpinnerCommonItemBinding clSpinner2,
      @NonNull SpinnerCommonItemBinding clSpinner3, @NonNull SpinnerCommonItemBinding clSpinner4,
      @NonNull SpinnerCommonItemBinding clSpinner5, @NonNull SpinnerCommonItemBinding clSpinner6,
      @NonNull SpinnerCommonItemBinding clSpinner7, @NonNull WorkdevinfoCommonFormBinding clTitle,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout7, @NonNull EditText etNote1,
      @NonNull EditText etNote2, @NonNull EditText etNote3, @NonNull EditText etNote4,
      @NonNull EditText etNote5, @NonNull EditText etNote6, @NonNull EditText etNote7,
      @NonNull EditText etQ41, @NonNull EditText etQ42, @NonNull EditText etQ43,
      @NonNull EditText etQ51, @NonNull EditText etQ52, @NonNull EditText etQ53,
      @NonNull ImageView ivBack, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2,
      @NonNull ImageView ivDot3, @NonNull ImageView ivDot4, @NonNull ImageView ivDot5,
      @NonNull ImageView ivDot6, @NonNull ImageView ivDot7, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3, @NonNull ImageView ivPhoto4,
      @NonNull ImageView ivPhoto5, @NonNull ImageView ivPhoto6, @NonNull ImageView ivPhoto7,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout71,
      @NonNull TextView textView36, @NonNull TextView textView44, @NonNull TextView tvQ41,
      @NonNull TextView tvQ42, @NonNull TextView tvQ43, @NonNull TextView tvQ51,
      @NonNull TextView tvQ52, @NonNull TextView tvQ53, @NonNull TextView tvQuestionTitle1,
      @NonNull TextView tvQuestionTitle2, @NonNull TextView tvQuestionTitle3,
      @NonNull TextView tvQuestionTitle4, @NonNull TextView tvQuestionTitle5,
      @NonNull TextView tvQuestionTitle6, @NonNull TextView tvQuestionTitle7,
      @NonNull TextView tvTitle) {
    // Plain field copies in declaration order. Nothing is checked here because bind has already
    // rejected every null lookup.
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnScanEquipment = btnScanEquipment;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.clQ2 = clQ2;
    this.clQ3 = clQ3;
    this.clQ41 = clQ41;
    this.clQ42 = clQ42;
    this.clQ43 = clQ43;
    this.clQ51 = clQ51;
    this.clQ52 = clQ52;
    this.clQ53 = clQ53;
    this.clSpinner1 = clSpinner1;
    this.clSpinner2 = clSpinner2;
    this.clSpinner3 = clSpinner3;
    this.clSpinner4 = clSpinner4;
    this.clSpinner5 = clSpinner5;
    this.clSpinner6 = clSpinner6;
    this.clSpinner7 = clSpinner7;
    this.clTitle = clTitle;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout7 = constraintLayout7;
    this.etNote1 = etNote1;
    this.etNote2 = etNote2;
    this.etNote3 = etNote3;
    this.etNote4 = etNote4;
    this.etNote5 = etNote5;
    this.etNote6 = etNote6;
    this.etNote7 = etNote7;
    this.etQ41 = etQ41;
    this.etQ42 = etQ42;
    this.etQ43 = etQ43;
    this.etQ51 = etQ51;
    this.etQ52 = etQ52;
    this.etQ53 = etQ53;
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivDot7 = ivDot7;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.ivPhoto7 = ivPhoto7;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout71 = linearLayout71;
    this.textView36 = textView36;
    this.textView44 = textView44;
    this.tvQ41 = tvQ41;
    this.tvQ42 = tvQ42;
    this.tvQ43 = tvQ43;
    this.tvQ51 = tvQ51;
    this.tvQ52 = tvQ52;
    this.tvQ53 = tvQ53;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvQuestionTitle2 = tvQuestionTitle2;
    this.tvQuestionTitle3 = tvQuestionTitle3;
    this.tvQuestionTitle4 = tvQuestionTitle4;
    this.tvQuestionTitle5 = tvQuestionTitle5;
    this.tvQuestionTitle6 = tvQuestionTitle6;
    this.tvQuestionTitle7 = tvQuestionTitle7;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received, a narrower type than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, LayoutInflater does
   * not build layout params for the root from its layout_ attributes, so the caller must supply
   * them if the view is later added to a container.
   */
  @NonNull
  public static FragmentHomeFormVentilationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to produce the root's layout params during inflation; attaching is
   * done separately below. parent may be null only when attachToParent is false, because the
   * attach step calls parent.addView without a check and would throw NullPointerException.
   */
  @NonNull
  public static FragmentHomeFormVentilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself. With true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_form_ventilation, parent, false);
    if (attachToParent) {
      // addView with one argument appends the root as the last child of parent and keeps the
      // layout params built during inflation.
      parent.addView(root);
    }
    // Binding runs after the attach step, so if an id is missing the exception is thrown even
    // though root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere. rootView
   * must itself be a ConstraintLayout. Otherwise the cast before construction fails with
   * ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentHomeFormVentilationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break. The only normal exit is the return at its end, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      id = R.id.btn_logout;
      // findChildViewById is generic in its return type, so this assignment is an unchecked cast.
      // If the view with this id is not a Button, a ClassCastException is thrown here instead of
      // the NullPointerException below; the same holds for each typed lookup.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_scan_equipment;
      Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnScanEquipment == null) {
        break missingId;
      }

      id = R.id.cl_6;
      ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.cl_7;
      ConstraintLayout cl7 = ViewBindings.findChildViewById(rootView, id);
      if (cl7 == null) {
        break missingId;
      }

      id = R.id.cl_q2;
      ConstraintLayout clQ2 = ViewBindings.findChildViewById(rootView, id);
      if (clQ2 == null) {
        break missingId;
      }

      id = R.id.cl_q3;
      ConstraintLayout clQ3 = ViewBindings.findChildViewById(rootView, id);
      if (clQ3 == null) {
        break missingId;
      }

      id = R.id.cl_q4_1;
      ConstraintLayout clQ41 = ViewBindings.findChildViewById(rootView, id);
      if (clQ41 == null) {
        break missingId;
      }

      id = R.id.cl_q4_2;
      ConstraintLayout clQ42 = ViewBindings.findChildViewById(rootView, id);
      if (clQ42 == null) {
        break missingId;
      }

      id = R.id.cl_q4_3;
      ConstraintLayout clQ43 = ViewBindings.findChildViewById(rootView, id);
      if (clQ43 == null) {
        break missingId;
      }

      id = R.id.cl_q5_1;
      ConstraintLayout clQ51 = ViewBindings.findChildViewById(rootView, id);
      if (clQ51 == null) {
        break missingId;
      }

      id = R.id.cl_q5_2;
      ConstraintLayout clQ52 = ViewBindings.findChildViewById(rootView, id);
      if (clQ52 == null) {
        break missingId;
      }

      id = R.id.cl_q5_3;
      ConstraintLayout clQ53 = ViewBindings.findChildViewById(rootView, id);
      if (clQ53 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_1;
      // For included layouts the view is taken as a plain View, since only the nested binding
      // needs its concrete type.
      View clSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any failure inside it surfaces
      // before the lookups further down are attempted.
      SpinnerCommonItemBinding binding_clSpinner1 = SpinnerCommonItemBinding.bind(clSpinner1);

      id = R.id.cl_spinner_2;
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

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title section is handled the same way, with WorkdevinfoCommonFormBinding; the result
      // ends up in field clTitle.
      WorkdevinfoCommonFormBinding binding_clTitle = WorkdevinfoCommonFormBinding.bind(clTitle);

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

      id = R.id.et_note_1;
      EditText etNote1 = ViewBindings.findChildViewById(rootView, id);
      if (etNote1 == null) {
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

      id = R.id.et_q4_1;
      EditText etQ41 = ViewBindings.findChildViewById(rootView, id);
      if (etQ41 == null) {
        break missingId;
      }

      id = R.id.et_q4_2;
      EditText etQ42 = ViewBindings.findChildViewById(rootView, id);
      if (etQ42 == null) {
        break missingId;
      }

      id = R.id.et_q4_3;
      EditText etQ43 = ViewBindings.findChildViewById(rootView, id);
      if (etQ43 == null) {
        break missingId;
      }

      id = R.id.et_q5_1;
      EditText etQ51 = ViewBindings.findChildViewById(rootView, id);
      if (etQ51 == null) {
        break missingId;
      }

      id = R.id.et_q5_2;
      EditText etQ52 = ViewBindings.findChildViewById(rootView, id);
      if (etQ52 == null) {
        break missingId;
      }

      id = R.id.et_q5_3;
      EditText etQ53 = ViewBindings.findChildViewById(rootView, id);
      if (etQ53 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dot_1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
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

      id = R.id.iv_photo_1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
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

      id = R.id.linearLayout_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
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

      id = R.id.linearLayout_7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout71 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout71 == null) {
        break missingId;
      }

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

      id = R.id.tv_q4_1;
      TextView tvQ41 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ41 == null) {
        break missingId;
      }

      id = R.id.tv_q4_2;
      TextView tvQ42 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ42 == null) {
        break missingId;
      }

      id = R.id.tv_q4_3;
      TextView tvQ43 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ43 == null) {
        break missingId;
      }

      id = R.id.tv_q5_1;
      TextView tvQ51 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ51 == null) {
        break missingId;
      }

      id = R.id.tv_q5_2;
      TextView tvQ52 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ52 == null) {
        break missingId;
      }

      id = R.id.tv_q5_3;
      TextView tvQ53 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ53 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_1;
      TextView tvQuestionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle1 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the nested bindings
      // passed in place of the views they were built from.
      return new FragmentHomeFormVentilationBinding((ConstraintLayout) rootView, btnLogout,
          btnScanEquipment, cl6, cl7, clQ2, clQ3, clQ41, clQ42, clQ43, clQ51, clQ52, clQ53,
          binding_clSpinner1, binding_clSpinner2, binding_clSpinner3, binding_clSpinner4,
          binding_clSpinner5, binding_clSpinner6, binding_clSpinner7, binding_clTitle,
          constraintLayout12, constraintLayout15, constraintLayout7, etNote1, etNote2, etNote3,
          etNote4, etNote5, etNote6, etNote7, etQ41, etQ42, etQ43, etQ51, etQ52, etQ53, ivBack,
          ivDot1, ivDot2, ivDot3, ivDot4, ivDot5, ivDot6, ivDot7, ivPhoto1, ivPhoto2, ivPhoto3,
          ivPhoto4, ivPhoto5, ivPhoto6, ivPhoto7, linearLayout1, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout71, textView36,
          textView44, tvQ41, tvQ42, tvQ43, tvQ51, tvQ52, tvQ53, tvQuestionTitle1,
          tvQuestionTitle2, tvQuestionTitle3, tvQuestionTitle4, tvQuestionTitle5,
          tvQuestionTitle6, tvQuestionTitle7, tvTitle);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.dallebex.taoyuanri2023:id/btn_logout". The message therefore names the layout id, not just
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as a NullPointerException with the id's resource name appended. For
    // example, a layout lacking tv_title passes every earlier lookup and yields a message ending
    // in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
