/*
 * Shows repair orders from a JSON array. Each row shows the zone, service code, date and state. It
 * also shows a route line and a worker line taken from InspRepair or DeviceRepair, whichever comes
 * first with a non-empty ComponentID, and otherwise from DirectRepair. A tap on the row hands the
 * whole order object to the listener.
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

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.ViewHolder> {
    /**
     * The array is held by reference, so changes to it appear only after the adapter is notified.
     */
    JsonArray array;
    OnOrderClickListener listener;

    public RecordListAdapter(JsonArray array) {
        this.array = array;
    }

    public void setOnClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 載入 xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inside_order_item, parent, false);
        return new RecordListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each element must be a JSON object. getAsJsonObject throws for any other element kind.
        final JsonObject object = array.get(position).getAsJsonObject();
        if (object == null) {
            return;
        }
        // Top-level keys are optional. Absent ones empty the view, so a recycled row keeps no
        // earlier entry's text.
        holder.btn_area.setText(object.get("Zone") != null ? object.get("Zone").getAsString() : "");
        holder.tv_order_num.setText(object.get("ServiceCode") != null ? object.get("ServiceCode").getAsString() : "");
        holder.tv_date.setText(object.get("RepairDate") != null ? object.get("RepairDate").getAsString() : "");
        holder.tv_status.setText(object.get("ServiceState") != null ? object.get("ServiceState").getAsString() : "");
        // When InspRepair is present, it must be an object with a string ComponentID. An empty
        // ComponentID falls through to the next branch. For example, an order with
        // InspRepair.ComponentID "" and DeviceRepair.ComponentID "D1" is shown from DeviceRepair.
        if (object.get("InspRepair") != null && object.get("InspRepair").getAsJsonObject().get("ComponentID").getAsString().length() > 0){
            JsonObject tempObject = object.get("InspRepair").getAsJsonObject();
            // This branch requires Location, LocationForm, EquName and RepairReason, unlike the
            // other two branches, which empty a view whose fields are missing.
            holder.tv_route_num.setText(tempObject.get("Location").getAsString() + tempObject.get("LocationForm").getAsString());
            holder.tv_workers.setText(tempObject.get("EquName").getAsString() + "(" + tempObject.get("RepairReason").getAsString() + ")");
        } else if (object.get("DeviceRepair") != null && object.get("DeviceRepair").getAsJsonObject().get("ComponentID").getAsString().length() > 0) {
            JsonObject tempObject = object.get("DeviceRepair").getAsJsonObject();
            if (tempObject == null) {
                return;
            }
            holder.tv_route_num.setText(tempObject.get("Location") != null && tempObject.get("LocationForm") != null ? tempObject.get("Location").getAsString() + tempObject.get("LocationForm").getAsString() : "");
            // For example, EquName "Pump" and RepairReason "leak" give "Pump(leak)".
            holder.tv_workers.setText(tempObject.get("EquName") != null && tempObject.get("RepairReason") != null ? tempObject.get("EquName").getAsString() + "(" + tempObject.get("RepairReason").getAsString() + ")" : "");
        } else {
            // DirectRepair must be present whenever neither earlier branch applies. It uses Meter
            // and RepairTitle where the other branches use LocationForm and EquName.
            JsonObject tempObject = object.get("DirectRepair").getAsJsonObject();
            if (tempObject == null) {
                return;
            }
            holder.tv_route_num.setText(tempObject.get("Location") != null && tempObject.get("Meter") != null ? tempObject.get("Location").getAsString() + tempObject.get("Meter").getAsString() : "");
            holder.tv_workers.setText(tempObject.get("RepairTitle") != null && tempObject.get("RepairReason") != null ? tempObject.get("RepairTitle").getAsString() + "(" + tempObject.get("RepairReason").getAsString() + ")" : "");
        }
        // object is final and captured, so a tap reports this row's full order, including its
        // nested repair objects.
        holder.cl_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is read at tap time, so it must be set before any row is tapped.
                listener.onOrderClick(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // getItemCount returns the array's current size on each call.
        return array.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_order;
        Button btn_area;
        TextView tv_order_num;
        TextView tv_date;
        TextView tv_status;
        TextView tv_route_num;
        TextView tv_workers;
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
    public interface OnOrderClickListener {
        void onOrderClick(JsonObject order);
    }
}
