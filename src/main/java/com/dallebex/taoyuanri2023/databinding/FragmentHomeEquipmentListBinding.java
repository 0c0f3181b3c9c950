/*
 * Gives typed access to the scan button, back icon, RecyclerView, Spinner and title of
 * fragment_home_equipment_list. inflate creates the tree without attaching to the parent, attaches
 * it only if asked, then calls bind. bind resolves the five ids in a fixed order and throws on the
 * first absent one. Otherwise it builds the binding through the private constructor, whose final
 * fields keep the found views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_home_equipment_list: the route title, the location spinner, the device list and
 * the scan button.
 */
public final class FragmentHomeEquipmentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnScanEquipment;

    @NonNull
    public final ImageView ivBack;

    /**
     * Only the RecyclerView widget is bound here. Its adapter and layout manager are not set by
     * this class.
     */
    @NonNull
    public final RecyclerView rvRecycleView;

    /**
     * The Spinner is bound as found, with no adapter or selection set by this class.
     */
    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView tvTitle;

    private FragmentHomeEquipmentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnScanEquipment, @NonNull ImageView ivBack, @NonNull RecyclerView rvRecycleView,
            @NonNull Spinner spinner, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnScanEquipment = btnScanEquipment;
        this.ivBack = ivBack;
        this.rvRecycleView = rvRecycleView;
        this.spinner = spinner;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeEquipmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses attachToRoot false so the layout's own root is returned and can be given to bind.
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home_equipment_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeEquipmentListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_scan_equipment;
            Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
            if (btnScanEquipment == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_recycleView;
            // The id rv_recycleView mixes snake and camel case. The field name follows it, so
            // renaming the id in the layout changes both.
            RecyclerView rvRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (rvRecycleView == null) {
                break missingId;
            }

            id = R.id.spinner;
            // The generic lookup casts on assignment, so a non-Spinner view under this id throws
            // ClassCastException.
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast demands a ConstraintLayout root, and all five views must have been found to
            // reach this line.
            return new FragmentHomeEquipmentListBinding((ConstraintLayout) rootView, btnScanEquipment, ivBack,
                    rvRecycleView, spinner, tvTitle);
        }
        // For example, a layout lacking only spinner yields the message "Missing required view
        // with ID: package:id/spinner", with the real package in place of package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
