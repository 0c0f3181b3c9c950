/*
 * Holds the root and two required children of the notification layout, each found once by id.
 * inflate creates the view tree and passes it to bind. bind either returns a complete binding or
 * throws with the first missing id, so every public field is non-null.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_notification: the logout button and the list of date groups.
 */
public final class FragmentNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final RecyclerView rvNotification;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private FragmentNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
            @NonNull RecyclerView rvNotification) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.rvNotification = rvNotification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout params here, and attachment happens below.
        // attachToParent true therefore requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order btn_logout, then rv_notification. If both are absent, only
        // btn_logout is reported.
        missingId: {
            id = R.id.btn_logout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.rv_notification;
            RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
            if (rvNotification == null) {
                break missingId;
            }

            // The root is cast, so a root that is not a ConstraintLayout raises ClassCastException
            // rather than the missing-view error.
            return new FragmentNotificationBinding((ConstraintLayout) rootView, btnLogout, rvNotification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
