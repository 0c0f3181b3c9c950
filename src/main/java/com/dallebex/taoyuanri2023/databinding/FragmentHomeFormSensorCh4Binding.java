/*
 * Holds typed references to the widgets of the fragment_home_form_sensor_ch4 layout, so callers
 * reach each view through a field instead of looking it up by ID. The inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind finds every required child by
 * ID, wraps the included title section in its own binding, and only then calls the private
 * constructor. If any required view is absent, bind throws instead of returning a partly filled
 * object, so any instance that exists has every field set. Instances keep no other state, and all
 * fields are final and fixed when the object is built.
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

public final class FragmentHomeFormSensorCh4Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Typed as ConstraintLayout because bind casts
   * the root it receives to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnPhoto1;

  @NonNull
  public final Button btnPhoto4;

  @NonNull
  public final Button btnSendEquipment;

  @NonNull
  public final ConstraintLayout clQ1Outside;

  @NonNull
  public final ConstraintLayout clQ41;

  /**
   * Not a plain view but a nested binding built from the view with ID cl_title. The included
   * section's own children are reached through that binding's fields rather than through this
   * class.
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
  public final EditText etNote4;

  @NonNull
  public final EditText etQ41;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvQ41;

  @NonNull
  public final TextView tvQuestionTitle1;

  @NonNull
  public final TextView tvQuestionTitle4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. The constructor does no checks of its own
   * and relies on bind having confirmed every argument is non-null.
   */
  private FragmentHomeFormSensorCh4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull Button btnPhoto1, @NonNull Button btnPhoto4,
      @NonNull Button btnSendEquipment, @NonNull ConstraintLayout clQ1Outside,
      @NonNull ConstraintLayout clQ41, @NonNull WorkdevinfoCommonFormBinding clTitle,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout7, @NonNull EditText etNote1,
      @NonNull EditText etNote4, @NonNull EditText etQ41, @NonNull ImageView ivBack,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot4, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto4, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout7,
      @NonNull Spinner spinner1, @NonNull Spinner spinner4, @NonNull TextView textView36,
      @NonNull TextView textView44, @NonNull TextView tvQ41, @NonNull TextView tvQuestionTitle1,
      @NonNull TextView tvQuestionTitle4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnPhoto1 = btnPhoto1;
    this.btnPhoto4 = btnPhoto4;
    this.btnSendEquipment = btnSendEquipment;
    this.clQ1Outside = clQ1Outside;
    this.clQ41 = clQ41;
    this.clTitle = clTitle;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout7 = constraintLayout7;
    this.etNote1 = etNote1;
    this.etNote4 = etNote4;
    this.etQ41 = etQ41;
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot4 = ivDot4;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto4 = ivPhoto4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout4 = linearLayout4;
    this.linearLayout7 = linearLayout7;
    this.spinner1 = spinner1;
    this.spinner4 = spinner4;
    this.textView36 = textView36;
    this.textView44 = textView44;
    this.tvQ41 = tvQ41;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvQuestionTitle4 = tvQuestionTitle4;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind. Every public field refers to a view inside this
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself. The root's layout params are not derived from any container.
   */
  @NonNull
  public static FragmentHomeFormSensorCh4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params for that container.
   * Attaching is a separate step controlled by attachToParent.
   */
  @NonNull
  public static FragmentHomeFormSensorCh4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With true,
    // LayoutInflater.inflate returns the parent rather than the layout's root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_form_sensor_ch4, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is attached before bind runs, so attaching happens even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the freshly inflated root. For the attached case that root is
    // also now a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the layout's IDs, including one inflated elsewhere.
   * ViewBindings.findChildViewById searches the children of rootView and returns null for an ID
   * that is not found.
   */
  @NonNull
  public static FragmentHomeFormSensorCh4Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Lookups run in a fixed order and stop at the first miss. For example, if both
    // btn_photo_1 and tv_title are absent, only btn_photo_1 is reported.
    missingId: {
      // id is reassigned before every lookup so that, at a break, it still names the view that
      // failed.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_photo_1;
      Button btnPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto1 == null) {
        break missingId;
      }

      id = R.id.btn_photo_4;
      Button btnPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto4 == null) {
        break missingId;
      }

      id = R.id.btn_send_equipment;
      Button btnSendEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEquipment == null) {
        break missingId;
      }

      id = R.id.cl_Q1_outside;
      ConstraintLayout clQ1Outside = ViewBindings.findChildViewById(rootView, id);
      if (clQ1Outside == null) {
        break missingId;
      }

      id = R.id.cl_q4_1;
      ConstraintLayout clQ41 = ViewBindings.findChildViewById(rootView, id);
      if (clQ41 == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Kept as a plain View because its concrete type comes from the root of the included layout.
      // Only its presence is checked here.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Delegates the included section's children to its own binding. This runs before the
      // remaining lookups, so it happens even if a later ID turns out to be missing.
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

      id = R.id.et_note_4;
      EditText etNote4 = ViewBindings.findChildViewById(rootView, id);
      if (etNote4 == null) {
        break missingId;
      }

      id = R.id.et_q4_1;
      EditText etQ41 = ViewBindings.findChildViewById(rootView, id);
      if (etQ41 == null) {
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

      id = R.id.iv_dot_4;
      ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.iv_photo_1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo_4;
      ImageView ivPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_4;
      Spinner spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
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

      id = R.id.tv_question_title_1;
      TextView tvQuestionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_4;
      TextView tvQuestionTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws a ClassCastException if
      // rootView is not a ConstraintLayout, which can happen when bind is handed a view that did
      // not come from this layout.
      return new FragmentHomeFormSensorCh4Binding((ConstraintLayout) rootView, btnLogout, btnPhoto1,
          btnPhoto4, btnSendEquipment, clQ1Outside, clQ41, binding_clTitle, constraintLayout12,
          constraintLayout15, constraintLayout7, etNote1, etNote4, etQ41, ivBack, ivDot1, ivDot4,
          ivPhoto1, ivPhoto4, linearLayout1, linearLayout4, linearLayout7, spinner1, spinner4,
          textView36, textView44, tvQ41, tvQuestionTitle1, tvQuestionTitle4, tvTitle);
    }
    // Reached only through a break, so the ID names a view that was absent. Its full resource name
    // goes into the message, for example "com.dallebex.taoyuanri2023:id/btn_logout".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at binding time, keeps a missing view from surfacing later as a null field at
    // its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
