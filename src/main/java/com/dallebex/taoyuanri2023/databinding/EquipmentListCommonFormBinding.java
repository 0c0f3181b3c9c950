/*
 * Binds the equipment_list_common_form layout, whose ConstraintLayout root is itself exposed as
 * cl1 next to a RecyclerView and a TextView found beneath it. inflate builds the tree and passes
 * its root to bind; bind casts the root first, then finds the two children in order and throws a
 * NullPointerException naming the first absent ID.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class EquipmentListCommonFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RecyclerView rvRecyclerView1;

  @NonNull
  public final TextView tvRecyclerView1;

  private EquipmentListCommonFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull RecyclerView rvRecyclerView1,
      @NonNull TextView tvRecyclerView1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.rvRecyclerView1 = rvRecyclerView1;
    this.tvRecyclerView1 = tvRecyclerView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentListCommonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentListCommonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.equipment_list_common_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentListCommonFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl1 is the root, so no lookup can miss it; a root that is not a ConstraintLayout throws
      // ClassCastException here, before either search.
      ConstraintLayout cl1 = (ConstraintLayout) rootView;

      id = R.id.rv_recyclerView1;
      RecyclerView rvRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_recyclerView1;
      TextView tvRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerView1 == null) {
        break missingId;
      }

      return new EquipmentListCommonFormBinding((ConstraintLayout) rootView, cl1, rvRecyclerView1,
          tvRecyclerView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
