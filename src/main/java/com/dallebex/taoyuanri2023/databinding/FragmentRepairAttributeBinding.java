/*
 * Holds typed references to the views of the fragment_repair_attribute layout so callers can reach
 * its buttons, containers and text views without looking each one up. An instance is obtained
 * either through one of the two inflate overloads, which both end in bind, or by handing an
 * already inflated view tree to bind directly. bind searches for every required child ID in a
 * fixed order and calls the private constructor only when all of them are found. The first absent
 * ID instead raises a NullPointerException that carries that ID's resource name. The root of the
 * tree must be a ConstraintLayout, since bind casts it to that type.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Immutable holder: every field is final and set once in the constructor, and the only path to the
 * constructor is bind, which passes only non-null views.
 */
public final class FragmentRepairAttributeBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed through getRoot so callers attach
   * or return it as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btn_check_bim. Like every public view field here, it is non-null once an
   * instance exists, because bind refuses to build one when any lookup fails.
   */
  @NonNull
  public final Button btnCheckBim;

  @NonNull
  public final Button btnScanEquipment;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Found by R.id.iv_back, the only ImageView the binding requires from this layout.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * The text view fields from here on each match an ID of the same name. Their declaration order
   * is not numeric: textView103 to textView116 come first, then textView21 onward. The constructor
   * and bind follow the same order, so a new field must be added consistently in all three places.
   */
  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  /**
   * Found by R.id.tv_title, the last ID that bind checks.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances can only come from bind. It stores the views without checking them, and
   * relies on bind having already rejected any null view.
   */
  private FragmentRepairAttributeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCheckBim,
      @NonNull Button btnScanEquipment, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textView103,
      @NonNull TextView textView104, @NonNull TextView textView105, @NonNull TextView textView106,
      @NonNull TextView textView107, @NonNull TextView textView108, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextView textView111, @NonNull TextView textView112,
      @NonNull TextView textView113, @NonNull TextView textView114, @NonNull TextView textView115,
      @NonNull TextView textView116, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView28, @NonNull TextView textView30, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView52, @NonNull TextView textView54, @NonNull TextView textView85,
      @NonNull TextView textView86, @NonNull TextView textView87, @NonNull TextView textView88,
      @NonNull TextView textView89, @NonNull TextView textView90, @NonNull TextView textView91,
      @NonNull TextView textView92, @NonNull TextView textView93, @NonNull TextView textView94,
      @NonNull TextView textView95, @NonNull TextView tvTitle) {
    // Each argument is copied to the field of the same name. Swapping two arguments of the same
    // type, such as two TextViews, would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.btnCheckBim = btnCheckBim;
    this.btnScanEquipment = btnScanEquipment;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout7 = constraintLayout7;
    this.ivBack = ivBack;
    this.linearLayout13 = linearLayout13;
    this.linearLayout8 = linearLayout8;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view tree's top element, narrowed from the View that ViewBinding declares to
   * ConstraintLayout, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating without a parent container. It delegates with a null parent and
   * attachToParent false, so the returned root is left detached.
   */
  @NonNull
  public static FragmentRepairAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the root, so a parent must be
   * supplied in that case even though it is marked Nullable.
   */
  @NonNull
  public static FragmentRepairAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters suited to that parent
    // while still returning the layout's own root rather than the parent. If true were passed
    // here, inflate would return parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_repair_attribute, parent, false);
    // Attaching is done by hand after inflation so that root, not parent, stays the value passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a layout that lacks a required ID fails the same way
    // whether it was inflated here or bound later.
    return bind(root);
  }

  /**
   * Searches the children of rootView for each required ID in a fixed order. It stops at the first
   * one that is missing, so at most one absent ID is reported per call even if several are gone.
   */
  @NonNull
  public static FragmentRepairAttributeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break out of this block skips the return below and falls through to the exception.
    // Code after the block runs only when some lookup failed.
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id still holds the ID that
      // failed. For example, if textView22 were absent, the checks from btn_check_bim through
      // textView21 pass, the break leaves id equal to R.id.textView22, and the message names that
      // resource.
      id = R.id.btn_check_bim;
      // findChildViewById searches below rootView, not rootView itself. It returns null when no
      // match of that ID exists, and the result is assigned to the declared type without a check,
      // so a view of another class under the same ID fails with a ClassCastException instead.
      Button btnCheckBim = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBim == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // From here the checks follow the constructor's parameter order, which keeps the first
      // missing ID deterministic for a given layout.
      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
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

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      // The final lookup. Passing it means all 44 child views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every check has passed. The cast of rootView throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentRepairAttributeBinding((ConstraintLayout) rootView, btnCheckBim,
          btnScanEquipment, constraintLayout15, constraintLayout2, constraintLayout7, ivBack,
          linearLayout13, linearLayout8, textView103, textView104, textView105, textView106,
          textView107, textView108, textView109, textView110, textView111, textView112, textView113,
          textView114, textView115, textView116, textView21, textView22, textView28, textView30,
          textView45, textView46, textView47, textView48, textView52, textView54, textView85,
          textView86, textView87, textView88, textView89, textView90, textView91, textView92,
          textView93, textView94, textView95, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, giving a
    // readable message. It would itself throw if the ID could not be resolved against the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a view the binding needs was absent from the supplied
    // tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
