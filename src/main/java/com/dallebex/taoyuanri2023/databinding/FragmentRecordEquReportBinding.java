/*
 * Holds typed references to an inflated fragment_record_equ_report tree: a ConstraintLayout root
 * and nine children, among them two buttons, an EditText, two ImageViews and a Spinner. Either
 * inflate overload builds the tree, may attach it to a parent, and passes the root to bind. bind
 * looks each child up by ID in a fixed order and, at the first one absent, throws a
 * NullPointerException naming it, so a built instance never has a null field.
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

/**
 * Binds fragment_record_equ_report, whose required children are btnPhoto, btnScanEquipment,
 * etBroken, ivBack, ivPhoto, spReason, textView22, textView43, textView47.
 */
public final class FragmentRecordEquReportBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPhoto;

    @NonNull
    public final Button btnScanEquipment;

    /**
     * Found under R.id.et_broken; the binding reads and writes none of its text.
     */
    @NonNull
    public final EditText etBroken;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * Found under R.id.sp_reason; the binding gives it no entries and no selection listener.
     */
    @NonNull
    public final Spinner spReason;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView47;

    /**
     * Private, reached only from bind; the parameter order must match the call there, since the
     * three TextViews or the two Buttons could be swapped without a compile error.
     */
    private FragmentRecordEquReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnPhoto, @NonNull Button btnScanEquipment, @NonNull EditText etBroken,
            @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull Spinner spReason,
            @NonNull TextView textView22, @NonNull TextView textView43,
            @NonNull TextView textView47) {
        this.rootView = rootView;
        this.btnPhoto = btnPhoto;
        this.btnScanEquipment = btnScanEquipment;
        this.etBroken = etBroken;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.spReason = spReason;
        this.textView22 = textView22;
        this.textView43 = textView43;
        this.textView47 = textView47;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordEquReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordEquReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false and done by hand below so that root, not the parent, is what
        // bind receives.
        View root = inflater.inflate(R.layout.fragment_record_equ_report, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordEquReportBinding bind(@NonNull View rootView) {
        int id;
        // Any break from this labeled block skips the return and goes to the throw, with id
        // holding the ID being looked up when the lookup failed.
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

            // Example: with no iv_photo in the layout, the four earlier lookups succeed, id
            // becomes R.id.iv_photo, the lookup returns null and the error names iv_photo;
            // sp_reason and the TextViews are not checked.
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.sp_reason;
            Spinner spReason = ViewBindings.findChildViewById(rootView, id);
            if (spReason == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView43;
            TextView textView43 = ViewBindings.findChildViewById(rootView, id);
            if (textView43 == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentRecordEquReportBinding((ConstraintLayout) rootView, btnPhoto,
                    btnScanEquipment, etBroken, ivBack, ivPhoto, spReason, textView22, textView43,
                    textView47);
        }
        // Converts the numeric ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
