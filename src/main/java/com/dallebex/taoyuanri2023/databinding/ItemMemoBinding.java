/*
 * Inflates the memo row layout and keeps direct references to its root and four text views, so
 * callers can fill them without repeated lookups. Both inflate overloads lead to bind, which
 * checks every required child before building the object, so a constructed binding never holds a
 * null view. The root is cast to ConstraintLayout and serves both as getRoot's value and as
 * clMemo.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class ItemMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clMemo;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtMemoNum;

  @NonNull
  public final TextView txtMemoTime;

  @NonNull
  public final TextView txtMemoWorker;

  private ItemMemoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMemo,
      @NonNull TextView txtMemo, @NonNull TextView txtMemoNum, @NonNull TextView txtMemoTime,
      @NonNull TextView txtMemoWorker) {
    this.rootView = rootView;
    this.clMemo = clMemo;
    this.txtMemo = txtMemo;
    this.txtMemoNum = txtMemoNum;
    this.txtMemoTime = txtMemoTime;
    this.txtMemoWorker = txtMemoWorker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters without
    // attaching; attaching happens below only on request, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the id that failed; if txtMemoNum is absent, id is R.id.txtMemoNum and txtMemoTime
    // and txtMemoWorker are never searched.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clMemo = (ConstraintLayout) rootView;

      id = R.id.txtMemo;
      TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      id = R.id.txtMemoNum;
      TextView txtMemoNum = ViewBindings.findChildViewById(rootView, id);
      if (txtMemoNum == null) {
        break missingId;
      }

      id = R.id.txtMemoTime;
      TextView txtMemoTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMemoTime == null) {
        break missingId;
      }

      id = R.id.txtMemoWorker;
      TextView txtMemoWorker = ViewBindings.findChildViewById(rootView, id);
      if (txtMemoWorker == null) {
        break missingId;
      }

      return new ItemMemoBinding((ConstraintLayout) rootView, clMemo, txtMemo, txtMemoNum,
          txtMemoTime, txtMemoWorker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
