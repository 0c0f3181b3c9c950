/*
 * Gives typed access to the confirm button and error text of dialog_error. inflate builds the tree
 * without attaching, adds it to parent only on request, and passes it to bind. bind checks each
 * required id in turn before the private constructor stores the views in final fields. A binding
 * exists only when both children were found and the root is a LinearLayout.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds dialog_error, whose required children are btnConfirm, tvErrorMessage.
 */
public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvErrorMessage;

    private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull TextView tvErrorMessage) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, for callers that add the root to a
        // dialog or window themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        // The view is added only after inflating, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_confirm is checked first, so when both views are missing the exception names
            // btn_confirm, not tvErrorMessage.
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a LinearLayout.
            return new DialogErrorBinding((LinearLayout) rootView, btnConfirm, tvErrorMessage);
        }
        // Turns the int id left by the failed step into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
