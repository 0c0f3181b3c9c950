/*
 * Gives typed, non-null access to the views of the fragment_home_memo layout: a button for photos,
 * a scan button, an editable text field, a back icon, a photo image and a set of labels. The
 * inflate methods build the view tree and pass its root to bind, which checks each required ID in
 * turn. bind creates the object only when every view is present, and otherwise throws a
 * NullPointerException that names the first ID it could not find.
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
 * All fields are final and set once by the private constructor, so each instance stays tied to the
 * single view tree it was built from.
 */
public final class FragmentHomeMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnScanEquipment;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText etBroken;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once every view has been found. Most parameters are TextViews, so
   * their positions here and in the call in bind must line up exactly. A swapped pair would
   * compile and silently bind a field to the wrong label.
   */
  private FragmentHomeMemoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPhoto,
      @NonNull Button btnScanEquipment, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout7,
      @NonNull EditText etBroken, @NonNull ImageView ivBack, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView28, @NonNull TextView textView30,
      @NonNull TextView textView43, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull TextView textView96, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnScanEquipment = btnScanEquipment;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout7 = constraintLayout7;
    this.etBroken = etBroken;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.linearLayout8 = linearLayout8;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView96 = textView96;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, so callers add or show this view to display the
    // memo layout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, so the root gets no parent layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than the
    // parent. Any given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_memo, parent, false);
    // Adding the view manually after inflating keeps bind's input the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMemoBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the error path, with id left at the
    // failing ID. Checks run from btn_photo down to tv_title, so with several views missing only
    // the first one in this order is named.
    missingId: {
      id = R.id.btn_photo;
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_scan_equipment;
      Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnScanEquipment == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.et_broken;
      EditText etBroken = ViewBindings.findChildViewById(rootView, id);
      if (etBroken == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Any other root type fails with
      // ClassCastException even when every child lookup succeeded.
      return new FragmentHomeMemoBinding((ConstraintLayout) rootView, btnPhoto, btnScanEquipment,
          constraintLayout15, constraintLayout2, constraintLayout7, etBroken, ivBack, ivPhoto,
          linearLayout8, textView21, textView22, textView28, textView30, textView43, textView45,
          textView46, textView47, textView96, tvTitle);
    }
    // Converts the failing ID into its full resource name so the message identifies the view. An
    // ID with no name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception, so callers of bind never have to check for a null
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
