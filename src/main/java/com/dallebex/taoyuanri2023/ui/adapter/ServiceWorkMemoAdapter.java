/*
 * Lists the supplementary memos of a record, one item_memo row per JsonArray element, numbered
 * from 1 in array order. updateData swaps in a whole new array and redraws every row. Each element
 * is expected to be an object with Memo, Date and MemoWorker members.
 */
package com.dallebex.taoyuanri2023.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ServiceWorkMemoAdapter extends RecyclerView.Adapter<ServiceWorkMemoAdapter.ViewHolder> {
    JsonArray array;

    public ServiceWorkMemoAdapter(JsonArray array) {
        this.array = array;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount is the array size, so an empty array yields no rows. This check keeps
        // array.get from being reached when the array is empty.
        if (!array.isEmpty()) {
            JsonObject object = array.get(position).getAsJsonObject();
            // The label uses the position plus one, so position 0 shows 補充說明1 and position 2 shows
            // 補充說明3.
            holder.tv_memo_num.setText("補充說明" + (position + 1));
            // The three members must exist. A missing key returns null and isJsonNull then throws,
            // whereas an explicit JSON null is handled below.
            JsonElement memo = object.get("Memo");
            JsonElement date = object.get("Date");
            JsonElement memoWorker = object.get("MemoWorker");
            // A JSON null value empties that view, so a recycled row keeps no earlier entry's text.
            if (!memo.isJsonNull()) {
                holder.tv_memo.setText(memo.getAsString());
            } else {
                holder.tv_memo.setText("");
            }
            if (!date.isJsonNull()) {
                holder.tv_date.setText(date.getAsString());
            } else {
                holder.tv_date.setText("");
            }
            if (!memoWorker.isJsonNull()) {
                holder.tv_memo_worker.setText(memoWorker.getAsString());
            } else {
                holder.tv_memo_worker.setText("");
            }
        }
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound and
     * renumbered from the new array.
     */
    public void updateData(JsonArray array) {
        this.array = array;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return array.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_memo_num, tv_date, tv_memo, tv_memo_worker;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_memo_num = itemView.findViewById(R.id.txtMemoNum);
            tv_date = itemView.findViewById(R.id.txtMemoTime);
            tv_memo = itemView.findViewById(R.id.txtMemo);
            tv_memo_worker = itemView.findViewById(R.id.txtMemoWorker);
        }
    }
}
