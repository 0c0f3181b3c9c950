/*
 * Inflates the notification row layout and binds its card, image, linear layout and seven text
 * views into final fields. The ConstraintLayout root is exposed both by getRoot and as
 * clNotification. The two inflate overloads funnel into bind, which looks up ten child ids in a
 * fixed order and stops at the first one missing, so a returned binding has every field set.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNotificationType;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both arguments.
   */
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ImageView imageView11;

  /**
   * The field name is the camelCase form of the ll_sop resource id; bind searches for that id, not
   * the field name, and the error message reports the id.
   */
  @NonNull
  public final LinearLayout llSop;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView txtAlarmItemName;

  @NonNull
  public final TextView txtAlarmTime;

  @NonNull
  public final TextView txtClosetEntry;

  @NonNull
  public final TextView txtClosetEntryTitle;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNotificationType;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNotificationType, @NonNull ConstraintLayout clNotification,
      @NonNull ImageView imageView11, @NonNull LinearLayout llSop, @NonNull TextView textView123,
      @NonNull TextView txtAlarmItemName, @NonNull TextView txtAlarmTime,
      @NonNull TextView txtClosetEntry, @NonNull TextView txtClosetEntryTitle,
      @NonNull TextView txtLocation, @NonNull TextView txtNotificationType) {
    this.rootView = rootView;
    this.cardNotificationType = cardNotificationType;
    this.clNotification = clNotification;
    this.imageView11 = imageView11;
    this.llSop = llSop;
    this.textView123 = textView123;
    this.txtAlarmItemName = txtAlarmItemName;
    this.txtAlarmTime = txtAlarmTime;
    this.txtClosetEntry = txtClosetEntry;
    this.txtClosetEntryTitle = txtClosetEntryTitle;
    this.txtLocation = txtLocation;
    this.txtNotificationType = txtNotificationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to the id searched last, which the
    // code after the block turns into a resource name for the exception.
    missingId: {
      // This lookup runs before the root cast on the next step, so a missing card is reported by
      // id even when the root has the wrong type, while a present card with a non-ConstraintLayout
      // root throws ClassCastException instead.
      id = R.id.cardNotificationType;
      CardView cardNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationType == null) {
        break missingId;
      }

      ConstraintLayout clNotification = (ConstraintLayout) rootView;

      // The remaining lookups run in declaration order; if txtAlarmTime is missing, the first five
      // views are found, id is R.id.txtAlarmTime at the break, and the last four are never
      // searched.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.ll_sop;
      LinearLayout llSop = ViewBindings.findChildViewById(rootView, id);
      if (llSop == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.txtAlarmItemName;
      TextView txtAlarmItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmItemName == null) {
        break missingId;
      }

      id = R.id.txtAlarmTime;
      TextView txtAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmTime == null) {
        break missingId;
      }

      id = R.id.txtClosetEntry;
      TextView txtClosetEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtClosetEntry == null) {
        break missingId;
      }

      id = R.id.txtClosetEntryTitle;
      TextView txtClosetEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClosetEntryTitle == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNotificationType;
      TextView txtNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationType == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, cardNotificationType,
          clNotification, imageView11, llSop, textView123, txtAlarmItemName, txtAlarmTime,
          txtClosetEntry, txtClosetEntryTitle, txtLocation, txtNotificationType);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name; the local
    // String can reuse the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
