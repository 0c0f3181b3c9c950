/*
 * Binds the root and six required children of the fragment_profile_reset_pwd layout, each found
 * once and stored in a final public field. inflate builds the view tree and passes it to bind.
 * bind looks up each id in turn and stops at the first one that is absent, throwing with its name,
 * so a returned binding never holds a null view. Callers read the fields directly, and there are
 * no setters.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_profile_reset_pwd, whose required children are btnScanEquipment, editTextText2,
 * editTextText3, etBroken, ivBack, textView96.
 */
public final class FragmentProfileResetPwdBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the same object as the rootView passed to bind, after
     * the cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnScanEquipment;

    @NonNull
    public final EditText editTextText2;

    @NonNull
    public final EditText editTextText3;

    @NonNull
    public final EditText etBroken;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView textView96;

    private FragmentProfileResetPwdBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnScanEquipment, @NonNull EditText editTextText2,
            @NonNull EditText editTextText3, @NonNull EditText etBroken, @NonNull ImageView ivBack,
            @NonNull TextView textView96) {
        this.rootView = rootView;
        this.btnScanEquipment = btnScanEquipment;
        this.editTextText2 = editTextText2;
        this.editTextText3 = editTextText3;
        this.etBroken = etBroken;
        this.ivBack = ivBack;
        this.textView96 = textView96;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): there is no parent to supply layout params, and
     * nothing is attached.
     */
    @NonNull
    public static FragmentProfileResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params, with attach set to false. If
        // attachToParent is true, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_profile_reset_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileResetPwdBinding bind(@NonNull View rootView) {
        int id;
        // Order is btn_scan_equipment, editTextText2, editTextText3, et_broken, iv_back,
        // textView96. If editTextText3 is missing, the error names editTextText3, and et_broken
        // onward are not looked up.
        missingId: {
            id = R.id.btn_scan_equipment;
            Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
            if (btnScanEquipment == null) {
                break missingId;
            }

            id = R.id.editTextText2;
            EditText editTextText2 = ViewBindings.findChildViewById(rootView, id);
            if (editTextText2 == null) {
                break missingId;
            }

            id = R.id.editTextText3;
            EditText editTextText3 = ViewBindings.findChildViewById(rootView, id);
            if (editTextText3 == null) {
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

            id = R.id.textView96;
            TextView textView96 = ViewBindings.findChildViewById(rootView, id);
            if (textView96 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new FragmentProfileResetPwdBinding((ConstraintLayout) rootView, btnScanEquipment,
                    editTextText2, editTextText3, etBroken, ivBack, textView96);
        }
        // id still holds the value set just before the failed lookup, which is why it is declared
        // outside the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
