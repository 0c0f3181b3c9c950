/*
 * Holds typed references to the views of the fragment_repair_report layout so callers can reach
 * them without looking each one up by id. Instances come only from bind, either called directly on
 * an already inflated tree or reached through inflate, which builds the tree first and forwards
 * its root. bind looks up the sixteen required child ids in a fixed order. It either builds the
 * object from all of them or throws an exception naming the first id it could not find. Every
 * reference is final and set once by the private constructor, so a binding never changes which
 * views it points at.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class FragmentRepairReportBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts whatever view
     * it is given to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is a child view that bind has already checked against null, so a layout
     * lacking one of these ids never produces an instance with a null field; bind throws instead.
     */
    @NonNull
    public final Button btnPhoto;

    @NonNull
    public final Button btnScanEquipment;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final EditText etBroken;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final Spinner spState;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final TextView tvEquName;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWorker;

    /**
     * Private so that bind is the only path to an instance, which guarantees that every argument
     * passed here survived a null check first.
     */
    private FragmentRepairReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPhoto,
            @NonNull Button btnScanEquipment, @NonNull ConstraintLayout constraintLayout15,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout7,
            @NonNull EditText etBroken, @NonNull ImageView ivBack, @NonNull ImageView ivPhoto,
            @NonNull Spinner spState, @NonNull TextView textView28, @NonNull TextView textView45,
            @NonNull TextView textView46, @NonNull TextView tvEquName, @NonNull TextView tvOrderNum,
            @NonNull TextView tvTitle, @NonNull TextView tvWorker) {
        this.rootView = rootView;
        this.btnPhoto = btnPhoto;
        this.btnScanEquipment = btnScanEquipment;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout7 = constraintLayout7;
        this.etBroken = etBroken;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.spState = spState;
        this.textView28 = textView28;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.tvEquName = tvEquName;
        this.tvOrderNum = tvOrderNum;
        this.tvTitle = tvTitle;
        this.tvWorker = tvWorker;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the concrete
     * root without casting; every field above lives beneath this view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment; with a null parent, LayoutInflater has nothing to
     * build layout params for the root from.
     */
    @NonNull
    public static FragmentRepairReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and, when asked, adds the root to parent itself.
     * That way bind receives the layout's own root rather than the parent that inflate would
     * return on attachment. Passing parent here still lets LayoutInflater create matching layout
     * params for the root. Calling with attachToParent true and a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentRepairReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_repair_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be the top of a fragment_repair_report tree. If that view is not a
     * ConstraintLayout, the cast in the constructor call throws ClassCastException, and it does so
     * only after all lookups have succeeded.
     */
    @NonNull
    public static FragmentRepairReportBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Labeled block: a failed lookup breaks out while id still holds the id just tried, so
        // exactly one missing view is reported. Example: if et_broken and iv_photo were both
        // absent, the et_broken check runs first and breaks, so the message names et_broken and
        // iv_photo is never looked up.
        missingId: {
            id = R.id.btn_photo;
            Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoto == null) {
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

            id = R.id.et_broken;
            EditText etBroken = ViewBindings.findChildViewById(rootView, id);
            if (etBroken == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.sp_state;
            Spinner spState = ViewBindings.findChildViewById(rootView, id);
            if (spState == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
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

            id = R.id.tv_equ_name;
            TextView tvEquName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquName == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_worker;
            TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
            if (tvWorker == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views.
            return new FragmentRepairReportBinding((ConstraintLayout) rootView, btnPhoto, btnScanEquipment,
                    constraintLayout15, constraintLayout2, constraintLayout7, etBroken, ivBack, ivPhoto, spState,
                    textView28, textView45, textView46, tvEquName, tvOrderNum, tvTitle, tvWorker);
        }
        // Turns the numeric id into its resource name, in the form package:id/name, so the message
        // names the view instead of showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of inflate and bind need no throws clause, but an
        // incomplete layout fails at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
