/*
 * Binds the fragment_home layout, exposing nine views found beneath its ConstraintLayout root,
 * among them a Button, a Spinner, a Material TabLayout and a ViewPager2. inflate builds the tree
 * unattached, optionally adds it to the parent, and passes the root to bind. bind searches for
 * each view in a fixed order, builds the holder only if all nine are present, and otherwise throws
 * a NullPointerException naming the first missing ID.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast once every child lookup has
   * succeeded.
   */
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
   * ViewPager2 and TabLayout are only held here; nothing in this class links the tabs to the
   * pages.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the fragment_home root itself; the parent, when
    // given, only supplies layout params until addView, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the message after the block names the view that was
    // missing; for example, if only tv_title is absent, the first seven lookups succeed and the
    // eighth breaks with id set to tv_title.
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
      // findChildViewById returns a generic type inferred from this variable, so a view with this
      // ID but of another class throws ClassCastException at the assignment rather than the
      // NullPointerException below.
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

      return new FragmentHomeBinding((ConstraintLayout) rootView, btnLogout, clDateRange,
          constraintLayout15, imageView12, spinner3, tabLayout, textView35, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
