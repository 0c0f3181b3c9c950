/*
 * Connects the form screen's layout to typed references for its required child views. Both inflate
 * methods build the view tree from the layout resource and hand its root to bind. bind looks up
 * every required child id in a fixed order and passes the results to the private constructor, and
 * getRoot gives back the root so callers can install it. If a required id is absent, bind stops at
 * the first one and throws a NullPointerException naming that id, so a finished instance never
 * holds a null view. Instances keep no other state and are not changed after construction.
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

/**
 * Holds one reference per required view of the layout. Every field is final and assigned once, so
 * a caller keeping an instance sees the same view objects for its whole life. An instance kept
 * after its view tree is discarded keeps those views reachable.
 */
public final class FragmentHomeFormSensorO2Binding implements ViewBinding {
    /**
     * The top ConstraintLayout of the inflated tree; it is kept private and reached only through
     * getRoot, while the child views below are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final Button btnPhoto1;

    @NonNull
    public final Button btnPhoto5;

    @NonNull
    public final Button btnScanEquipment;

    /**
     * Container fields are typed as the exact layout class, so callers can use that class's
     * methods without casting; if the layout declared a different class under one of these ids,
     * the implicit cast in bind would fail at bind time instead of on later use.
     */
    @NonNull
    public final ConstraintLayout clQ51;

    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    /**
     * Editable text inputs; their current content is read directly from these references, since
     * the binding stores no copy of any text.
     */
    @NonNull
    public final EditText etNote1;

    @NonNull
    public final EditText etNote5;

    @NonNull
    public final EditText etQ51;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDot1;

    @NonNull
    public final ImageView ivDot5;

    @NonNull
    public final ImageView ivPhoto1;

    @NonNull
    public final ImageView ivPhoto5;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout7;

    /**
     * This class attaches no adapter to the spinners; supplying their choices is left to code that
     * runs after binding.
     */
    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner5;

    /**
     * Plain text views that bind still requires; a layout change that removes one of these ids
     * makes bind throw, even if no caller ever reads the field.
     */
    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView tvQ51;

    @NonNull
    public final TextView tvQuestionTitle1;

