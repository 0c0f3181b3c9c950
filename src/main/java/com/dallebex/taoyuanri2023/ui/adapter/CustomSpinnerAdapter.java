/*
 * Shows string items in spinner_item rows and colors one drop-down row differently from the rest,
 * according to a position the caller sets.
 */
package com.dallebex.taoyuanri2023.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallebex.taoyuanri2023.R;

import java.util.List;

/**
 * Spinner adapter on spinner_item whose drop-down marks the chosen entry in orange.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * -1 matches no position, so until it is set every row is black.
     */
    int selectedPosition = -1;

    public CustomSpinnerAdapter(Context context, List<String> items) {
        super(context, R.layout.spinner_item, items);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        // Both colors are set on every call because a recycled row may still carry the other
        // color.
        view.setTextColor(position == selectedPosition ? Color.parseColor("#FFF16D00") : Color.BLACK);
        return view;
    }
}
