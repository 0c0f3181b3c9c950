/*
 * Holds the title text view and the nested RecyclerView of one page item, found once in the
 * inflated item view so an adapter can bind them without searching the view tree again.
 */
package com.dallebex.taoyuanri2023.ui.ui.viewpager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.R;

public class PageViewHolder extends RecyclerView.ViewHolder {
    public TextView textViewTitle;
    public RecyclerView recyclerView;
    public PageViewHolder(@NonNull View itemView) {
        super(itemView);
        textViewTitle = itemView.findViewById(R.id.tv_recyclerView1);
        recyclerView = itemView.findViewById(R.id.rv_recyclerView1);
    }
}
