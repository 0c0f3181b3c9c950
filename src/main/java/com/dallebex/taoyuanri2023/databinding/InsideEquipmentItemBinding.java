/*
 * Holds typed references to the seven required child views of the inside_equipment_item layout,
 * found once so later code can set them without repeated id lookups. Instances come only from
 * bind, called directly or reached through inflate, which inflates the layout and forwards its
 * root. bind checks the seven ids in a fixed order. It either returns an object whose fields are
 * all non-null or throws an exception naming the first id it could not find.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class InsideEquipmentItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; every public field below is a view found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and non-null, because bind refuses to construct the object when
     * any lookup fails.
     */
    @NonNull
    public final ConstraintLayout clCenter;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivScanOrNot;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvEquipId;

    @NonNull
    public final TextView tvEquipName;

    @NonNull
    public final TextView tvLocationForm;

    /**
     * Private, so bind is the only caller and each argument has already passed a null check.
     */
    private InsideEquipmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCenter,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivScanOrNot, @NonNull ImageView ivState,
            @NonNull TextView tvEquipId, @NonNull TextView tvEquipName, @NonNull TextView tvLocationForm) {
        this.rootView = rootView;
        this.clCenter = clCenter;
        this.constraintLayout = constraintLayout;
        this.ivScanOrNot = ivScanOrNot;
        this.ivState = ivState;
        this.tvEquipId = tvEquipId;
        this.tvEquipName = tvEquipName;
        this.tvLocationForm = tvLocationForm;
    }

    /**
     * Covariant override of ViewBinding.getRoot, giving callers the ConstraintLayout type
     * directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent-based layout params are built for the root and nothing
     * is attached.
     */
    @NonNull
    public static InsideEquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to inflate only so layout params can be built, with attachToRoot false, then
     * adds the root manually. This keeps the value given to bind equal to the layout root rather
     * than the parent. attachToParent true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static InsideEquipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inside_equipment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsideEquipmentItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each failed lookup breaks out with id left at the id just tried, so only the first
        // missing view is reported. Example: if iv_state and tv_equip_name were both absent,
        // iv_state is checked first, so the exception names iv_state and tv_equip_name is never
        // searched for.
        missingId: {
            id = R.id.cl_center;
            ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
            if (clCenter == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_scan_or_not;
            ImageView ivScanOrNot = ViewBindings.findChildViewById(rootView, id);
            if (ivScanOrNot == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_equip_id;
            TextView tvEquipId = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipId == null) {
                break missingId;
            }

            id = R.id.tv_equip_name;
            TextView tvEquipName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipName == null) {
                break missingId;
            }

            id = R.id.tv_location_form;
            TextView tvLocationForm = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationForm == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new InsideEquipmentItemBinding((ConstraintLayout) rootView, clCenter, constraintLayout, ivScanOrNot,
                    ivState, tvEquipId, tvEquipName, tvLocationForm);
        }
        // Converts the id into its package:id/name resource name so the message identifies the
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
