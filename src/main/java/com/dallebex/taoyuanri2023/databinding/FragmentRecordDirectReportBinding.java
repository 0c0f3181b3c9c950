/*
 * Binds the direct-report layout's root and ten required children: two buttons, three text fields,
 * two images and three spinners. inflate builds the view tree and passes it to bind, and bind is
 * the only path to the private constructor. bind searches the ten ids one after another and stops
 * at the first that cannot be found, throwing an exception with its resource name. Every field of
 * a returned binding therefore refers to a view that exists in the tree.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_record_direct_report, whose required children are btnPhoto, btnScanEquipment,
 * editTextText, etBroken, etMain, ivBack, ivPhoto, spArea, spReason, spTunnel.
 */
public final class FragmentRecordDirectReportBinding implements ViewBinding {
    /**
     * The root view after the cast in bind; getRoot returns it, and it contains all ten bound
     * children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPhoto;

    @NonNull
    public final Button btnScanEquipment;

    @NonNull
    public final EditText editTextText;

    @NonNull
    public final EditText etBroken;

    @NonNull
    public final EditText etMain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final Spinner spArea;

    @NonNull
    public final Spinner spReason;

    @NonNull
    public final Spinner spTunnel;

    private FragmentRecordDirectReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnPhoto, @NonNull Button btnScanEquipment,
            @NonNull EditText editTextText, @NonNull EditText etBroken, @NonNull EditText etMain,
            @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull Spinner spArea,
            @NonNull Spinner spReason, @NonNull Spinner spTunnel) {
        this.rootView = rootView;
        this.btnPhoto = btnPhoto;
        this.btnScanEquipment = btnScanEquipment;
        this.editTextText = editTextText;
        this.etBroken = etBroken;
        this.etMain = etMain;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.spArea = spArea;
        this.spReason = spReason;
        this.spTunnel = spTunnel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentRecordDirectReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordDirectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout params. With attachToParent true, parent must
        // not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_record_direct_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordDirectReportBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in this order: btn_photo, btn_scan_equipment, editTextText, et_broken,
        // et_main, iv_back, iv_photo, sp_area, sp_reason, sp_tunnel. If iv_photo and sp_tunnel are
        // both absent, the seventh lookup breaks out and the error names only iv_photo.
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

            id = R.id.editTextText;
            EditText editTextText = ViewBindings.findChildViewById(rootView, id);
            if (editTextText == null) {
                break missingId;
            }

            id = R.id.et_broken;
            EditText etBroken = ViewBindings.findChildViewById(rootView, id);
            if (etBroken == null) {
                break missingId;
            }

            id = R.id.et_main;
            EditText etMain = ViewBindings.findChildViewById(rootView, id);
            if (etMain == null) {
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

            id = R.id.sp_area;
            Spinner spArea = ViewBindings.findChildViewById(rootView, id);
            if (spArea == null) {
                break missingId;
            }

            id = R.id.sp_reason;
            Spinner spReason = ViewBindings.findChildViewById(rootView, id);
            if (spReason == null) {
                break missingId;
            }

            id = R.id.sp_tunnel;
            Spinner spTunnel = ViewBindings.findChildViewById(rootView, id);
            if (spTunnel == null) {
                break missingId;
            }

            // Reached only when all ten views were found. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentRecordDirectReportBinding((ConstraintLayout) rootView, btnPhoto,
                    btnScanEquipment, editTextText, etBroken, etMain, ivBack, ivPhoto, spArea, spReason,
                    spTunnel);
        }
        // id is declared outside the block so that here it still names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
