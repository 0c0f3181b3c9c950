/*
 * Shows a list of equipment JSON objects, one row of inside_equipment_item per element. Each row
 * shows the name, the location form and an optional ID. DeviceWorkStatus decides the status light
 * and the action icon. A tap on the row sends that row's ComponentID, name and status to the
 * listener registered through setOnClickListener.
 */
package com.dallebex.taoyuanri2023.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.R;
import com.google.gson.JsonObject;

import java.util.List;

public class EquipmentListAdapter extends RecyclerView.Adapter<EquipmentListAdapter.ViewHolder> {

    /**
     * The list is held by reference, so changes to it appear only after the adapter is notified.
     */
    List<JsonObject> list;
    OnClickListener listener;
    public EquipmentListAdapter(List<JsonObject> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 載入 xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inside_equipment_item, parent, false);
        return new EquipmentListAdapter.ViewHolder(view);

    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so every view set conditionally below is first reset or given an
        // else branch.
        JsonObject object = list.get(position);
        Log.d("object", String.valueOf(object));
        // ComponentID, EquName, DeviceWorkStatus and LocationForm must all be present. get returns
        // null for an absent key, and calling getAsString on that null throws.
        final String comID = object.get("ComponentID").getAsString();
        final String equName = object.get("EquName").getAsString();
        final String deviceWorkStatus = object.get("DeviceWorkStatus").getAsString();
        holder.tv_equip_name.setText(equName);
        holder.tv_location_form.setText(object.get("LocationForm").getAsString());
        holder.iv_scan_or_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // EquId is the only optional key. When it is absent, tv_equip_id is emptied.
        if (object.get("EquId") != null) {
            holder.tv_equip_id.setText(object.get("EquId").getAsString());
        } else {
            holder.tv_equip_id.setText("");
        }
        // Statuses other than the four matched here keep the layout's icons, set back here since
        // the holder may have shown another row.
        holder.iv_state.setImageResource(R.mipmap.light_blue);
        holder.iv_scan_or_not.setImageResource(R.mipmap.edit_with_paper_orange);
        // For example, status 已完成 gives the green light. 未掃描 keeps the blue light but switches the
        // icon to the QR code. 審核退回 sets the same icons as the defaults.
        if (deviceWorkStatus.equals("已完成") || deviceWorkStatus.equals("審核通過")) {
            holder.iv_state.setImageResource(R.mipmap.light_green);
            holder.iv_scan_or_not.setImageResource(R.mipmap.edit_with_paper_orange);
        }
        if (deviceWorkStatus.equals("審核退回")) {
            holder.iv_state.setImageResource(R.mipmap.light_blue);
            holder.iv_scan_or_not.setImageResource(R.mipmap.edit_with_paper_orange);
        }
        if (deviceWorkStatus.equals("未掃描")) {
            holder.iv_state.setImageResource(R.mipmap.light_blue);
            holder.iv_scan_or_not.setImageResource(R.mipmap.qrcode_orange);
        }
        // The final locals are captured by this handler, so each row reports its own values.
        // Rebinding a recycled holder replaces the handler.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is read when the tap happens, so it must be set before any row is
                // tapped.
                listener.onClickListener(comID, equName, deviceWorkStatus);
                Log.d("error click" , comID + " " + equName + " " + deviceWorkStatus);
            }
        });
    }

    @Override
    public int getItemCount() {
        // getItemCount returns the list's current size on each call.
        return list.size();
    }



    /**
     * This replaces any earlier listener. Rows that are already bound also use the new one,
     * because their handlers read the field at click time.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        listener = onClickListener;
    }

    // 設置item的點擊回調接口
    public interface OnClickListener {
        void onClickListener(String comId, String equName, String deviceWorkStatus);
    }

    /**
     * ViewHolder looks up each child view once, when a row is inflated, so rebinding a row does no
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout;
        ImageView iv_state;
        TextView tv_equip_id;
        TextView tv_location_form;
        TextView tv_equip_name;
        ImageView iv_scan_or_not;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.cl_center);
            iv_state = itemView.findViewById(R.id.iv_state);
            tv_equip_id = itemView.findViewById(R.id.tv_equip_id);
            tv_location_form = itemView.findViewById(R.id.tv_location_form);
            tv_equip_name = itemView.findViewById(R.id.tv_equip_name);
            iv_scan_or_not = itemView.findViewById(R.id.iv_scan_or_not);


        }
    }
}
