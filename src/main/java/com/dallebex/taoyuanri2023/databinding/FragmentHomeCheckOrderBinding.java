/*
 * Gives typed, non-null references to the twenty-one required views of fragment_home_check_order:
 * buttons, icons, containers and text views. inflate creates the tree detached and optionally adds
 * it to a parent. It then passes the tree to bind, which resolves every id one after another and
 * stops at the first absent one. Only a complete set reaches the private constructor, which copies
 * each view into a final field. So a returned binding never holds a null view, and its fields keep
 * pointing at the same tree for its whole life.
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

import com.dallebex.taoyuanri2023.R;

/**
 * Binds fragment_home_check_order: one work order, its progress, its review, the equipment and
 * memo rows and the punch buttons.
 */
public final class FragmentHomeCheckOrderBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEnd;

    @NonNull
    public final Button btnStart;

    /**
     * Besides the buttons and icons, three ConstraintLayout children are required. A layout change
     * that drops or renames any of them makes bind throw.
     */
    @NonNull
    public final ConstraintLayout clToEquipmentList;

    @NonNull
    public final ConstraintLayout constraintLayout13;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCheckItems;

    @NonNull
    public final ImageView ivCheckNote;

    @NonNull
    public final TextView textView101;

    @NonNull
    public final TextView textView102;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView tvAreaContent;

    @NonNull
    public final TextView tvCheckItemState;

    @NonNull
    public final TextView tvCheckState;

    @NonNull
    public final TextView tvDateContent;

    @NonNull
    public final TextView tvDrainageRate;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvRangeContent;

    @NonNull
    public final TextView tvSensorRate;

    @NonNull
    public final TextView tvVentilationRate;

    @NonNull
    public final TextView tvWorkersContent;

    /**
     * Private, so bind is the only way to get an instance. Its parameter order matches the order
     * bind checks the ids in.
     */
    private FragmentHomeCheckOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnd,
            @NonNull Button btnStart, @NonNull ConstraintLayout clToEquipmentList,
            @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout6,
            @NonNull ImageView ivBack, @NonNull ImageView ivCheckItems, @NonNull ImageView ivCheckNote,
            @NonNull TextView textView101, @NonNull TextView textView102, @NonNull TextView textView26,
            @NonNull TextView tvAreaContent, @NonNull TextView tvCheckItemState,
            @NonNull TextView tvCheckState, @NonNull TextView tvDateContent, @NonNull TextView tvDrainageRate,
            @NonNull TextView tvOrderNum, @NonNull TextView tvRangeContent, @NonNull TextView tvSensorRate,
            @NonNull TextView tvVentilationRate, @NonNull TextView tvWorkersContent) {
        this.rootView = rootView;
        this.btnEnd = btnEnd;
        this.btnStart = btnStart;
        this.clToEquipmentList = clToEquipmentList;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout6 = constraintLayout6;
        this.ivBack = ivBack;
        this.ivCheckItems = ivCheckItems;
        this.ivCheckNote = ivCheckNote;
        this.textView101 = textView101;
        this.textView102 = textView102;
        this.textView26 = textView26;
        this.tvAreaContent = tvAreaContent;
        this.tvCheckItemState = tvCheckItemState;
        this.tvCheckState = tvCheckState;
        this.tvDateContent = tvDateContent;
        this.tvDrainageRate = tvDrainageRate;
        this.tvOrderNum = tvOrderNum;
        this.tvRangeContent = tvRangeContent;
        this.tvSensorRate = tvSensorRate;
        this.tvVentilationRate = tvVentilationRate;
        this.tvWorkersContent = tvWorkersContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching. The root then gets no layout
        // params from a parent, so its layout_ attributes wait until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCheckOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always returns the inflated root because attachToRoot is false. That root,
        // not parent, is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_home_check_order, parent, false);
        if (attachToParent) {
            // Attaching happens only on request and needs a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCheckOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_end;
            // findChildViewById returns a generic type, so a view under this id that is not a
            // Button throws ClassCastException on this assignment rather than being reported as
            // missing.
            Button btnEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnEnd == null) {
                break missingId;
            }

            // Checks run strictly in sequence. If btn_end and btn_start are both absent, only
            // btn_end is named, and later views are never looked up.
            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.cl_to_equipment_list;
            ConstraintLayout clToEquipmentList = ViewBindings.findChildViewById(rootView, id);
            if (clToEquipmentList == null) {
                break missingId;
            }

            // constraintLayout13 comes before constraintLayout6 in this sequence, so when both are
            // missing the message names constraintLayout13.
            id = R.id.constraintLayout13;
            ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout13 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_check_items;
            ImageView ivCheckItems = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckItems == null) {
                break missingId;
            }

            id = R.id.iv_check_note;
            ImageView ivCheckNote = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckNote == null) {
                break missingId;
            }

            id = R.id.textView101;
            TextView textView101 = ViewBindings.findChildViewById(rootView, id);
            if (textView101 == null) {
                break missingId;
            }

            id = R.id.textView102;
            TextView textView102 = ViewBindings.findChildViewById(rootView, id);
            if (textView102 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.tv_area_content;
            TextView tvAreaContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaContent == null) {
                break missingId;
            }

            id = R.id.tv_check_item_state;
            TextView tvCheckItemState = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckItemState == null) {
                break missingId;
            }

            // tv_check_state and tv_check_item_state are separate required ids. Each needs its own
            // view in the layout.
            id = R.id.tv_check_state;
            TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckState == null) {
                break missingId;
            }

            id = R.id.tv_date_content;
            TextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDateContent == null) {
                break missingId;
            }

            id = R.id.tv_drainage_rate;
            TextView tvDrainageRate = ViewBindings.findChildViewById(rootView, id);
            if (tvDrainageRate == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_range_content;
            TextView tvRangeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeContent == null) {
                break missingId;
            }

            id = R.id.tv_sensor_rate;
            TextView tvSensorRate = ViewBindings.findChildViewById(rootView, id);
            if (tvSensorRate == null) {
                break missingId;
            }

            id = R.id.tv_ventilation_rate;
            TextView tvVentilationRate = ViewBindings.findChildViewById(rootView, id);
            if (tvVentilationRate == null) {
                break missingId;
            }

            id = R.id.tv_workers_content;
            TextView tvWorkersContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkersContent == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned non-null. The root must itself be
            // a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentHomeCheckOrderBinding((ConstraintLayout) rootView, btnEnd, btnStart,
                    clToEquipmentList, constraintLayout13, constraintLayout6, ivBack, ivCheckItems,
                    ivCheckNote, textView101, textView102, textView26, tvAreaContent, tvCheckItemState,
                    tvCheckState, tvDateContent, tvDrainageRate, tvOrderNum, tvRangeContent, tvSensorRate,
                    tvVentilationRate, tvWorkersContent);
        }
        // id still holds the step that broke out, so getResourceName gives a name such as
        // package:id/tv_order_num for that view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException with the resource name appended, never as a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
