/*
 * Collects the views of the fragment_home_form_sensor_th layout into one object with typed,
 * non-null fields, so callers can reach them without searching again. A caller either inflates the
 * layout with one of the inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind finds each required view by ID in a fixed order. It wraps the two
 * spinner includes and the title include in their own binding types, and calls the private
 * constructor only after every lookup has succeeded. If any view is absent, no object is built and
 * a NullPointerException names the first missing ID.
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
 * Holds the references for one inflated copy of the layout. The fields are final and set once, so
 * inflating the layout again needs a new binding object rather than an update to this one.
 */
public final class FragmentHomeFormSensorThBinding implements ViewBinding {
  /**
   * This is the view that was handed to bind, cast to ConstraintLayout. It is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnScanEquipment;

  @NonNull
  public final ConstraintLayout clQ1;

  @NonNull
  public final ConstraintLayout clQ21;

  @NonNull
  public final ConstraintLayout clQ22;

  /**
   * Holds a nested binding rather than a plain view: the view found under cl_spinner1 is passed to
   * SpinnerCommonItemBinding.bind, and the included layout's inner views are reached through this
   * field.
   */
  @NonNull
  public final SpinnerCommonItemBinding clSpinner1;

  @NonNull
  public final SpinnerCommonItemBinding clSpinner2;

  /**
   * Wraps the view found under cl_title in a WorkdevinfoCommonFormBinding in the same way as the
   * spinners, so the title block's children are reached through it.
   */
  @NonNull
  public final WorkdevinfoCommonFormBinding clTitle;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText etNote1;

  @NonNull
  public final EditText etNote2;

  @NonNull
  public final EditText etQ21;

  @NonNull
  public final EditText etQ22;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvQ21;

  @NonNull
  public final TextView tvQ22;

  @NonNull
  public final TextView tvQuestionTitle1;

  @NonNull
  public final TextView tvQuestionTitle2;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeFormSensorThBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull Button btnScanEquipment, @NonNull ConstraintLayout clQ1,
      @NonNull ConstraintLayout clQ21, @NonNull ConstraintLayout clQ22,
      @NonNull SpinnerCommonItemBinding clSpinner1, @NonNull SpinnerCommonItemBinding clSpinner2,
      @NonNull WorkdevinfoCommonFormBinding clTitle, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout7,
      @NonNull EditText etNote1, @NonNull EditText etNote2, @NonNull EditText etQ21,
      @NonNull EditText etQ22, @NonNull ImageView ivBack, @NonNull ImageView ivDot1,
      @NonNull ImageView ivDot2, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout7, @NonNull TextView textView36,
      @NonNull TextView textView44, @NonNull TextView tvQ21, @NonNull TextView tvQ22,
      @NonNull TextView tvQuestionTitle1, @NonNull TextView tvQuestionTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnScanEquipment = btnScanEquipment;
    this.clQ1 = clQ1;
    this.clQ21 = clQ21;
    this.clQ22 = clQ22;
    this.clSpinner1 = clSpinner1;
    this.clSpinner2 = clSpinner2;
    this.clTitle = clTitle;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout7 = constraintLayout7;
    this.etNote1 = etNote1;
    this.etNote2 = etNote2;
    this.etQ21 = etQ21;
    this.etQ22 = etQ22;
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout7 = linearLayout7;
    this.textView36 = textView36;
    this.textView44 = textView44;
    this.tvQ21 = tvQ21;
    this.tvQ22 = tvQ22;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvQuestionTitle2 = tvQuestionTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, so attaching this view to a hierarchy shows the
    // whole bound layout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeFormSensorThBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a parent and
    // is not attached anywhere. The caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFormSensorThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is always false here, inflate returns the layout's own root instead of
    // the parent. A non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_home_form_sensor_th, parent, false);
    // Attaching is done as a separate step so that bind always receives the layout root and not
    // the parent container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFormSensorThBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last ID tried, which is the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor. Lookups run in the order written, so when several views are missing only the
    // first is reported. For example, if both et_note_1 and tv_title are absent, the message names
    // et_note_1.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_scan_equipment;
      Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnScanEquipment == null) {
        break missingId;
      }

      id = R.id.cl_q1;
      ConstraintLayout clQ1 = ViewBindings.findChildViewById(rootView, id);
      if (clQ1 == null) {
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

      id = R.id.cl_spinner1;
      // Looked up as a plain View, because the type of the included layout's root is left to the
      // nested binding.
      View clSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner1 == null) {
        break missingId;
      }
      // The nested binding is created right away, before any later IDs are checked.
      SpinnerCommonItemBinding binding_clSpinner1 = SpinnerCommonItemBinding.bind(clSpinner1);

      id = R.id.cl_spinner2;
      View clSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner2 == null) {
        break missingId;
      }
      SpinnerCommonItemBinding binding_clSpinner2 = SpinnerCommonItemBinding.bind(clSpinner2);

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title include gets its nested binding at this point, in the same order-dependent way
      // as the spinners.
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

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of any other type throws
      // ClassCastException here, even when all the child views were found.
      return new FragmentHomeFormSensorThBinding((ConstraintLayout) rootView, btnLogout,
          btnScanEquipment, clQ1, clQ21, clQ22, binding_clSpinner1, binding_clSpinner2,
          binding_clTitle, constraintLayout12, constraintLayout15, constraintLayout7, etNote1,
          etNote2, etQ21, etQ22, ivBack, ivDot1, ivDot2, ivPhoto1, ivPhoto2, linearLayout1,
          linearLayout2, linearLayout7, textView36, textView44, tvQ21, tvQ22, tvQuestionTitle1,
          tvQuestionTitle2, tvTitle);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the error
    // message is readable. getResourceName throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
