/*
 * Gives typed, non-null access to the child views of the fragment_repair_add_memo layout. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * by id in a fixed order and, at the first one it cannot find, throws a NullPointerException
 * naming that id. Only when every lookup succeeds does it call the private constructor, so a
 * binding never exists with a view missing. getRoot hands back the root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_repair_add_memo, whose required children are btnSendMemo, etMemo, imageView5,
 * ivBack, rvMemo, textView22, textView43, textView55, textView74, textView75, textView76,
 * textView77, textView80, textView81.
 */
public final class FragmentRepairAddMemoBinding implements ViewBinding {
    /**
     * Reached only through getRoot; it is the same view that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSendMemo;

    @NonNull
    public final EditText etMemo;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvMemo;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView74;

    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView81;

    /**
     * Only bind calls this, after null-checking each view. The arguments are positional and most
     * are TextViews, so reordering them without changing the call in bind still compiles but binds
     * the wrong views.
     */
    private FragmentRepairAddMemoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSendMemo, @NonNull EditText etMemo, @NonNull ImageView imageView5,
            @NonNull ImageView ivBack, @NonNull RecyclerView rvMemo, @NonNull TextView textView22,
            @NonNull TextView textView43, @NonNull TextView textView55,
            @NonNull TextView textView74, @NonNull TextView textView75,
            @NonNull TextView textView76, @NonNull TextView textView77,
            @NonNull TextView textView80, @NonNull TextView textView81) {
        this.rootView = rootView;
        this.btnSendMemo = btnSendMemo;
        this.etMemo = etMemo;
        this.imageView5 = imageView5;
        this.ivBack = ivBack;
        this.rvMemo = rvMemo;
        this.textView22 = textView22;
        this.textView43 = textView43;
        this.textView55 = textView55;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        this.textView80 = textView80;
        this.textView81 = textView81;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_* attributes are not applied here.
     */
    @NonNull
    public static FragmentRepairAddMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairAddMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that this call returns the layout's own root, which bind
        // needs. The parent is still used for layout params, and attaching is done below by hand.
        View root = inflater.inflate(R.layout.fragment_repair_add_memo, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRepairAddMemoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the code below the block knows
        // which view was missing.
        int id;
        // Each break leaves this block, skips the return and falls through to the throw. The end
        // of the block is only ever left through the return.
        missingId: {
            id = R.id.btn_send_memo;
            Button btnSendMemo = ViewBindings.findChildViewById(rootView, id);
            if (btnSendMemo == null) {
                break missingId;
            }

            id = R.id.et_memo;
            EditText etMemo = ViewBindings.findChildViewById(rootView, id);
            if (etMemo == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new FragmentRepairAddMemoBinding((ConstraintLayout) rootView, btnSendMemo,
                    etMemo, imageView5, ivBack, rvMemo, textView22, textView43, textView55, textView74,
                    textView75, textView76, textView77, textView80, textView81);
        }
        // Turns the numeric id into its full resource name, so a missing et_memo is reported as
        // "Missing required view with ID: <package>:id/et_memo".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
