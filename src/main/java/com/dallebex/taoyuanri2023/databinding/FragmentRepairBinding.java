/*
 * Binds the fragment_repair layout's nine required child views to typed fields. These include a
 * TabLayout, a ViewPager2 and a Spinner. inflate inflates the layout, optionally attaches it to a
 * parent, and delegates to bind. bind then looks up each ID in order and either builds the
 * immutable holder or throws a NullPointerException naming the first absent ID.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dallebex.taoyuanri2023.R;
import com.google.android.material.tabs.TabLayout;

/**
 * All public fields are final and non-null once constructed, because only bind calls the private
 * constructor and it passes only found views.
 */
public final class FragmentRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clDateRange;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by R.id.viewpager, the last ID checked, so a layout missing it fails only after all
   * eight earlier lookups succeed.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the views in parameter order without checks. Two arguments of the same type, such as
   * the ConstraintLayouts or TextViews, could be swapped without a compile error.
   */
  private FragmentRepairBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull ConstraintLayout clDateRange, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ImageView imageView12, @NonNull Spinner spinner3, @NonNull TabLayout tabLayout,
      @NonNull TextView textView35, @NonNull TextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.clDateRange = clDateRange;
    this.constraintLayout15 = constraintLayout15;
    this.imageView12 = imageView12;
    this.spinner3 = spinner3;
    this.tabLayout = tabLayout;
    this.textView35 = textView35;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachment off, so the result is the layout root rather than
    // parent. A true attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID in id before searching, so on the first failure the labelled block
   * is left with id naming that view. For example, if tabLayout were missing, btn_logout through
   * spinner3 pass and the message names R.id.tabLayout.
   */
  @NonNull
  public static FragmentRepairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cl_date_range;
      ConstraintLayout clDateRange = ViewBindings.findChildViewById(rootView, id);
      if (clDateRange == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentRepairBinding((ConstraintLayout) rootView, btnLogout, clDateRange,
          constraintLayout15, imageView12, spinner3, tabLayout, textView35, tvTitle, viewpager);
    }
    // Resolves the failing numeric ID to its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
