/*
 * Gives typed, direct access to one inflated fragment_record_equ_preview view tree: its
 * ConstraintLayout root and 29 children reached through public final fields, so callers never call
 * findViewById themselves. Control runs from either inflate overload to bind and then to the
 * private constructor. inflate builds the tree and may attach it; bind looks up each child by
 * resource ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. An instance therefore exists only when every lookup succeeded, none of its fields is ever
 * null, and none changes after construction.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_record_equ_preview, whose required children are btnScanEquipment,
 * constraintLayout3, constraintLayoutServiceInfo, imageView5, imageView9, ivBack, linearLayout20,
 * rvMemo, textView22, textView43, textView55, textView59, textView60, textView61, textView62,
 * textView63, textView64, textView69, textView74, textView75, textView76, textView77, textView78,
 * textView79, textView80, textView81, textView82, textView83, textView84.
 */
public final class FragmentRecordEquPreviewBinding implements ViewBinding {
    /**
     * Private and handed out through getRoot; it is the very object passed to bind, cast to
     * ConstraintLayout, not a copy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.btn_scan_equipment, the first ID bind tries, so a layout without it fails
     * before any other check.
     */
    @NonNull
    public final Button btnScanEquipment;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayoutServiceInfo;

    /**
     * The ImageView fields are only located here; the binding sets no image, listener or
     * visibility on them or on any other field.
     */
    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout linearLayout20;

    /**
     * Found under R.id.rv_memo; bind only locates it, so adapter and layout manager are the
     * caller's to attach.
     */
    @NonNull
    public final RecyclerView rvMemo;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView61;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final TextView textView69;

    @NonNull
    public final TextView textView74;

    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView78;

    @NonNull
    public final TextView textView79;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView81;

    @NonNull
    public final TextView textView82;

    @NonNull
    public final TextView textView83;

    /**
     * Last ID bind checks, reached only after all 28 earlier lookups have succeeded.
     */
    @NonNull
    public final TextView textView84;

