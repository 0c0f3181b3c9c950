/*
 * Gives typed, non-null references to the back icon, reload icon, title and WebView of
 * activity_web_view, so callers skip findViewById calls and casts. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up every required id and throws if one is absent,
 * and only then calls the private constructor. The fields are final and set once, so each binding
 * stays tied to the one tree it was built from.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds activity_web_view: back and reload icons, the title and the WebView.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivReload;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivReload, @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build the root's layout params from, so
        // layout_ attributes on the root element are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent, which is the view bind needs. parent is still passed so the root gets
        // layout params made from it.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails here with a
            // NullPointerException, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            // findChildViewById is generic, so the cast to ImageView happens on assignment. If the
            // id belongs to another kind of view, this throws ClassCastException instead of
            // reaching the missing-id path.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_reload;
            ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
            if (ivReload == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout's root to
            // be a ConstraintLayout.
            return new ActivityWebViewBinding((ConstraintLayout) rootView, ivBack, ivReload, tvTitle, webView);
        }
        // getResourceName yields a full name of the form package:id/entry, so the message names
        // the exact missing id, for example iv_reload if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