    @NonNull
    public final TextView tvQuestionTitle5;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that the only way to get an instance is through bind, which has already checked
     * every argument. Many parameters share a type, so the order here must match the call at the
     * end of bind, or views would be silently swapped between fields without any error.
     */
    private FragmentHomeFormSensorO2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
            @NonNull Button btnPhoto1, @NonNull Button btnPhoto5, @NonNull Button btnScanEquipment,
            @NonNull ConstraintLayout clQ51, @NonNull ConstraintLayout constraintLayout12,
            @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout7,
            @NonNull ConstraintLayout constraintLayout8, @NonNull EditText etNote1, @NonNull EditText etNote5,
            @NonNull EditText etQ51, @NonNull ImageView ivBack, @NonNull ImageView ivDot1,
            @NonNull ImageView ivDot5, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto5,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout5,
            @NonNull LinearLayout linearLayout7, @NonNull Spinner spinner1, @NonNull Spinner spinner5,
            @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView26,
            @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
            @NonNull TextView textView39, @NonNull TextView textView44, @NonNull TextView tvQ51,
            @NonNull TextView tvQuestionTitle1, @NonNull TextView tvQuestionTitle5, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.btnPhoto1 = btnPhoto1;
        this.btnPhoto5 = btnPhoto5;
        this.btnScanEquipment = btnScanEquipment;
        this.clQ51 = clQ51;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.etNote1 = etNote1;
        this.etNote5 = etNote5;
        this.etQ51 = etQ51;
        this.ivBack = ivBack;
        this.ivDot1 = ivDot1;
        this.ivDot5 = ivDot5;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto5 = ivPhoto5;
        this.linearLayout1 = linearLayout1;
        this.linearLayout5 = linearLayout5;
        this.linearLayout7 = linearLayout7;
        this.spinner1 = spinner1;
        this.spinner5 = spinner5;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView44 = textView44;
        this.tvQ51 = tvQ51;
        this.tvQuestionTitle1 = tvQuestionTitle1;
        this.tvQuestionTitle5 = tvQuestionTitle5;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root object that bind received, cast to its layout type, on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the tree is inflated detached, and without a parent the
     * inflater has nothing to build layout parameters for the root from.
     */
    @NonNull
    public static FragmentHomeFormSensorO2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFormSensorO2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach, so the
        // inflater returns the layout's own root rather than the parent; a non-null parent still
        // serves to build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_home_form_sensor_o2, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, on the subtree whose root was just inflated.
        return bind(root);
    }

    /**
     * Searches below rootView for each required id in turn; the first lookup that returns null
     * ends the search, so only one id is reported even when several are missing. rootView must be
     * a ConstraintLayout, since the final step casts it, and any other view type makes that cast
     * throw ClassCastException.
     */
    @NonNull
    public static FragmentHomeFormSensorO2Binding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block stands in for a chain of nested ifs: each failed check jumps past the
        // return to the code after the block, carrying in id the value set just before that check.
        missingId: {
            // Setting id before each lookup is what lets the error name the right view; if this
            // step were skipped for one view, its failure would report the previous id instead.
            id = R.id.btn_logout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            // Example: if btn_logout is found but btn_photo_1 is not, id was last set here, the
            // break fires at the next check, the exception names btn_photo_1, and none of the
            // later lookups run.
            id = R.id.btn_photo_1;
            Button btnPhoto1 = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoto1 == null) {
                break missingId;
            }

            id = R.id.btn_photo_5;
            Button btnPhoto5 = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoto5 == null) {
                break missingId;
            }

            id = R.id.btn_scan_equipment;
            Button btnScanEquipment = ViewBindings.findChildViewById(rootView, id);
            if (btnScanEquipment == null) {
                break missingId;
            }

            id = R.id.cl_q5_1;
            ConstraintLayout clQ51 = ViewBindings.findChildViewById(rootView, id);
            if (clQ51 == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.constraintLayout15;
            ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout15 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.et_note_1;
            EditText etNote1 = ViewBindings.findChildViewById(rootView, id);
            if (etNote1 == null) {
                break missingId;
            }

            id = R.id.et_note_5;
            EditText etNote5 = ViewBindings.findChildViewById(rootView, id);
            if (etNote5 == null) {
                break missingId;
            }

            id = R.id.et_q5_1;
            EditText etQ51 = ViewBindings.findChildViewById(rootView, id);
            if (etQ51 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_dot_1;
            ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot1 == null) {
                break missingId;
            }

            id = R.id.iv_dot_5;
            ImageView ivDot5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot5 == null) {
                break missingId;
            }

            id = R.id.iv_photo_1;
            ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto1 == null) {
                break missingId;
            }

            id = R.id.iv_photo_5;
            ImageView ivPhoto5 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto5 == null) {
                break missingId;
            }

            id = R.id.linearLayout_1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout_5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.spinner_1;
            Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
            if (spinner1 == null) {
                break missingId;
            }

            id = R.id.spinner_5;
            Spinner spinner5 = ViewBindings.findChildViewById(rootView, id);
            if (spinner5 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            id = R.id.textView38;
            TextView textView38 = ViewBindings.findChildViewById(rootView, id);
            if (textView38 == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = ViewBindings.findChildViewById(rootView, id);
            if (textView39 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.tv_q5_1;
            TextView tvQ51 = ViewBindings.findChildViewById(rootView, id);
            if (tvQ51 == null) {
                break missingId;
            }

            id = R.id.tv_question_title_1;
            TextView tvQuestionTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_question_title_5;
            TextView tvQuestionTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle5 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast gives the private root
            // field its ConstraintLayout type.
            return new FragmentHomeFormSensorO2Binding((ConstraintLayout) rootView, btnLogout, btnPhoto1, btnPhoto5,
                    btnScanEquipment, clQ51, constraintLayout12, constraintLayout15, constraintLayout7,
                    constraintLayout8, etNote1, etNote5, etQ51, ivBack, ivDot1, ivDot5, ivPhoto1, ivPhoto5,
                    linearLayout1, linearLayout5, linearLayout7, spinner1, spinner5, textView23, textView24, textView26,
                    textView36, textView37, textView38, textView39, textView44, tvQ51, tvQuestionTitle1,
                    tvQuestionTitle5, tvTitle);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry, so
        // the message shows the id as written in the layout rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; nothing here catches the
        // exception, so it reaches whoever called bind or either inflate method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
