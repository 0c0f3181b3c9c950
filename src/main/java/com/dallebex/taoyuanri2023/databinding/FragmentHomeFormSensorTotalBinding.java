/*
 * Binds the layout R.layout.fragment_home_form_sensor_total to one object that holds a typed,
 * final reference to the root ConstraintLayout and to every view that bind looks up by id. Callers
 * either use one of the inflate overloads, which inflate the layout and pass the new root to bind,
 * or call bind directly on a tree that already exists. bind resolves each id in a fixed order and
 * hands all the found views to the private constructor. If any id cannot be found, bind instead
 * throws a NullPointerException naming the first missing id. Once built, the object does not
 * change, and getRoot returns the root that the caller displays.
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
 * Every field is final and is set only in the private constructor, so bind is the only way to get
 * an instance, whether called directly or through inflate. Each public field holds the view that
 * bind found under the matching R.id entry. The field name is the id with underscores removed and
 * camel-cased: R.id.btn_photo_1 becomes btnPhoto1, and R.id.cl_q1_2 becomes clQ12.
 */
public final class FragmentHomeFormSensorTotalBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. Its static type is
   * ConstraintLayout because bind casts the view it receives to that class before calling the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button found under R.id.btn_logout. Like every public field below, it is never null, because
   * bind refuses to build an instance when any lookup returns null.
   */
  @NonNull
  public final Button btnLogout;

  /**
   * btnPhoto1 through btnPhoto8 come from R.id.btn_photo_1 through R.id.btn_photo_8. The digit in
   * each field name always equals the digit in its id.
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
  public final Button btnPhoto6;

  @NonNull
  public final Button btnPhoto7;

  @NonNull
  public final Button btnPhoto8;

  /**
   * Button bound from R.id.btn_scan_equipment.
   */
  @NonNull
  public final Button btnScanEquipment;

  /**
   * ConstraintLayouts whose ids begin with cl_q or cl_Q. The case differs between ids: clQ1 comes
   * from R.id.cl_q1 but clQ1Outside comes from R.id.cl_Q1_outside. When editing the layout, the
   * exact id spelling used in bind decides which view is found, not the field name.
   */
  @NonNull
  public final ConstraintLayout clQ1;

  /**
   * clQ12 is R.id.cl_q1_2, not a twelfth item; the underscore between 1 and 2 is dropped from the
   * name. The same reading applies to clQ21, clQ31, clQ41, clQ61, clQ81 and clQ82.
   */
  @NonNull
  public final ConstraintLayout clQ12;

  /**
   * Each field ending in Outside maps to R.id.cl_QN_outside with an upper-case Q, for every N from
   * 1 to 8.
   */
  @NonNull
  public final ConstraintLayout clQ1Outside;

  @NonNull
  public final ConstraintLayout clQ21;

  @NonNull
  public final ConstraintLayout clQ2Outside;

  @NonNull
  public final ConstraintLayout clQ31;

  @NonNull
  public final ConstraintLayout clQ3Outside;

  @NonNull
  public final ConstraintLayout clQ4;

  @NonNull
  public final ConstraintLayout clQ41;

  @NonNull
  public final ConstraintLayout clQ4Outside;

  @NonNull
  public final ConstraintLayout clQ5;

  @NonNull
  public final ConstraintLayout clQ5Outside;

  @NonNull
  public final ConstraintLayout clQ61;

  @NonNull
  public final ConstraintLayout clQ6Outside;

  @NonNull
  public final ConstraintLayout clQ7Outside;

  @NonNull
  public final ConstraintLayout clQ81;

  @NonNull
  public final ConstraintLayout clQ82;

  @NonNull
  public final ConstraintLayout clQ8Outside;

  /**
   * clSpinner1 to clSpinner8 map to R.id.cl_spinner_1 to R.id.cl_spinner_8.
   */
  @NonNull
  public final ConstraintLayout clSpinner1;

  @NonNull
  public final ConstraintLayout clSpinner2;

  @NonNull
  public final ConstraintLayout clSpinner3;

  @NonNull
  public final ConstraintLayout clSpinner4;

  @NonNull
  public final ConstraintLayout clSpinner5;

  @NonNull
  public final ConstraintLayout clSpinner6;

  @NonNull
  public final ConstraintLayout clSpinner7;

  @NonNull
  public final ConstraintLayout clSpinner8;

  /**
   * These four ids contain no underscores, so each field name equals its id exactly:
   * constraintLayout12, constraintLayout15, constraintLayout7 and constraintLayout8.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * etNote1 to etNote8 are EditTexts from R.id.et_note_1 to R.id.et_note_8.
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

  @NonNull
  public final EditText etNote8;

  /**
   * EditTexts from R.id.et_q2_1, et_q4_1, et_q6_1, et_q8_1 and et_q8_2. Both underscores are
   * dropped from each name, so etQ21 stands for q2_1, not q21.
   */
  @NonNull
  public final EditText etQ21;

  @NonNull
  public final EditText etQ41;

  @NonNull
  public final EditText etQ61;

  @NonNull
  public final EditText etQ81;

  @NonNull
  public final EditText etQ82;

  /**
   * ImageView bound from R.id.iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * ivDot1 to ivDot8 come from R.id.iv_dot_1 to R.id.iv_dot_8.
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

  @NonNull
  public final ImageView ivDot8;

  /**
   * ivPhoto1 to ivPhoto8 come from R.id.iv_photo_1 to R.id.iv_photo_8.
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

  @NonNull
  public final ImageView ivPhoto8;

  /**
   * LinearLayouts from R.id.linearLayout_1 to R.id.linearLayout_8, plus a separate one from
   * R.id.linearLayout7, which has no underscore.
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

  /**
   * Bound from R.id.linearLayout7, the id without an underscore.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Bound from R.id.linearLayout_7. Dropping that underscore would collide with the field above,
   * so this field carries a trailing 1 instead. Confusing the two ids when editing the layout
   * would change which LinearLayout each field refers to.
   */
  @NonNull
  public final LinearLayout linearLayout71;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * spinner1 to spinner8 come from R.id.spinner_1 to R.id.spinner_8.
   */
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

  @NonNull
  public final Spinner spinner6;

  @NonNull
  public final Spinner spinner7;

  @NonNull
  public final Spinner spinner8;

  /**
   * TextViews whose ids are textView23, textView24, textView26, textView36, textView37,
   * textView38, textView39 and textView44, copied unchanged into the field names.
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

  /**
   * TextViews from R.id.tv_q2_1, tv_q4_1, tv_q6_1, tv_q8_1 and tv_q8_2. They use the same five
   * index pairs as the etQ fields.
   */
  @NonNull
  public final TextView tvQ21;

  @NonNull
  public final TextView tvQ41;

  @NonNull
  public final TextView tvQ61;

  @NonNull
  public final TextView tvQ81;

  @NonNull
  public final TextView tvQ82;

  /**
   * tvQuestionTitle1 to tvQuestionTitle8 come from R.id.tv_question_title_1 to
   * R.id.tv_question_title_8.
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
  public final TextView tvQuestionTitle8;

  /**
   * Bound from R.id.tv_title. It is the last id bind checks, so it can be reported missing only
   * when every earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root followed by one argument per public field, in the same order as the field
   * declarations, and only stores them, with no checks of its own; it relies on bind having
   * already rejected nulls. Adding or removing a view means changing the field list, this
   * parameter list, the assignments and the call in bind together, in the same order. Many
   * neighbouring parameters share a type, so a misordered argument would still compile and would
   * bind the wrong view.
   */
  private FragmentHomeFormSensorTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull Button btnPhoto1, @NonNull Button btnPhoto2,
      @NonNull Button btnPhoto3, @NonNull Button btnPhoto4, @NonNull Button btnPhoto5,
      @NonNull Button btnPhoto6, @NonNull Button btnPhoto7, @NonNull Button btnPhoto8,
      @NonNull Button btnScanEquipment, @NonNull ConstraintLayout clQ1,
      @NonNull ConstraintLayout clQ12, @NonNull ConstraintLayout clQ1Outside,
      @NonNull ConstraintLayout clQ21, @NonNull ConstraintLayout clQ2Outside,
      @NonNull ConstraintLayout clQ31, @NonNull ConstraintLayout clQ3Outside,
      @NonNull ConstraintLayout clQ4, @NonNull ConstraintLayout clQ41,
      @NonNull ConstraintLayout clQ4Outside, @NonNull ConstraintLayout clQ5,
      @NonNull ConstraintLayout clQ5Outside, @NonNull ConstraintLayout clQ61,
      @NonNull ConstraintLayout clQ6Outside, @NonNull ConstraintLayout clQ7Outside,
      @NonNull ConstraintLayout clQ81, @NonNull ConstraintLayout clQ82,
      @NonNull ConstraintLayout clQ8Outside, @NonNull ConstraintLayout clSpinner1,
      @NonNull ConstraintLayout clSpinner2, @NonNull ConstraintLayout clSpinner3,
      @NonNull ConstraintLayout clSpinner4, @NonNull ConstraintLayout clSpinner5,
      @NonNull ConstraintLayout clSpinner6, @NonNull ConstraintLayout clSpinner7,
      @NonNull ConstraintLayout clSpinner8, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull EditText etNote1,
      @NonNull EditText etNote2, @NonNull EditText etNote3, @NonNull EditText etNote4,
      @NonNull EditText etNote5, @NonNull EditText etNote6, @NonNull EditText etNote7,
      @NonNull EditText etNote8, @NonNull EditText etQ21, @NonNull EditText etQ41,
      @NonNull EditText etQ61, @NonNull EditText etQ81, @NonNull EditText etQ82,
      @NonNull ImageView ivBack, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2,
      @NonNull ImageView ivDot3, @NonNull ImageView ivDot4, @NonNull ImageView ivDot5,
      @NonNull ImageView ivDot6, @NonNull ImageView ivDot7, @NonNull ImageView ivDot8,
      @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3,
      @NonNull ImageView ivPhoto4, @NonNull ImageView ivPhoto5, @NonNull ImageView ivPhoto6,
      @NonNull ImageView ivPhoto7, @NonNull ImageView ivPhoto8, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout71, @NonNull LinearLayout linearLayout8,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull Spinner spinner3,
      @NonNull Spinner spinner4, @NonNull Spinner spinner5, @NonNull Spinner spinner6,
      @NonNull Spinner spinner7, @NonNull Spinner spinner8, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView26, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView44, @NonNull TextView tvQ21, @NonNull TextView tvQ41,
      @NonNull TextView tvQ61, @NonNull TextView tvQ81, @NonNull TextView tvQ82,
      @NonNull TextView tvQuestionTitle1, @NonNull TextView tvQuestionTitle2,
      @NonNull TextView tvQuestionTitle3, @NonNull TextView tvQuestionTitle4,
      @NonNull TextView tvQuestionTitle5, @NonNull TextView tvQuestionTitle6,
      @NonNull TextView tvQuestionTitle7, @NonNull TextView tvQuestionTitle8,
      @NonNull TextView tvTitle) {
    // The root is stored first; each of the 109 assignments that follow copies a parameter into
    // the field of the same name.
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnPhoto1 = btnPhoto1;
    this.btnPhoto2 = btnPhoto2;
    this.btnPhoto3 = btnPhoto3;
    this.btnPhoto4 = btnPhoto4;
    this.btnPhoto5 = btnPhoto5;
    this.btnPhoto6 = btnPhoto6;
    this.btnPhoto7 = btnPhoto7;
    this.btnPhoto8 = btnPhoto8;
    this.btnScanEquipment = btnScanEquipment;
    this.clQ1 = clQ1;
    this.clQ12 = clQ12;
    this.clQ1Outside = clQ1Outside;
    this.clQ21 = clQ21;
    this.clQ2Outside = clQ2Outside;
    this.clQ31 = clQ31;
    this.clQ3Outside = clQ3Outside;
    this.clQ4 = clQ4;
    this.clQ41 = clQ41;
    this.clQ4Outside = clQ4Outside;
    this.clQ5 = clQ5;
    this.clQ5Outside = clQ5Outside;
    this.clQ61 = clQ61;
    this.clQ6Outside = clQ6Outside;
    this.clQ7Outside = clQ7Outside;
    this.clQ81 = clQ81;
    this.clQ82 = clQ82;
    this.clQ8Outside = clQ8Outside;
    this.clSpinner1 = clSpinner1;
    this.clSpinner2 = clSpinner2;
    this.clSpinner3 = clSpinner3;
    this.clSpinner4 = clSpinner4;
    this.clSpinner5 = clSpinner5;
    this.clSpinner6 = clSpinner6;
    this.clSpinner7 = clSpinner7;
    this.clSpinner8 = clSpinner8;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.etNote1 = etNote1;
    this.etNote2 = etNote2;
    this.etNote3 = etNote3;
    this.etNote4 = etNote4;
    this.etNote5 = etNote5;
    this.etNote6 = etNote6;
    this.etNote7 = etNote7;
    this.etNote8 = etNote8;
    this.etQ21 = etQ21;
    this.etQ41 = etQ41;
    this.etQ61 = etQ61;
    this.etQ81 = etQ81;
    this.etQ82 = etQ82;
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivDot7 = ivDot7;
    this.ivDot8 = ivDot8;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.ivPhoto7 = ivPhoto7;
    this.ivPhoto8 = ivPhoto8;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout71 = linearLayout71;
    this.linearLayout8 = linearLayout8;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.spinner8 = spinner8;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView44 = textView44;
    this.tvQ21 = tvQ21;
    this.tvQ41 = tvQ41;
    this.tvQ61 = tvQ61;
    this.tvQ81 = tvQ81;
    this.tvQ82 = tvQ82;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvQuestionTitle2 = tvQuestionTitle2;
    this.tvQuestionTitle3 = tvQuestionTitle3;
    this.tvQuestionTitle4 = tvQuestionTitle4;
    this.tvQuestionTitle5 = tvQuestionTitle5;
    this.tvQuestionTitle6 = tvQuestionTitle6;
    this.tvQuestionTitle7 = tvQuestionTitle7;
    this.tvQuestionTitle8 = tvQuestionTitle8;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received: either the freshly inflated root or the
   * tree the caller supplied. Every call returns that one object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for when no container is known yet; it delegates with no parent and no attaching.
   */
  @NonNull
  public static FragmentHomeFormSensorTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes from the XML are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent when asked, then binds it. parent may be null only when
   * attachToParent is false; with attachToParent true and a null parent, parent.addView throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentHomeFormSensorTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With false,
    // inflate returns the new layout root rather than parent, and that root is what bind must
    // receive; a non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_form_sensor_total, parent, false);
    // Attaching is done by hand after inflation, so the tree is added exactly once and the value
    // passed to bind stays the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is missing, a root that was already attached remains in parent,
    // since the addView above has already run.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree without inflating anything. rootView must be a
   * ConstraintLayout and must contain every id searched below; otherwise an exception is thrown
   * and no instance is returned.
   */
  @NonNull
  public static FragmentHomeFormSensorTotalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and jump to the throw
    // after the block. id always holds the id of the lookup in progress, so after a break it names
    // the missing view. Example: if R.id.spinner_3 is absent, spinner_1 and spinner_2 resolve, id
    // is set to R.id.spinner_3, the lookup returns null, and the break leaves id at that value.
    missingId: {
      // Setting id before each search is what keeps the error message accurate. A lookup added
      // without first updating id would report the id of the previous lookup.
      id = R.id.btn_logout;
      // findChildViewById has a generic return type inferred from the assignment, so its result is
      // cast to Button here. A view of an incompatible class under this id would therefore throw
      // ClassCastException at this line instead of reaching the null check.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. No later ids are
      // searched, so with several views missing only this first one is reported.
      if (btnLogout == null) {
        break missingId;
      }

      // The photo buttons are checked from index 1 up. Example: if btn_photo_4 and btn_photo_7 are
      // both absent, the message names btn_photo_4.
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

      id = R.id.btn_photo_6;
      Button btnPhoto6 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto6 == null) {
        break missingId;
      }

      id = R.id.btn_photo_7;
      Button btnPhoto7 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto7 == null) {
        break missingId;
      }

      id = R.id.btn_photo_8;
      Button btnPhoto8 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto8 == null) {
        break missingId;
      }

      id = R.id.btn_scan_equipment;
      Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnScanEquipment == null) {
        break missingId;
      }

      // The ConstraintLayout lookups begin here. As elsewhere, they run in the same order as the
      // field declarations, which decides which id is reported first.
      id = R.id.cl_q1;
      ConstraintLayout clQ1 = ViewBindings.findChildViewById(rootView, id);
      if (clQ1 == null) {
        break missingId;
      }

      id = R.id.cl_q1_2;
      ConstraintLayout clQ12 = ViewBindings.findChildViewById(rootView, id);
      if (clQ12 == null) {
        break missingId;
      }

      // This id uses an upper-case Q, while R.id.cl_q1 just above uses lower case. R.id names are
      // case-sensitive Java identifiers, so these are two distinct ids and both must be present in
      // the tree.
      id = R.id.cl_Q1_outside;
      ConstraintLayout clQ1Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ1Outside == null) {
        break missingId;
      }

      id = R.id.cl_q2_1;
      ConstraintLayout clQ21 = ViewBindings.findChildViewById(rootView, id);
      if (clQ21 == null) {
        break missingId;
      }

      id = R.id.cl_Q2_outside;
      ConstraintLayout clQ2Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ2Outside == null) {
        break missingId;
      }

      id = R.id.cl_q3_1;
      ConstraintLayout clQ31 = ViewBindings.findChildViewById(rootView, id);
      if (clQ31 == null) {
        break missingId;
      }

      id = R.id.cl_Q3_outside;
      ConstraintLayout clQ3Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ3Outside == null) {
        break missingId;
      }

      id = R.id.cl_q4;
      ConstraintLayout clQ4 = ViewBindings.findChildViewById(rootView, id);
      if (clQ4 == null) {
        break missingId;
      }

      id = R.id.cl_q4_1;
      ConstraintLayout clQ41 = ViewBindings.findChildViewById(rootView, id);
      if (clQ41 == null) {
        break missingId;
      }

      id = R.id.cl_Q4_outside;
      ConstraintLayout clQ4Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ4Outside == null) {
        break missingId;
      }

      id = R.id.cl_q5;
      ConstraintLayout clQ5 = ViewBindings.findChildViewById(rootView, id);
      if (clQ5 == null) {
        break missingId;
      }

      id = R.id.cl_Q5_outside;
      ConstraintLayout clQ5Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ5Outside == null) {
        break missingId;
      }

      id = R.id.cl_q6_1;
      ConstraintLayout clQ61 = ViewBindings.findChildViewById(rootView, id);
      if (clQ61 == null) {
        break missingId;
      }

      id = R.id.cl_Q6_outside;
      ConstraintLayout clQ6Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ6Outside == null) {
        break missingId;
      }

      id = R.id.cl_Q7_outside;
      ConstraintLayout clQ7Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ7Outside == null) {
        break missingId;
      }

      id = R.id.cl_q8_1;
      ConstraintLayout clQ81 = ViewBindings.findChildViewById(rootView, id);
      if (clQ81 == null) {
        break missingId;
      }

      id = R.id.cl_q8_2;
      ConstraintLayout clQ82 = ViewBindings.findChildViewById(rootView, id);
      if (clQ82 == null) {
        break missingId;
      }

      id = R.id.cl_Q8_outside;
      ConstraintLayout clQ8Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ8Outside == null) {
        break missingId;
      }

      // The eight spinner containers are checked in index order, from cl_spinner_1 to
      // cl_spinner_8.
      id = R.id.cl_spinner_1;
      ConstraintLayout clSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner1 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_2;
      ConstraintLayout clSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner2 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_3;
      ConstraintLayout clSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner3 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_4;
      ConstraintLayout clSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner4 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_5;
      ConstraintLayout clSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner5 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_6;
      ConstraintLayout clSpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner6 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_7;
      ConstraintLayout clSpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner7 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_8;
      ConstraintLayout clSpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner8 == null) {
        break missingId;
      }

      // The R.id constant only has to exist at compile time, and it could be declared in another
      // layout; this runtime search is what confirms the view is inside rootView.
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

      // The EditText lookups start here. Because of the cast, an id that the layout attaches to a
      // plain TextView would throw ClassCastException here rather than be reported as missing.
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

      id = R.id.et_note_8;
      EditText etNote8 = ViewBindings.findChildViewById(rootView, id);
      if (etNote8 == null) {
        break missingId;
      }

      id = R.id.et_q2_1;
      EditText etQ21 = ViewBindings.findChildViewById(rootView, id);
      if (etQ21 == null) {
        break missingId;
      }

      id = R.id.et_q4_1;
      EditText etQ41 = ViewBindings.findChildViewById(rootView, id);
      if (etQ41 == null) {
        break missingId;
      }

      id = R.id.et_q6_1;
      EditText etQ61 = ViewBindings.findChildViewById(rootView, id);
      if (etQ61 == null) {
        break missingId;
      }

      id = R.id.et_q8_1;
      EditText etQ81 = ViewBindings.findChildViewById(rootView, id);
      if (etQ81 == null) {
        break missingId;
      }

      id = R.id.et_q8_2;
      EditText etQ82 = ViewBindings.findChildViewById(rootView, id);
      if (etQ82 == null) {
        break missingId;
      }

      // The ImageView lookups start here: the back image, then dots 1 to 8, then photos 1 to 8.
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

      id = R.id.iv_dot_8;
      ImageView ivDot8 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot8 == null) {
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

      id = R.id.iv_photo_8;
      ImageView ivPhoto8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto8 == null) {
        break missingId;
      }

      // The LinearLayout lookups start here, using the ids with underscores for indexes 1 to 6.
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

      // R.id.linearLayout7 here and R.id.linearLayout_7 next are different ids. Both must be
      // present, and they fill linearLayout7 and linearLayout71 respectively.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout_7;
      LinearLayout linearLayout71 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout71 == null) {
        break missingId;
      }

      id = R.id.linearLayout_8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // Spinners are checked from index 1 to 8, so with several missing, the lowest index is the
      // one named.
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

      id = R.id.spinner_6;
      Spinner spinner6 = ViewBindings.findChildViewById(rootView, id);
      if (spinner6 == null) {
        break missingId;
      }

      id = R.id.spinner_7;
      Spinner spinner7 = ViewBindings.findChildViewById(rootView, id);
      if (spinner7 == null) {
        break missingId;
      }

      id = R.id.spinner_8;
      Spinner spinner8 = ViewBindings.findChildViewById(rootView, id);
      if (spinner8 == null) {
        break missingId;
      }

      // The TextView lookups start here, in the same order as the TextView fields.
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

      // These five ids share their index pairs with the et_q ids checked earlier, so the tree must
      // contain both an EditText and a TextView for each pair.
      id = R.id.tv_q2_1;
      TextView tvQ21 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ21 == null) {
        break missingId;
      }

      id = R.id.tv_q4_1;
      TextView tvQ41 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ41 == null) {
        break missingId;
      }

      id = R.id.tv_q6_1;
      TextView tvQ61 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ61 == null) {
        break missingId;
      }

      id = R.id.tv_q8_1;
      TextView tvQ81 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ81 == null) {
        break missingId;
      }

      id = R.id.tv_q8_2;
      TextView tvQ82 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ82 == null) {
        break missingId;
      }

      // Question titles are checked from 1 to 8.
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

      id = R.id.tv_question_title_8;
      TextView tvQuestionTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle8 == null) {
        break missingId;
      }

      // Last required view; getting past this check means every id was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast to ConstraintLayout only at this
      // point, so a root of another class is caught after all child lookups and fails with
      // ClassCastException, not with the missing-id message. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentHomeFormSensorTotalBinding((ConstraintLayout) rootView, btnLogout,
          btnPhoto1, btnPhoto2, btnPhoto3, btnPhoto4, btnPhoto5, btnPhoto6, btnPhoto7, btnPhoto8,
          btnScanEquipment, clQ1, clQ12, clQ1Outside, clQ21, clQ2Outside, clQ31, clQ3Outside, clQ4,
          clQ41, clQ4Outside, clQ5, clQ5Outside, clQ61, clQ6Outside, clQ7Outside, clQ81, clQ82,
          clQ8Outside, clSpinner1, clSpinner2, clSpinner3, clSpinner4, clSpinner5, clSpinner6,
          clSpinner7, clSpinner8, constraintLayout12, constraintLayout15, constraintLayout7,
          constraintLayout8, etNote1, etNote2, etNote3, etNote4, etNote5, etNote6, etNote7, etNote8,
          etQ21, etQ41, etQ61, etQ81, etQ82, ivBack, ivDot1, ivDot2, ivDot3, ivDot4, ivDot5,
          ivDot6, ivDot7, ivDot8, ivPhoto1, ivPhoto2, ivPhoto3, ivPhoto4, ivPhoto5, ivPhoto6,
          ivPhoto7, ivPhoto8, linearLayout1, linearLayout2, linearLayout3, linearLayout4,
          linearLayout5, linearLayout6, linearLayout7, linearLayout71, linearLayout8, spinner1,
          spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, textView23,
          textView24, textView26, textView36, textView37, textView38, textView39, textView44,
          tvQ21, tvQ41, tvQ61, tvQ81, tvQ82, tvQuestionTitle1, tvQuestionTitle2, tvQuestionTitle3,
          tvQuestionTitle4, tvQuestionTitle5, tvQuestionTitle6, tvQuestionTitle7, tvQuestionTitle8,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry. For example, a missing tv_title gives a name ending in
    // :id/tv_title, which can be read in a crash log where the raw integer could not.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name. Callers of bind, and of
    // both inflate methods, get this exception whenever the tree lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
