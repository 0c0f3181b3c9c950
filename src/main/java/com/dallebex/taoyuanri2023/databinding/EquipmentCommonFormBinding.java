/*
 * Binds the equipment_common_form layout, holding twenty-one views found beneath its
 * ConstraintLayout root: one Button, six ConstraintLayouts, five EditTexts, two ImageViews, a
 * LinearLayout, a Spinner and five TextViews. inflate builds the tree and passes its root to bind,
 * which searches for each view in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its ID. Only when all twenty-one are found does the private
 * constructor run, so every public field is non-null and final from then on.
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

public final class EquipmentCommonFormBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; every public field is a view that bind found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPhoto;

  /**
   * clQ through clQ4 and clSpinner2 are looked up by the IDs cl_q, cl_q1 to cl_q4 and
   * cl_spinner_2; none may be absent from the layout.
   */
  @NonNull
  public final ConstraintLayout clQ;

  @NonNull
  public final ConstraintLayout clQ1;

  @NonNull
  public final ConstraintLayout clQ2;

  @NonNull
  public final ConstraintLayout clQ3;

  @NonNull
  public final ConstraintLayout clQ4;

  @NonNull
  public final ConstraintLayout clSpinner2;

  /**
   * The five EditTexts come from et_note_2 and et_q1 to et_q4; the fields hold references to the
   * live widgets, so reading or changing them acts on the displayed views.
   */
  @NonNull
  public final EditText etNote2;

  @NonNull
  public final EditText etQ1;

  @NonNull
  public final EditText etQ2;

  @NonNull
  public final EditText etQ3;

  @NonNull
  public final EditText etQ4;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Spinner spinner2;

  /**
   * tv_q1 to tv_q4 and tv_question_title are the last IDs bind checks, so a missing one surfaces
   * only after all earlier views were found.
   */
  @NonNull
  public final TextView tvQ1;

  @NonNull
  public final TextView tvQ2;

  @NonNull
  public final TextView tvQ3;

  @NonNull
  public final TextView tvQ4;

  @NonNull
  public final TextView tvQuestionTitle;

  private EquipmentCommonFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPhoto,
      @NonNull ConstraintLayout clQ, @NonNull ConstraintLayout clQ1,
      @NonNull ConstraintLayout clQ2, @NonNull ConstraintLayout clQ3,
      @NonNull ConstraintLayout clQ4, @NonNull ConstraintLayout clSpinner2,
      @NonNull EditText etNote2, @NonNull EditText etQ1, @NonNull EditText etQ2,
      @NonNull EditText etQ3, @NonNull EditText etQ4, @NonNull ImageView ivDot,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout linearLayout2, @NonNull Spinner spinner2,
      @NonNull TextView tvQ1, @NonNull TextView tvQ2, @NonNull TextView tvQ3,
      @NonNull TextView tvQ4, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.clQ = clQ;
    this.clQ1 = clQ1;
    this.clQ2 = clQ2;
    this.clQ3 = clQ3;
    this.clQ4 = clQ4;
    this.clSpinner2 = clSpinner2;
    this.etNote2 = etNote2;
    this.etQ1 = etQ1;
    this.etQ2 = etQ2;
    this.etQ3 = etQ3;
    this.etQ4 = etQ4;
    this.ivDot = ivDot;
    this.ivPhoto = ivPhoto;
    this.linearLayout2 = linearLayout2;
    this.spinner2 = spinner2;
    this.tvQ1 = tvQ1;
    this.tvQ2 = tvQ2;
    this.tvQ3 = tvQ3;
    this.tvQ4 = tvQ4;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentCommonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentCommonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; attaching happens
    // afterwards by addView, and requesting it with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.equipment_common_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentCommonFormBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; when a lookup fails, break leaves the labelled block
    // with id still naming that view, which the message then reports.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if btn_photo and iv_dot are both
      // absent, only btn_photo is reported, and fixing it reveals iv_dot on the next run.
      id = R.id.btn_photo;
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.cl_q;
      ConstraintLayout clQ = ViewBindings.findChildViewById(rootView, id);
      if (clQ == null) {
        break missingId;
      }

      id = R.id.cl_q1;
      ConstraintLayout clQ1 = ViewBindings.findChildViewById(rootView, id);
      if (clQ1 == null) {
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

      id = R.id.cl_q4;
      ConstraintLayout clQ4 = ViewBindings.findChildViewById(rootView, id);
      if (clQ4 == null) {
        break missingId;
      }

      id = R.id.cl_spinner_2;
      ConstraintLayout clSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner2 == null) {
        break missingId;
      }

      id = R.id.et_note_2;
      EditText etNote2 = ViewBindings.findChildViewById(rootView, id);
      if (etNote2 == null) {
        break missingId;
      }

      id = R.id.et_q1;
      EditText etQ1 = ViewBindings.findChildViewById(rootView, id);
      if (etQ1 == null) {
        break missingId;
      }

      id = R.id.et_q2;
      EditText etQ2 = ViewBindings.findChildViewById(rootView, id);
      if (etQ2 == null) {
        break missingId;
      }

      id = R.id.et_q3;
      EditText etQ3 = ViewBindings.findChildViewById(rootView, id);
      if (etQ3 == null) {
        break missingId;
      }

      id = R.id.et_q4;
      EditText etQ4 = ViewBindings.findChildViewById(rootView, id);
      if (etQ4 == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.spinner_2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.tv_q1;
      TextView tvQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ1 == null) {
        break missingId;
      }

      id = R.id.tv_q2;
      TextView tvQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ2 == null) {
        break missingId;
      }

      id = R.id.tv_q3;
      TextView tvQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ3 == null) {
        break missingId;
      }

      id = R.id.tv_q4;
      TextView tvQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ4 == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a layout whose root is not a ConstraintLayout
      // fails with ClassCastException only once every child has been found.
      return new EquipmentCommonFormBinding((ConstraintLayout) rootView, btnPhoto, clQ, clQ1, clQ2,
          clQ3, clQ4, clSpinner2, etNote2, etQ1, etQ2, etQ3, etQ4, ivDot, ivPhoto, linearLayout2,
          spinner2, tvQ1, tvQ2, tvQ3, tvQ4, tvQuestionTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, and throws
    // Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
