/*
 * Inflates the month-and-year picker dialog layout, binds its guideline and two NumberPicker
 * widgets to final fields, and exposes the ConstraintLayout root through getRoot. The inflate
 * overloads hand the new view tree to bind, which checks the three ids in order and either builds
 * a complete binding or throws naming the first absent id.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like the other children, so the layout must keep this guideline id even though a
   * Guideline only positions views; without it bind throws.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  private NumberPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull NumberPicker monthPicker,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only when requested and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If monthPicker is absent, the break leaves id at R.id.monthPicker, yearPicker is never
    // searched, and the message names monthPicker's resource.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root is cast last, after every lookup has succeeded.
      return new NumberPickerDialogBinding((ConstraintLayout) rootView, guideline4, monthPicker,
          yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