    /**
     * Private so the only way in is bind, which has already proved every argument non-null; the
     * parameter order must stay in step with the single call in bind, since many arguments share a
     * type and a swap would still compile.
     */
    private FragmentRecordEquPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnScanEquipment, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayoutServiceInfo, @NonNull ImageView imageView5,
            @NonNull ImageView imageView9, @NonNull ImageView ivBack,
            @NonNull LinearLayout linearLayout20, @NonNull RecyclerView rvMemo,
            @NonNull TextView textView22, @NonNull TextView textView43,
            @NonNull TextView textView55, @NonNull TextView textView59,
            @NonNull TextView textView60, @NonNull TextView textView61,
            @NonNull TextView textView62, @NonNull TextView textView63,
            @NonNull TextView textView64, @NonNull TextView textView69,
            @NonNull TextView textView74, @NonNull TextView textView75,
            @NonNull TextView textView76, @NonNull TextView textView77,
            @NonNull TextView textView78, @NonNull TextView textView79,
            @NonNull TextView textView80, @NonNull TextView textView81,
            @NonNull TextView textView82, @NonNull TextView textView83,
            @NonNull TextView textView84) {
        this.rootView = rootView;
        this.btnScanEquipment = btnScanEquipment;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayoutServiceInfo = constraintLayoutServiceInfo;
        this.imageView5 = imageView5;
        this.imageView9 = imageView9;
        this.ivBack = ivBack;
        this.linearLayout20 = linearLayout20;
        this.rvMemo = rvMemo;
        this.textView22 = textView22;
        this.textView43 = textView43;
        this.textView55 = textView55;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.textView69 = textView69;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.textView81 = textView81;
        this.textView82 = textView82;
        this.textView83 = textView83;
        this.textView84 = textView84;
    }

    /**
     * Satisfies ViewBinding with a covariant return, so callers get the ConstraintLayout without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes get no
     * LayoutParams until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentRecordEquPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called on it; false
     * with a parent only borrows the parent for layout parameters.
     */
    @NonNull
    public static FragmentRecordEquPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always passed as false even when the caller asked for it, because
        // LayoutInflater.inflate with attach true returns the parent rather than the new root;
        // adding by hand keeps root as the inflated layout itself.
        View root = inflater.inflate(R.layout.fragment_record_equ_preview, parent, false);
        if (attachToParent) {
            // addView with no index appends root as the parent's last child.
            parent.addView(root);
        }
        // If bind throws here, root stays in parent when it was attached above, since the add has
        // already happened.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere; rootView must be a ConstraintLayout holding every
     * required ID, or this throws.
     */
    @NonNull
    public static FragmentRecordEquPreviewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error code after it can still read which ID
        // failed.
        int id;
        // Labeled block used as a forward jump: each break missingId skips the return and lands on
        // the throw below, with id left at the ID whose lookup failed.
        missingId: {
            // Each step sets id before searching, so on failure id names the view that was
            // missing; swapping the two lines would report the previous ID.
            id = R.id.btn_scan_equipment;
            // findChildViewById yields null when no view with this ID is found below rootView; its
            // generic result is cast to Button on assignment, so a view of another type with this
            // ID throws ClassCastException rather than reaching the null check.
            Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
            if (btnScanEquipment == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayoutServiceInfo;
            ConstraintLayout constraintLayoutServiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutServiceInfo == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            // Example: if the layout lacks imageView9, the four lookups before it succeed, this
            // one returns null, the break leaves id equal to R.id.imageView9, and the message
            // names imageView9; the 24 later IDs are never tried.
            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.linearLayout20;
            LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout20 == null) {
                break missingId;
            }

            id = R.id.rv_memo;
            RecyclerView rvMemo = ViewBindings.findChildViewById(rootView, id);
            if (rvMemo == null) {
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

            id = R.id.textView55;
            TextView textView55 = ViewBindings.findChildViewById(rootView, id);
            if (textView55 == null) {
                break missingId;
            }

            id = R.id.textView59;
            TextView textView59 = ViewBindings.findChildViewById(rootView, id);
            if (textView59 == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.textView61;
            TextView textView61 = ViewBindings.findChildViewById(rootView, id);
            if (textView61 == null) {
                break missingId;
            }

            id = R.id.textView62;
            TextView textView62 = ViewBindings.findChildViewById(rootView, id);
            if (textView62 == null) {
                break missingId;
            }

            id = R.id.textView63;
            TextView textView63 = ViewBindings.findChildViewById(rootView, id);
            if (textView63 == null) {
                break missingId;
            }

            id = R.id.textView64;
            TextView textView64 = ViewBindings.findChildViewById(rootView, id);
            if (textView64 == null) {
                break missingId;
            }

            id = R.id.textView69;
            TextView textView69 = ViewBindings.findChildViewById(rootView, id);
            if (textView69 == null) {
                break missingId;
            }

            id = R.id.textView74;
            TextView textView74 = ViewBindings.findChildViewById(rootView, id);
            if (textView74 == null) {
                break missingId;
            }

            id = R.id.textView75;
            TextView textView75 = ViewBindings.findChildViewById(rootView, id);
            if (textView75 == null) {
                break missingId;
            }

            id = R.id.textView76;
            TextView textView76 = ViewBindings.findChildViewById(rootView, id);
            if (textView76 == null) {
                break missingId;
            }

            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.textView78;
            TextView textView78 = ViewBindings.findChildViewById(rootView, id);
            if (textView78 == null) {
                break missingId;
            }

            id = R.id.textView79;
            TextView textView79 = ViewBindings.findChildViewById(rootView, id);
            if (textView79 == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextView textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            id = R.id.textView81;
            TextView textView81 = ViewBindings.findChildViewById(rootView, id);
            if (textView81 == null) {
                break missingId;
            }

            id = R.id.textView82;
            TextView textView82 = ViewBindings.findChildViewById(rootView, id);
            if (textView82 == null) {
                break missingId;
            }

            id = R.id.textView83;
            TextView textView83 = ViewBindings.findChildViewById(rootView, id);
            if (textView83 == null) {
                break missingId;
            }

            // Lookups stop at the first null, so a layout missing both textView83 and textView84
            // reports only textView83.
            id = R.id.textView84;
            TextView textView84 = ViewBindings.findChildViewById(rootView, id);
            if (textView84 == null) {
                break missingId;
            }

            // Reached only when all 29 lookups returned a view; the cast to ConstraintLayout
            // checks the root's type, which no lookup above did.
            return new FragmentRecordEquPreviewBinding((ConstraintLayout) rootView,
                    btnScanEquipment, constraintLayout3, constraintLayoutServiceInfo, imageView5,
                    imageView9, ivBack, linearLayout20, rvMemo, textView22, textView43, textView55,
                    textView59, textView60, textView61, textView62, textView63, textView64, textView69,
                    textView74, textView75, textView76, textView77, textView78, textView79, textView80,
                    textView81, textView82, textView83, textView84);
        }
        // getResourceName turns the numeric ID into a full name of the form package:type/entry,
        // such as one ending in id/textView84, and throws Resources.NotFoundException for an ID it
        // does not know.
        String missingId = rootView.getResources().getResourceName(id);
        // The same NullPointerException reaches callers of either inflate overload, since both end
        // in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
