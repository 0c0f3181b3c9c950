/*
 * Shows a JsonArray of repair orders in a RecyclerView, one inside_order_item row per element, and
 * hands the tapped order's whole JsonObject to the listener given to setOnClickListener. Each
 * element carries both a DeviceRepair and a DirectRepair object. onBindViewHolder first fills the
 * row from DeviceRepair, then overwrites the area, route and title from DirectRepair when the
 * device name is empty.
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

public class RepairListAdapter extends RecyclerView.Adapter<RepairListAdapter.ViewHolder> {
    /**
     * Elements must be objects with ServiceCode, ServiceDate, ServiceState, DeviceRepair and
     * DirectRepair. A missing key makes get return null, and the getAsString or getAsJsonObject
     * call that follows then throws.
     */
    JsonArray array;

    /**
     * The click handler calls this without a check, so it has to be set before any row can be
     * tapped.
     */
    OnOrderClickListener listener;

    public RepairListAdapter(JsonArray array) {
        this.array = array;
    }

    public void setOnClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inside_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JsonObject object = array.get(position).getAsJsonObject();

        holder.btn_area.setText(object.get("DeviceRepair").getAsJsonObject().get("Zone").getAsString());
        holder.tv_order_num.setText(object.get("ServiceCode").getAsString());
        holder.tv_date.setText(object.get("ServiceDate").getAsString());
        holder.tv_status.setText(object.get("ServiceState").getAsString());
        // Location and Meter are joined with no separator, so Location "A" and Meter "12" show as
        // A12.
        holder.tv_route_num.setText(object.get("DeviceRepair").getAsJsonObject().get("Location").getAsString() + object.get("DeviceRepair").getAsJsonObject().get("Meter").getAsString());
        // The title reads EquName(RepairReason), so EquName "X" with reason "Y" shows as X(Y).
        holder.tv_workers.setText(object.get("DeviceRepair").getAsJsonObject().get("EquName").getAsString() + "(" + object.get("DeviceRepair").getAsJsonObject().get("RepairReason").getAsString() + ")");

        // No device name means this is a direct repair
        if (object.get("DeviceRepair").getAsJsonObject().get("EquName").getAsString().length() < 1) {
            // Only the area, route and title are replaced here. The order number, date and status
            // keep the values set above, and the views end up showing the DirectRepair texts.
            holder.btn_area.setText(object.get("DirectRepair").getAsJsonObject().get("Zone").getAsString());
            holder.tv_route_num.setText(object.get("DirectRepair").getAsJsonObject().get("Location").getAsString() + object.get("DirectRepair").getAsJsonObject().get("Meter").getAsString());
            holder.tv_workers.setText(object.get("DirectRepair").getAsJsonObject().get("RepairTitle").getAsString() + "(" + object.get("DirectRepair").getAsJsonObject().get("RepairReason").getAsString() + ")");
        }


        // A new handler is attached on every bind and replaces the one left by the row this holder
        // showed before, so a tap always reports the object bound last.
        holder.cl_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderClick(object);

            }
        });
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    public interface OnOrderClickListener {
        void onOrderClick(JsonObject object);
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind only sets values.
     */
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
