/*
 * Holds typed references to the nineteen required child views of the inside_form_item layout.
 * These include four parallel groups of ConstraintLayout, EditText and TextView numbered q1 to q4,
 * along with a photo button and image, a note field and a spinner. Instances come only from bind,
 * called directly or reached through inflate, which inflates the layout and forwards its root.
 * bind checks every id in a fixed order. It either returns an object with all fields non-null or
 * throws an exception naming the first id it could not find.
 */
package com.dallebex.taoyuanri2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallebex.taoyuanri2023.R;

public final class InsideFormItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; all other fields are views found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * R.id.btn_photo and R.id.iv_photo are also looked up by FragmentRepairReportBinding. Each
     * bind searches only under its own root, so sharing an id between layouts does not mix up
     * their views.
     */
    @NonNull
    public final Button btnPhoto;

    /**
     * The four clQ fields are required independently: bind has no notion of an optional group, so
     * a layout with fewer than four fails to bind.
     */
    @NonNull
    public final ConstraintLayout clQ1;

    @NonNull
    public final ConstraintLayout clQ2;

    @NonNull
    public final ConstraintLayout clQ3;

    @NonNull
    public final ConstraintLayout clQ4;

    /**
     * Note field, separate from the four numbered etQ fields; it is checked before them in bind.
     */
    @NonNull
    public final EditText etNote;

    /**
     * etQ1 to etQ4 pair by number with clQ1 to clQ4 and tvQ1 to tvQ4; the constructor keeps that
     * pairing only through argument order.
     */
    @NonNull
    public final EditText etQ1;

    @NonNull
    public final EditText etQ2;

    @NonNull
    public final EditText etQ3;

    @NonNull
    public final EditText etQ4;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final TextView tvQ1;

    @NonNull
    public final TextView tvQ2;

    @NonNull
    public final TextView tvQ3;

    @NonNull
    public final TextView tvQ4;

    @NonNull
    public final TextView tvQuestionTitle;

    /**
     * Private, so bind is the only caller. Its twenty parameters are matched by position, which
     * means reordering them here without also changing the call in bind would silently swap views
     * of the same type.
     */
    private InsideFormItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPhoto,
            @NonNull ConstraintLayout clQ1, @NonNull ConstraintLayout clQ2, @NonNull ConstraintLayout clQ3,
            @NonNull ConstraintLayout clQ4, @NonNull EditText etNote, @NonNull EditText etQ1, @NonNull EditText etQ2,
            @NonNull EditText etQ3, @NonNull EditText etQ4, @NonNull ImageView imageView8, @NonNull ImageView ivPhoto,
            @NonNull LinearLayout linearLayout3, @NonNull Spinner spinner2, @NonNull TextView tvQ1,
            @NonNull TextView tvQ2, @NonNull TextView tvQ3, @NonNull TextView tvQ4, @NonNull TextView tvQuestionTitle) {
        this.rootView = rootView;
        this.btnPhoto = btnPhoto;
        this.clQ1 = clQ1;
        this.clQ2 = clQ2;
        this.clQ3 = clQ3;
        this.clQ4 = clQ4;
        this.etNote = etNote;
        this.etQ1 = etQ1;
        this.etQ2 = etQ2;
        this.etQ3 = etQ3;
        this.etQ4 = etQ4;
        this.imageView8 = imageView8;
        this.ivPhoto = ivPhoto;
        this.linearLayout3 = linearLayout3;
        this.spinner2 = spinner2;
        this.tvQ1 = tvQ1;
        this.tvQ2 = tvQ2;
        this.tvQ3 = tvQ3;
        this.tvQ4 = tvQ4;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    /**
     * Covariant override returning the ConstraintLayout root directly instead of a plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so no parent-based layout params are created for
     * the root.
     */
    @NonNull
    public static InsideFormItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches manually afterwards, so bind receives
     * the layout root and not the parent. A null parent with attachToParent true throws
     * NullPointerException at addView.
     */
    @NonNull
    public static InsideFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inside_form_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsideFormItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // A failed lookup breaks out with id still holding the id just tried, so only the first
        // missing view is named. Example: if et_q2 and tv_q1 were both absent, et_q2 is checked
        // earlier in the sequence, so the exception names et_q2 even though tv_q1 is also missing.
        missingId: {
            id = R.id.btn_photo;
            Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoto == null) {
                break missingId;
            }

            // The q-numbered ids are checked by type group (all cl, then all et, then all tv), not
            // by question number, and that order decides which id is reported first.
            id = R.id.cl_q1;
            ConstraintLayout clQ1 = ViewBindings.findChildViewById(rootView, id);
            if (clQ1 == null) {
                break missingId;
            }

            id = R.id.cl_q2;
            ConstraintLayout clQ2 = ViewBindings.findChildViewById(rootView, id);
            if (clQ2 == null) {
                break missingId;
            }

            id = R.id.cl_q3;
            ConstraintLayout clQ3 = ViewBindings.findChildViewById(rootView, id);
            if (clQ3 == null) {
                break missingId;
            }

            id = R.id.cl_q4;
            ConstraintLayout clQ4 = ViewBindings.findChildViewById(rootView, id);
            if (clQ4 == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.et_q1;
            EditText etQ1 = ViewBindings.findChildViewById(rootView, id);
            if (etQ1 == null) {
                break missingId;
            }

            id = R.id.et_q2;
            EditText etQ2 = ViewBindings.findChildViewById(rootView, id);
            if (etQ2 == null) {
                break missingId;
            }

            id = R.id.et_q3;
            EditText etQ3 = ViewBindings.findChildViewById(rootView, id);
            if (etQ3 == null) {
                break missingId;
            }

            id = R.id.et_q4;
            EditText etQ4 = ViewBindings.findChildViewById(rootView, id);
            if (etQ4 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.spinner2;
            Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = R.id.tv_q1;
            TextView tvQ1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQ1 == null) {
                break missingId;
            }

            id = R.id.tv_q2;
            TextView tvQ2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQ2 == null) {
                break missingId;
            }

            id = R.id.tv_q3;
            TextView tvQ3 = ViewBindings.findChildViewById(rootView, id);
            if (tvQ3 == null) {
                break missingId;
            }

            id = R.id.tv_q4;
            TextView tvQ4 = ViewBindings.findChildViewById(rootView, id);
            if (tvQ4 == null) {
                break missingId;
            }

            id = R.id.tv_question_title;
            TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new InsideFormItemBinding((ConstraintLayout) rootView, btnPhoto, clQ1, clQ2, clQ3, clQ4, etNote, etQ1,
                    etQ2, etQ3, etQ4, imageView8, ivPhoto, linearLayout3, spinner2, tvQ1, tvQ2, tvQ3, tvQ4,
                    tvQuestionTitle);
        }
        // Resolves the numeric id to its package:id/name resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
