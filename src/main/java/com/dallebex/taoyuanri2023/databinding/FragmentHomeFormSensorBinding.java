/*
 * Gives typed, non-null handles to the views of the fragment_home_form_sensor layout, so calling
 * code can reach each widget without its own id lookups. A caller either inflates the layout
 * through one of the inflate overloads, which hand the new root to bind, or passes an already
 * inflated root straight to bind. bind resolves every id in a fixed order. Once all are found, it
 * passes them with the root to the private constructor, which stores them in final fields. If any
 * id is absent, no binding is built and a NullPointerException names the first missing id.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Each instance is tied to one inflated view tree: the fields are final and set once, so binding a
 * new tree means calling bind or inflate again and dropping the old instance. Several widget kinds
 * come in sets of five with suffixes 1 to 5: photo buttons, photo images, dots, spinners, note
 * fields and question titles.
 */
public final class FragmentHomeFormSensorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked NonNull. bind builds an instance only after each
   * lookup has returned a view, so none of these fields can be null on a built binding.
   */
  @NonNull
  public final Button btnLogout;

  /**
   * btnPhoto1 to btnPhoto5 line up with ivPhoto1 to ivPhoto5 only by suffix. No listener or link
   * between them is set here, so any click handling belongs to the code holding the binding.
   */
  @NonNull
  public final Button btnPhoto1;

  @NonNull
  public final Button btnPhoto2;

  @NonNull
  public final Button btnPhoto3;

  @NonNull
  public final Button btnPhoto4;

  @NonNull
  public final Button btnPhoto5;

  @NonNull
  public final Button btnScanEquipment;

  /**
   * clQ21, clQ22, clQ31, clQ41 and clQ51 come from the ids cl_q2_1, cl_q2_2, cl_q3_1, cl_q4_1 and
   * cl_q5_1. The field names drop the underscores, so the two numbers in each id run together.
   */
  @NonNull
  public final ConstraintLayout clQ21;

  @NonNull
  public final ConstraintLayout clQ22;

  @NonNull
  public final ConstraintLayout clQ31;

  @NonNull
  public final ConstraintLayout clQ41;

  @NonNull
  public final ConstraintLayout clQ51;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * etNote1 to etNote5 are found through et_note_1 to et_note_5. This class only holds them, so
   * reading or clearing their text is up to the caller.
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

  /**
   * etQ21 to etQ51 share suffixes with the cl and tv fields of the same numbers and map to et_q2_1
   * through et_q5_1.
   */
  @NonNull
  public final EditText etQ21;

  @NonNull
  public final EditText etQ22;

  @NonNull
  public final EditText etQ31;

  @NonNull
  public final EditText etQ41;

  @NonNull
  public final EditText etQ51;

  @NonNull
  public final ImageView ivBack;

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
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final ImageView ivPhoto5;

  /**
   * linearLayout1 to linearLayout5 come from ids with an underscore, such as linearLayout_1, while
   * linearLayout7 comes from linearLayout7 without one. The field names hide that difference,
   * which matters when editing the layout ids.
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
  public final LinearLayout linearLayout7;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

  /**
   * The textViewNN fields keep the layout's numeric ids as they stand, so their numbers have gaps
   * and do not follow the one-to-five pattern of the other sets.
   */
  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvQ21;

  @NonNull
  public final TextView tvQ22;

  @NonNull
  public final TextView tvQ31;

  @NonNull
  public final TextView tvQ41;

  @NonNull
  public final TextView tvQ51;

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
  public final TextView tvTitle;

  /**
   * Private so that instances only come out of bind, which has already checked that every argument
   * was found. Parameters follow the field declaration order, and bind passes them in that same
   * order. Adding a view therefore means changing the field list, this signature, the assignments
   * and the call in bind together.
   */
  private FragmentHomeFormSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull Button btnPhoto1, @NonNull Button btnPhoto2,
      @NonNull Button btnPhoto3, @NonNull Button btnPhoto4, @NonNull Button btnPhoto5,
      @NonNull Button btnScanEquipment, @NonNull ConstraintLayout clQ21,
      @NonNull ConstraintLayout clQ22, @NonNull ConstraintLayout clQ31,
      @NonNull ConstraintLayout clQ41, @NonNull ConstraintLayout clQ51,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull EditText etNote1, @NonNull EditText etNote2, @NonNull EditText etNote3,
      @NonNull EditText etNote4, @NonNull EditText etNote5, @NonNull EditText etQ21,
      @NonNull EditText etQ22, @NonNull EditText etQ31, @NonNull EditText etQ41,
      @NonNull EditText etQ51, @NonNull ImageView ivBack, @NonNull ImageView ivDot1,
      @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull ImageView ivDot4,
      @NonNull ImageView ivDot5, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivPhoto3, @NonNull ImageView ivPhoto4, @NonNull ImageView ivPhoto5,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout7,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull Spinner spinner3,
      @NonNull Spinner spinner4, @NonNull Spinner spinner5, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView26, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView44, @NonNull TextView tvQ21, @NonNull TextView tvQ22,
      @NonNull TextView tvQ31, @NonNull TextView tvQ41, @NonNull TextView tvQ51,
      @NonNull TextView tvQuestionTitle1, @NonNull TextView tvQuestionTitle2,
      @NonNull TextView tvQuestionTitle3, @NonNull TextView tvQuestionTitle4,
      @NonNull TextView tvQuestionTitle5, @NonNull TextView tvTitle) {
    // Plain assignments with no checks. The non-null guarantee rests on bind having rejected
    // missing views before this point.
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnPhoto1 = btnPhoto1;
    this.btnPhoto2 = btnPhoto2;
    this.btnPhoto3 = btnPhoto3;
    this.btnPhoto4 = btnPhoto4;
    this.btnPhoto5 = btnPhoto5;
    this.btnScanEquipment = btnScanEquipment;
    this.clQ21 = clQ21;
    this.clQ22 = clQ22;
    this.clQ31 = clQ31;
    this.clQ41 = clQ41;
    this.clQ51 = clQ51;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.etNote1 = etNote1;
    this.etNote2 = etNote2;
    this.etNote3 = etNote3;
    this.etNote4 = etNote4;
    this.etNote5 = etNote5;
    this.etQ21 = etQ21;
    this.etQ22 = etQ22;
    this.etQ31 = etQ31;
    this.etQ41 = etQ41;
    this.etQ51 = etQ51;
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView44 = textView44;
    this.tvQ21 = tvQ21;
    this.tvQ22 = tvQ22;
    this.tvQ31 = tvQ31;
    this.tvQ41 = tvQ41;
    this.tvQ51 = tvQ51;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvQuestionTitle2 = tvQuestionTitle2;
    this.tvQuestionTitle3 = tvQuestionTitle3;
    this.tvQuestionTitle4 = tvQuestionTitle4;
    this.tvQuestionTitle5 = tvQuestionTitle5;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root passed to bind. For bindings made by inflate this is the freshly
   * inflated view, and when attaching was requested it is the child just added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a container, LayoutInflater does not turn
   * the root's layout_ attributes into layout params.
   */
  @NonNull
  public static FragmentHomeFormSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeFormSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so LayoutInflater
    // returns the layout's own root rather than the parent. parent is still passed so the root
    // gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_home_form_sensor, parent, false);
    // Attachment is done by hand after inflation, which keeps root pointing at the inflated view
    // that bind must search. Had the inflater attached it, the returned view would be parent, and
    // bind would search the wrong tree and fail its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. A missing id therefore surfaces as an exception
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the layout's ids, including one inflated elsewhere.
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeFormSensorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a resource name.
    int id;
    // The labeled block gives all failures a single exit. Each missing view breaks out, skipping
    // the constructor call, and control falls through to the exception below. Only a complete set
    // of views reaches the return.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null stops the scan. For
      // example, if both et_note_3 and iv_back are absent, the exception names et_note_3 because
      // it is checked earlier, and iv_back is never looked up.
      id = R.id.btn_logout;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself. Its generic result is cast to Button at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // Each remaining view follows the same steps: set id, look up, break on null. Setting id
      // before the lookup is what keeps the error message pointing at the right view.
      id = R.id.btn_photo_1;
      Button btnPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto1 == null) {
        break missingId;
      }

      id = R.id.btn_photo_2;
      Button btnPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto2 == null) {
        break missingId;
      }

      id = R.id.btn_photo_3;
      Button btnPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto3 == null) {
        break missingId;
      }

      id = R.id.btn_photo_4;
      Button btnPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto4 == null) {
        break missingId;
      }

      id = R.id.btn_photo_5;
      Button btnPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto5 == null) {
        break missingId;
      }

      id = R.id.btn_scan_equipment;
      Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnScanEquipment == null) {
        break missingId;
      }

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

      id = R.id.cl_q3_1;
      ConstraintLayout clQ31 = ViewBindings.findChildViewById(rootView, id);
      if (clQ31 == null) {
        break missingId;
      }

      id = R.id.cl_q4_1;
      ConstraintLayout clQ41 = ViewBindings.findChildViewById(rootView, id);
      if (clQ41 == null) {
        break missingId;
      }

      id = R.id.cl_q5_1;
      ConstraintLayout clQ51 = ViewBindings.findChildViewById(rootView, id);
      if (clQ51 == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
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

      id = R.id.et_q3_1;
      EditText etQ31 = ViewBindings.findChildViewById(rootView, id);
      if (etQ31 == null) {
        break missingId;
      }

      id = R.id.et_q4_1;
      EditText etQ41 = ViewBindings.findChildViewById(rootView, id);
      if (etQ41 == null) {
        break missingId;
      }

      id = R.id.et_q5_1;
      EditText etQ51 = ViewBindings.findChildViewById(rootView, id);
      if (etQ51 == null) {
        break missingId;
      }

      // iv_back sorts before the dot and photo ids, so a layout missing it fails here before any
      // of the numbered ImageView sets is checked.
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

      // These ids carry underscores (linearLayout_1 to linearLayout_5) while linearLayout7 below
      // does not. A layout rename must keep these exact spellings, or the matching lookup breaks
      // out.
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

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // spinner_1 to spinner_5 are only looked up. No adapter or selection is set here, so any
      // entries come from the layout or the caller.
      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner_3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.spinner_4;
      Spinner spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
        break missingId;
      }

      id = R.id.spinner_5;
      Spinner spinner5 = ViewBindings.findChildViewById(rootView, id);
      if (spinner5 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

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

      id = R.id.tv_q3_1;
      TextView tvQ31 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ31 == null) {
        break missingId;
      }

      id = R.id.tv_q4_1;
      TextView tvQ41 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ41 == null) {
        break missingId;
      }

      id = R.id.tv_q5_1;
      TextView tvQ51 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ51 == null) {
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

      // tv_title is the last lookup. Getting past its check means every view was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens here, after every child lookup. A root of the wrong class is
      // therefore reported as ClassCastException only once all ids were present.
      return new FragmentHomeFormSensorBinding((ConstraintLayout) rootView, btnLogout, btnPhoto1,
          btnPhoto2, btnPhoto3, btnPhoto4, btnPhoto5, btnScanEquipment, clQ21, clQ22, clQ31, clQ41,
          clQ51, constraintLayout12, constraintLayout15, constraintLayout7, constraintLayout8,
          etNote1, etNote2, etNote3, etNote4, etNote5, etQ21, etQ22, etQ31, etQ41, etQ51, ivBack,
          ivDot1, ivDot2, ivDot3, ivDot4, ivDot5, ivPhoto1, ivPhoto2, ivPhoto3, ivPhoto4, ivPhoto5,
          linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout7,
          spinner1, spinner2, spinner3, spinner4, spinner5, textView23, textView24, textView26,
          textView36, textView37, textView38, textView39, textView44, tvQ21, tvQ22, tvQ31, tvQ41,
          tvQ51, tvQuestionTitle1, tvQuestionTitle2, tvQuestionTitle3, tvQuestionTitle4,
          tvQuestionTitle5, tvTitle);
    }
    // Reached only through a break, so id is the failing lookup's id. getResourceName gives the
    // full package:type/entry form; a missing btn_logout, for example, yields the app's package
    // followed by :id/btn_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, in keeping with the NonNull return type.
    // Callers that must tolerate a layout without these views have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
