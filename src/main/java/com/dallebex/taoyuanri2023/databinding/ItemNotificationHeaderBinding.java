/*
 * Inflates the notification header layout, whose ConstraintLayout root holds a date text view, a
 * plain View and a nested RecyclerView, and keeps those three in final fields. Both inflate
 * overloads end in bind, which finds the three children in order and throws with the first missing
 * id's name, so the constructor only ever receives non-null views.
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

public final class ItemNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvDateNotification;

  /**
   * Typed only as View, so bind accepts a view of any type carrying this id.
   */
  @NonNull
  public final View view;

  private ItemNotificationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotifications, @NonNull TextView tvDateNotification,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvNotifications = rvNotifications;
    this.tvDateNotification = tvDateNotification;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens at addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run rv_notifications, tv_date_notification, then view; a failure breaks here with id
    // left at the failing one, so a missing tv_date_notification skips the view search and that id
    // is reported.
    missingId: {
      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_date_notification;
      TextView tvDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNotification == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a non-ConstraintLayout
      // root shows up as ClassCastException only when every child exists.
      return new ItemNotificationHeaderBinding((ConstraintLayout) rootView, rvNotifications,
          tvDateNotification, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
