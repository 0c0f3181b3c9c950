/*
 * Holds typed references to the views of the sensor form layout, so a fragment can reach each one
 * without repeated lookups. The two inflate overloads build the layout's view tree and pass its
 * root to bind. bind fetches each expected view by ID and passes them all to the private
 * constructor, and it can also be called on a root inflated elsewhere. Every reference is final
 * and set once, so a binding stays tied to the one view tree it was built from. If any expected
 * view is absent, no binding is made; bind throws instead, naming the missing resource.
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

public final class FragmentHomeFormSensorCoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and cannot be null once construction succeeds, because bind
   * builds the object only after every lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnPhoto1;

  @NonNull
  public final Button btnPhoto3;

  @NonNull
  public final Button btnScanEquipment;

  @NonNull
  public final ConstraintLayout clQ31;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * These hold the live EditText objects found in the tree, so reading text from them gives
   * whatever the on-screen field shows at that moment.
   */
  @NonNull
  public final EditText etNote1;

  @NonNull
  public final EditText etNote3;

  @NonNull
  public final EditText etQ31;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The spinners are the widgets themselves, so a selection must be read from them at the time it
   * is needed rather than at bind time.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner3;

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
  public final TextView tvQ31;

  @NonNull
  public final TextView tvQuestionTitle1;

  @NonNull
  public final TextView tvQuestionTitle3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, which
   * ensures every argument was found first. The call in bind must keep this exact argument order:
   * many parameters share a type, so a swapped pair would still compile but wire the wrong view.
   */
  private FragmentHomeFormSensorCoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull Button btnPhoto1, @NonNull Button btnPhoto3,
      @NonNull Button btnScanEquipment, @NonNull ConstraintLayout clQ31,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull EditText etNote1, @NonNull EditText etNote3, @NonNull EditText etQ31,
      @NonNull ImageView ivBack, @NonNull ImageView ivDot1, @NonNull ImageView ivDot3,
      @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto3, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout7,
      @NonNull Spinner spinner1, @NonNull Spinner spinner3, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView26, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView44, @NonNull TextView tvQ31, @NonNull TextView tvQuestionTitle1,
      @NonNull TextView tvQuestionTitle3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnPhoto1 = btnPhoto1;
    this.btnPhoto3 = btnPhoto3;
    this.btnScanEquipment = btnScanEquipment;
    this.clQ31 = clQ31;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.etNote1 = etNote1;
    this.etNote3 = etNote3;
    this.etQ31 = etQ31;
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot3 = ivDot3;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto3 = ivPhoto3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout7 = linearLayout7;
    this.spinner1 = spinner1;
    this.spinner3 = spinner3;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView44 = textView44;
    this.tvQ31 = tvQ31;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvQuestionTitle3 = tvQuestionTitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind, cast to ConstraintLayout; callers reach the root only
    // here, since the field is private.
    return rootView;
  }

  @NonNull
  public static FragmentHomeFormSensorCoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFormSensorCoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root. Passing parent still lets it
    // supply layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_home_form_sensor_co, parent, false);
    // Attaching by hand after inflation means the binding always wraps the layout root, whichever
    // flag is given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a missing view fails here exactly as it does when a caller binds a
    // view it inflated itself.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFormSensorCoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that failed. For example, if btn_photo_3 is absent, the first
    // two lookups succeed, id is set to R.id.btn_photo_3, that lookup returns null, and break
    // leaves id at that value.
    missingId: {
      // Each step writes id before its lookup, so on failure id names the view just tried, not the
      // last one found.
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

      id = R.id.btn_photo_3;
      Button btnPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto3 == null) {
        break missingId;
      }

      id = R.id.btn_scan_equipment;
      Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnScanEquipment == null) {
        break missingId;
      }

      id = R.id.cl_q3_1;
      ConstraintLayout clQ31 = ViewBindings.findChildViewById(rootView, id);
      if (clQ31 == null) {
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

      id = R.id.et_note_3;
      EditText etNote3 = ViewBindings.findChildViewById(rootView, id);
      if (etNote3 == null) {
        break missingId;
      }

      id = R.id.et_q3_1;
      EditText etQ31 = ViewBindings.findChildViewById(rootView, id);
      if (etQ31 == null) {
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

      id = R.id.iv_dot_3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_photo_1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo_3;
      ImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.spinner_3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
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

      id = R.id.tv_q3_1;
      TextView tvQ31 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ31 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_1;
      TextView tvQuestionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_question_title_3;
      TextView tvQuestionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle3 == null) {
        break missingId;
      }

      // tv_title is the last required view; only once it is found does control reach the
      // constructor call below.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no argument is null here; the cast to
      // ConstraintLayout is checked only at run time.
      return new FragmentHomeFormSensorCoBinding((ConstraintLayout) rootView, btnLogout, btnPhoto1,
          btnPhoto3, btnScanEquipment, clQ31, constraintLayout12, constraintLayout15,
          constraintLayout7, constraintLayout8, etNote1, etNote3, etQ31, ivBack, ivDot1, ivDot3,
          ivPhoto1, ivPhoto3, linearLayout1, linearLayout3, linearLayout7, spinner1, spinner3,
          textView23, textView24, textView26, textView36, textView37, textView38, textView39,
          textView44, tvQ31, tvQuestionTitle1, tvQuestionTitle3, tvTitle);
    }
    // This gives the full resource name, such as "com.dallebex.taoyuanri2023:id/btn_logout", so the
    // message names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view reference would otherwise be null. The
    // message ends with the resource name resolved just above, so a log shows which layout ID the
    // tree lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
