/*
 * Holds typed references into an inflated fragment_record_scan_qr tree: the ConstraintLayout root,
 * a Button, an ImageView, a CodeScannerView from the code-scanner library and a TextView. inflate
 * builds and optionally attaches the tree, then bind finds the four children by ID in order and
 * either returns the binding or throws a NullPointerException naming the first ID not found.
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

import com.budiyev.android.codescanner.CodeScannerView;
import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_record_scan_qr, whose required children are button4, ivBack, scannerView,
 * textView5.
 */
public final class FragmentRecordScanQrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button4;

    @NonNull
    public final ImageView ivBack;

    /**
     * Found under R.id.scanner_view; this binding only locates it and starts no camera or decoder.
     */
    @NonNull
    public final CodeScannerView scannerView;

    @NonNull
    public final TextView textView5;

    /**
     * Private; bind is its sole caller and passes the four views in parameter order.
     */
    private FragmentRecordScanQrBinding(@NonNull ConstraintLayout rootView, @NonNull Button button4,
            @NonNull ImageView ivBack, @NonNull CodeScannerView scannerView,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.button4 = button4;
        this.ivBack = ivBack;
        this.scannerView = scannerView;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordScanQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the new root, not parent, is returned; a true attachToParent then
        // adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_record_scan_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordScanQrBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the throw, id still holding the ID that was not
        // found; for example, a layout without scanner_view fails after button4 and iv_back
        // succeed, and textView5 is never tried.
        missingId: {
            id = R.id.button4;
            Button button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.scanner_view;
            CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentRecordScanQrBinding((ConstraintLayout) rootView, button4, ivBack,
                    scannerView, textView5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
