/*
 * Binds the equiment_common_total_form layout, exposing two ConstraintLayouts found beneath its
 * ConstraintLayout root. inflate creates the tree without attaching it, adds it to the parent only
 * on request, and hands the root to bind, which looks up both children in turn and builds the
 * immutable holder only if both exist.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class EquimentCommonTotalFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  private EquimentCommonTotalFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquimentCommonTotalFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquimentCommonTotalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.equiment_common_total_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquimentCommonTotalFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the ID that was
      // not found; with both missing, cl_1 is the one reported.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new EquimentCommonTotalFormBinding((ConstraintLayout) rootView, cl1, cl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
