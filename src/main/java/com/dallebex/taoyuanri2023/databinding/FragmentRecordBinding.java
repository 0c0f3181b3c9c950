/*
 * Gives typed access to the record layout's root and eight required children, among them a
 * TabLayout and a ViewPager2, each resolved once by id. inflate builds the view tree from the
 * layout resource and delegates to bind. bind runs the eight lookups in a fixed order and either
 * returns a binding with every field set or throws with the first missing id. This class only
 * holds references: it does not connect the tabs to the pager or fill the spinner.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds fragment_record, whose required children are btnLogout, clDateRange, constraintLayout5,
 * constraintLayout6, spinner3, tabLayout, textView35, viewpager.
 */
public final class FragmentRecordBinding implements ViewBinding {
    /**
     * The root after the cast in bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ConstraintLayout clDateRange;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Called only from bind after all eight lookups succeed, so no argument is null.
     */
    private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
            @NonNull ConstraintLayout clDateRange, @NonNull ConstraintLayout constraintLayout5,
            @NonNull ConstraintLayout constraintLayout6, @NonNull Spinner spinner3,
            @NonNull TabLayout tabLayout, @NonNull TextView textView35,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.clDateRange = clDateRange;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.spinner3 = spinner3;
        this.tabLayout = tabLayout;
        this.textView35 = textView35;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with no parent and no attachment.
     */
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout params to the inflated root. Attachment is done by
        // hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btn_logout, cl_date_range, constraintLayout5, constraintLayout6,
        // spinner3, tabLayout, textView35, viewpager. If only viewpager is missing, seven lookups
        // succeed and the eighth breaks out with id set to viewpager.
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

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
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

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the top view is not a ConstraintLayout,
            // even after all children were found.
            return new FragmentRecordBinding((ConstraintLayout) rootView, btnLogout, clDateRange,
                    constraintLayout5, constraintLayout6, spinner3, tabLayout, textView35, viewpager);
        }
        // Reached only through a break. The resource name of the first missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
