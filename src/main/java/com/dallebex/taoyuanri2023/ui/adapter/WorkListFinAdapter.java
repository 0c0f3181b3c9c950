/*
 * Lists finished work orders from a JsonArray in inside_order_item rows, putting the labels 工單編號
 * and 執行日期 before the code and the date. A tap reports the row's WorkCode to the listener, and the
 * check icon appears only for the state 審核通過. Each element is an object with Zone, WorkCode, Date,
 * WorkState, ZoneRoute and a UserName array.
 */
package com.dallebex.taoyuanri2023.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class WorkListFinAdapter extends RecyclerView.Adapter<WorkListFinAdapter.ViewHolder> {

    JsonArray array;
    /**
     * It is called without a check, so it has to be set before rows can be tapped.
     */
    OnOrderClickListener listener;

    public void setOnClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    public WorkListFinAdapter(JsonArray array) {
        this.array = array;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inside_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (array.size() > 0) {
            JsonObject object = array.get(position).getAsJsonObject();
            holder.btn_area.setText(object.get("Zone").getAsString());
            // The label and the value are joined with a space, so WorkCode W1 shows as 工單編號 W1,
            // and the date line below works the same way.
            holder.tv_order_num.setText("工單編號 " + object.get("WorkCode").getAsString());
            holder.tv_date.setText("執行日期 " + object.get("Date").getAsString());
            holder.tv_status.setText(object.get("WorkState").getAsString());
            holder.tv_route_num.setText(object.get("ZoneRoute").getAsString());
            // Reads exactly the first two names. UserName needs at least two entries or get(1)
            // throws, and any entries past the second are not shown. ["A","B"] shows as A B.
            holder.tv_workers.setText(object.get("UserName").getAsJsonArray().get(0).getAsString() + " " + object.get("UserName").getAsJsonArray().get(1).getAsString());

            // The handler is replaced on each bind and reports the WorkCode of the object bound
            // last.
            holder.cl_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOrderClick(object.get("WorkCode").getAsString());
                }
            });

            // The exact text 審核通過 is compared. Both branches set the visibility, so a reused
            // holder never keeps the icon of an approved row it showed earlier.
            if (object.get("WorkState").getAsString().equals("審核通過")) {
                holder.iv_check.setVisibility(View.VISIBLE);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    public interface OnOrderClickListener {
        void onOrderClick(String id);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_order;
        Button btn_area;
        TextView tv_order_num, tv_date, tv_status, tv_route_num, tv_workers;
        ImageView iv_check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_order = itemView.findViewById(R.id.cl_order);
            btn_area = itemView.findViewById(R.id.btn_area);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_route_num = itemView.findViewById(R.id.tv_route_num);
            tv_workers = itemView.findViewById(R.id.tv_workers);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }
}
