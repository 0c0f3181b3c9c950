/*
 * Gives typed access to the profile layout's root and nine required children, each resolved once
 * and kept in a final field. An instance comes from inflate, which builds the tree from the layout
 * resource, or from bind, which accepts an existing tree. Both paths end in the same lookup
 * sequence. bind checks the nine ids in a fixed order and either returns a binding with every
 * field set or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_profile, whose required children are btnLogout, clRepairPending, clWorkPending,
 * llChangePwd, textView19, textView20, tvAccount, tvManTitle, tvName.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Root of the bound tree, which getRoot returns as the same instance that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ConstraintLayout clRepairPending;

    @NonNull
    public final ConstraintLayout clWorkPending;

    @NonNull
    public final LinearLayout llChangePwd;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvManTitle;

    @NonNull
    public final TextView tvName;

    private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
            @NonNull ConstraintLayout clRepairPending, @NonNull ConstraintLayout clWorkPending,
            @NonNull LinearLayout llChangePwd, @NonNull TextView textView19,
            @NonNull TextView textView20, @NonNull TextView tvAccount, @NonNull TextView tvManTitle,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.clRepairPending = clRepairPending;
        this.clWorkPending = clWorkPending;
        this.llChangePwd = llChangePwd;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.tvAccount = tvAccount;
        this.tvManTitle = tvManTitle;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with no parent and no attachment, so the returned root has no layout
     * params from a container.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params. attachToParent true requires a non-null
        // parent, because addView is invoked on it directly.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Lookup order is btn_logout, cl_repair_pending, cl_work_pending, ll_change_pwd,
        // textView19, textView20, tv_account, tv_man_title, tv_name. If tv_account and tv_name are
        // both absent, the first six pass and tv_account breaks out. tv_name is then never
        // searched.
        missingId: {
            id = R.id.btn_logout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.cl_repair_pending;
            ConstraintLayout clRepairPending = ViewBindings.findChildViewById(rootView, id);
            if (clRepairPending == null) {
                break missingId;
            }

            id = R.id.cl_work_pending;
            ConstraintLayout clWorkPending = ViewBindings.findChildViewById(rootView, id);
            if (clWorkPending == null) {
                break missingId;
            }

            id = R.id.ll_change_pwd;
            LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (llChangePwd == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_man_title;
            TextView tvManTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvManTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root cast still throws
            // ClassCastException if the top view is not a ConstraintLayout.
            return new FragmentProfileBinding((ConstraintLayout) rootView, btnLogout,
                    clRepairPending, clWorkPending, llChangePwd, textView19, textView20, tvAccount,
                    tvManTitle, tvName);
        }
        // Runs only after a break, with id set to the first missing view. That id is turned into
        // its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
