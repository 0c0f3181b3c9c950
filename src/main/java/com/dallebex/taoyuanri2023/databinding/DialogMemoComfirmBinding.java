/*
 * Gives typed access to the cancel and confirm buttons of dialog_memo_comfirm. Inflating always
 * goes through bind. bind verifies both buttons in a fixed order and throws NullPointerException
 * naming the first one absent. Otherwise the private constructor fills the final fields and
 * getRoot returns the layout's LinearLayout root.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds dialog_memo_comfirm, whose required children are btnCancel, btnConfirm.
 */
public final class DialogMemoComfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    private DialogMemoComfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnConfirm) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, typed as LinearLayout rather than View, so callers can
        // use it without a cast.
        return rootView;
    }

    @NonNull
    public static DialogMemoComfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMemoComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned root is this layout's own view. parent only supplies
        // layout params here, and attaching is a separate step.
        View root = inflater.inflate(R.layout.dialog_memo_comfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMemoComfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in constructor parameter order. If both buttons are missing, the message
            // names btn_cancel.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            // A view with this id that is not a Button fails the generic cast on assignment with
            // ClassCastException.
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Only reached when both buttons were found.
            return new DialogMemoComfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown rather than returning null, so a bad layout fails at bind
        // time instead of at the first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
