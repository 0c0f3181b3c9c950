/*
 * Holds typed references to the eight required child views of the inside_order_item layout, so
 * later code can fill them without repeated id lookups. Instances come only from bind, called
 * directly or reached through inflate, which inflates the layout and hands its root to bind. bind
 * checks the ids in a fixed order. It either returns an object whose fields are all non-null or
 * throws an exception naming the first id it could not find.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class InsideOrderItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the public fields are views found beneath this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnArea;

    @NonNull
    public final ConstraintLayout clOrder;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvDate;

    /**
     * R.id.tv_order_num is also bound by FragmentRepairReportBinding. Lookups start from each
     * binding's own root, so the two layouts never share a view through this id.
     */
    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvRouteNum;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWorkers;

    /**
     * Private; bind is its only caller and passes views already checked against null, in the same
     * positional order as the parameters.
     */
    private InsideOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnArea,
            @NonNull ConstraintLayout clOrder, @NonNull ImageView ivCheck, @NonNull TextView tvDate,
            @NonNull TextView tvOrderNum, @NonNull TextView tvRouteNum, @NonNull TextView tvStatus,
            @NonNull TextView tvWorkers) {
        this.rootView = rootView;
        this.btnArea = btnArea;
        this.clOrder = clOrder;
        this.ivCheck = ivCheck;
        this.tvDate = tvDate;
        this.tvOrderNum = tvOrderNum;
        this.tvRouteNum = tvRouteNum;
        this.tvStatus = tvStatus;
        this.tvWorkers = tvWorkers;
    }

    /**
     * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so no layout params are built from a parent.
     */
    @NonNull
    public static InsideOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root manually when attachToParent is true, so
     * bind always receives the layout root rather than the parent. A null parent with
     * attachToParent true throws NullPointerException at addView.
     */
    @NonNull
    public static InsideOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inside_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsideOrderItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each failed lookup breaks out with id still set to the id just tried. Example: if
        // iv_check and tv_status were both absent, iv_check is checked third and tv_status
        // seventh, so the exception names iv_check and tv_status is never searched for.
        missingId: {
            id = R.id.btn_area;
            Button btnArea = ViewBindings.findChildViewById(rootView, id);
            if (btnArea == null) {
                break missingId;
            }

            id = R.id.cl_order;
            ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
            if (clOrder == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_route_num;
            TextView tvRouteNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_workers;
            TextView tvWorkers = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkers == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new InsideOrderItemBinding((ConstraintLayout) rootView, btnArea, clOrder, ivCheck, tvDate,
                    tvOrderNum, tvRouteNum, tvStatus, tvWorkers);
        }
        // Maps the id to its package:id/name resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
