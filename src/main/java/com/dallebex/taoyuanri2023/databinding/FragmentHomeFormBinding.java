/*
 * Wraps fragment_home_form by holding only its root view. The layout has no required children, so
 * bind does no lookups and cannot fail for a missing id. The inflate overloads still inflate
 * detached, optionally attach to the parent, then call bind.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_home_form, which has no required children.
 */
public final class FragmentHomeFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private FragmentHomeFormBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching leaves the root without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root, which bind
        // wraps directly.
        View root = inflater.inflate(R.layout.fragment_home_form, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFormBinding bind(@NonNull View rootView) {
        // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentHomeFormBinding((ConstraintLayout) rootView);
    }
}
