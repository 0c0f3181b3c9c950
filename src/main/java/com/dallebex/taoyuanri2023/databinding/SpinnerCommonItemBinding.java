/*
 * Inflates the spinner_common_item layout and binds its photo button and spinner to final fields
 * under a ConstraintLayout root. The inflate overloads pass the new tree to bind, which checks
 * btn_photo_1 then spinner_1 and builds the binding only when both exist, otherwise throwing with
 * the missing id's resource name.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class SpinnerCommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind searches for the btn_photo_1 and spinner_1 ids, not for these field names.
   */
  @NonNull
  public final Button btnPhoto1;

  @NonNull
  public final Spinner spinner1;

  private SpinnerCommonItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPhoto1,
      @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.btnPhoto1 = btnPhoto1;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent supplies only layout parameters; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.spinner_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCommonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the message: with both views absent, the break happens at btn_photo_1 and that
    // is the id reported.
    missingId: {
      id = R.id.btn_photo_1;
      Button btnPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto1 == null) {
        break missingId;
      }

      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after both lookups succeed.
      return new SpinnerCommonItemBinding((ConstraintLayout) rootView, btnPhoto1, spinner1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
