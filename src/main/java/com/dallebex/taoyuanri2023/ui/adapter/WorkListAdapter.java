/*
 * Lists open work orders from a JsonArray in inside_order_item rows and reports the WorkCode of a
 * tapped row through OnOrderClickListener. Binding fills the zone, code, date, state and route
 * from each object, colours the state text by its value and joins the UserName array into the
 * workers line. Each ViewHolder saves the status view's layout colours when it is created, so that
 * binding can reset them before applying a state colour.
 */
package com.dallebex.taoyuanri2023.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

public class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.ViewHolder> {

    /**
     * Each element is an object with Zone, WorkCode, Date, WorkState, ZoneRoute and a UserName
     * array. A missing key leads to a call on null during binding.
     */
    JsonArray array;


    /**
     * It is called with the WorkCode and without a null check, so it has to be set before rows can
     * be tapped.
     */
    OnOrderClickListener listener;

    public void setOnClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    public WorkListAdapter(JsonArray array) {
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
            holder.tv_order_num.setText(object.get("WorkCode").getAsString());
            holder.tv_date.setText(object.get("Date").getAsString());
            holder.tv_status.setText(object.get("WorkState").getAsString());

            // "待執行" and "執行中" get the first colour and "審核退回" gets the second. Any other state
            // keeps the layout's colour, set back here since the holder may have shown another row.
            holder.tv_status.setTextColor(holder.statusColors);
            if (Objects.equals(object.get("WorkState").getAsString(), "待執行") || Objects.equals(object.get("WorkState").getAsString(), "執行中")) {
                holder.tv_status.setTextColor(Color.parseColor("#FFF16D00"));
            }
            // This is a separate if rather than an else. The states are distinct strings, so at
            // most one of the two colours is applied.
            if (Objects.equals(object.get("WorkState").getAsString(), "審核退回")) {
                holder.tv_status.setTextColor(Color.parseColor("#FFF76560"));
            }

            holder.tv_route_num.setText(object.get("ZoneRoute").getAsString());

            StringBuilder sf = new StringBuilder();
            // Names are joined by a space, as in WorkListFinAdapter. ["A","B"] shows as A B.
            for (JsonElement name : object.get("UserName").getAsJsonArray()) {
                if (sf.length() > 0) sf.append(" ");
                sf.append(name.getAsString());
            }

            // An empty UserName array leaves the workers line empty, because nothing is appended.
            holder.tv_workers.setText(sf.toString());

            // The handler is replaced on each bind and reads WorkCode from the object captured at
            // bind time.
            holder.cl_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOrderClick(object.get("WorkCode").getAsString());
                }
            });

            // Hidden on every bind. WorkListFinAdapter inflates the same layout and shows this
            // icon for approved orders.
            holder.iv_check.setVisibility(View.GONE);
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
        /**
         * Read from the layout before any bind changes the colour. Binding restores it so a reused
         * holder drops the state colour of the row it showed before.
         */
        ColorStateList statusColors;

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
            statusColors = tv_status.getTextColors();
        }
    }
}
