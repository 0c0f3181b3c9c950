/*
 * Looks up every view the fragment_record_equ_attribute layout needs and holds them in one object,
 * so callers can reach each view through a field. Callers either inflate the layout through one of
 * the two inflate methods, which pass the new root to bind, or call bind on a root view they
 * already have. bind looks up each ID in a fixed order and calls the private constructor only when
 * every lookup succeeds, so an instance never holds a null view. The object keeps no state beyond
 * these final references.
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
 * Implements ViewBinding, whose getRoot contract is met by the private rootView field. The object
 * never re-queries the hierarchy after bind, so if views are later removed from or replaced in the
 * tree, these fields still point at the old instances.
 */
public final class FragmentRecordEquAttributeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the incoming root to that class before building
   * the object. It stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and set once by the constructor with a view bind
   * has already checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final Button btnCheckBim;

  @NonNull
  public final Button btnScanEquipment;

  /**
   * The layout containers are required lookups just like the widgets. Removing or renaming one of
   * these IDs in the XML makes bind throw even if no caller ever touches the field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * The numbered text views are bound by their XML IDs as written. Their field names match those
   * IDs, so renaming an ID in the layout changes both the R.id constant bind uses and the field
   * name callers see.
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
   * Bound from the tv_title ID, which bind looks up last, after all the numbered text views.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only way to get an instance is through bind, which checks every argument
   * first. The parameter order must match the argument order in bind's return statement. Most
   * parameters share the TextView type, so swapping two of them would still compile but would wire
   * the fields to the wrong views.
   */
  private FragmentRecordEquAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCheckBim, @NonNull Button btnScanEquipment,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout8,
      @NonNull TextView textView103, @NonNull TextView textView104, @NonNull TextView textView105,
      @NonNull TextView textView106, @NonNull TextView textView107, @NonNull TextView textView108,
      @NonNull TextView textView109, @NonNull TextView textView110, @NonNull TextView textView111,
      @NonNull TextView textView112, @NonNull TextView textView113, @NonNull TextView textView114,
      @NonNull TextView textView115, @NonNull TextView textView116, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView28, @NonNull TextView textView30,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull TextView textView52, @NonNull TextView textView54,
      @NonNull TextView textView85, @NonNull TextView textView86, @NonNull TextView textView87,
      @NonNull TextView textView88, @NonNull TextView textView89, @NonNull TextView textView90,
      @NonNull TextView textView91, @NonNull TextView textView92, @NonNull TextView textView93,
      @NonNull TextView textView94, @NonNull TextView textView95, @NonNull TextView tvTitle) {
    // Each assignment copies one checked reference into its final field. No view is created,
    // copied or changed here.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordEquAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordEquAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asks to attach. LayoutInflater
    // returns the parent rather than the inflated view when it attaches. Attaching by hand
    // afterwards keeps root as the inflated layout, which is what bind expects. The parent is
    // still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_record_equ_attribute, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing ID, the view stays
      // attached to parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so they follow the same missing-view rule as a direct call to
    // bind.
    return bind(root);
  }

  @NonNull
  public static FragmentRecordEquAttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block is what each failed lookup breaks out of. Every assignment to id comes
    // before its lookup, so when the block ends early, id holds the ID that failed.
    missingId: {
      // Example of the order: if btn_check_bim is found but btn_scan_equipment is missing, the
      // second check breaks with id set to btn_scan_equipment. That is the ID the error reports,
      // even if views further down are also missing.
      id = R.id.btn_check_bim;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // match is found. The null check right after it turns that result into a jump to the error
      // path.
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

      // Image views get the same check as the other views. A missing iv_back stops the lookups
      // here, before any of the linear layouts or text views are tried.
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

      // From here on, each text view is checked the same way. The order follows the field
      // declarations, not the numbers in the IDs, so textView21 is looked up after textView116.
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

      // This is the last required lookup. Getting past this check means every ID in the block was
      // found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-view error. The arguments
      // follow the constructor's parameter order one for one.
      return new FragmentRecordEquAttributeBinding((ConstraintLayout) rootView, btnCheckBim,
          btnScanEquipment, constraintLayout15, constraintLayout2, constraintLayout7, ivBack,
          linearLayout13, linearLayout8, textView103, textView104, textView105, textView106,
          textView107, textView108, textView109, textView110, textView111, textView112, textView113,
          textView114, textView115, textView116, textView21, textView22, textView28, textView30,
          textView45, textView46, textView47, textView48, textView52, textView54, textView85,
          textView86, textView87, textView88, textView89, textView90, textView91, textView92,
          textView93, textView94, textView95, tvTitle);
    }
    // This line is reached only through a break. The numeric ID is turned back into its resource
    // name, such as "com.dallebex.taoyuanri2023:id/tv_title", so that the error names the XML ID and
    // not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout that does not match
    // this class fails at bind time and not later, when a caller would use a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
