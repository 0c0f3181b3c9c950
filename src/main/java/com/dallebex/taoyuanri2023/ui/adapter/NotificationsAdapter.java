/*
 * Binds notification cards from a JSON array of objects. Each card shows the type, the alarm item
 * name and the time. It also shows a location line built from Zone, Location and Meter, and an
 * entrance line built from EntranceCode and EntranceNo. The card's colour comes from Red, Green
 * and Blue. JSON-null text fields show as empty. An optional SOPURL makes the SOP area report the
 * type and URL to the listener when tapped.
 */
package com.dallebex.taoyuanri2023.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    JsonArray array;

    /**
     * listener is read when a tap happens, so it must be set before any SOP area is tapped.
     */
    OnSOPClickListener listener;

    public NotificationsAdapter(JsonArray array) {
        this.array = array;
    }

    public void setOnClickListener(OnSOPClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JsonObject object = array.get(position).getAsJsonObject();
        String alarmItemName, alarmTime, notificationType = "", zone, location, meter, entranceCode, entranceNo;
        // Each field starts as an empty string, so a JSON-null value shows as empty text.
        alarmTime = zone = location = meter = entranceCode = entranceNo = "";

        // EName must be present and must not be JSON null. getAsString throws on JsonNull.
        alarmItemName = object.get("EName").getAsString();
        // The keys Type through EntranceNo must all be present, since get returns null for an
        // absent key and isJsonNull would then throw. They may hold JSON null, which leaves the
        // field empty.
        if (!(object.get("Type").isJsonNull())) {
            notificationType = object.get("Type").getAsString();
        }
        if (!(object.get("Time").isJsonNull())) {
            alarmTime = object.get("Time").getAsString();
        }
        if (!(object.get("Zone").isJsonNull())) {
            zone = object.get("Zone").getAsString();
        }
        if (!(object.get("Location").isJsonNull())) {
            location = object.get("Location").getAsString();
        }
        if (!(object.get("Meter").isJsonNull())) {
            meter = object.get("Meter").getAsString();
        }
        if (!(object.get("EntranceCode").isJsonNull())) {
            entranceCode = object.get("EntranceCode").getAsString();
        }
        if (!(object.get("EntranceNo").isJsonNull())) {
            entranceNo = object.get("EntranceNo").getAsString();
        }
        // "SOPURL" may be absent. Then ll_sop keeps the layout's state: shown, with no click
        // handler. A recycled card is set back to that state first.
        JsonElement sopUrlJson = object.get("SOPURL");
        holder.ll_sop.setVisibility(View.VISIBLE);
        holder.ll_sop.setOnClickListener(null);
        // notificationType is never null at this point, since it starts as "". Only sopUrlJson
        // decides this branch.
        if (sopUrlJson != null && notificationType != null) {
            try {
                // getAsString throws when SOPURL cannot be read as a string, for example when it
                // is JSON null. The catch below then hides the SOP area but keeps its space,
                // because it uses INVISIBLE rather than GONE.
                final String sopUrl = sopUrlJson.getAsString();
                // The value is copied into a final local so the anonymous handler can capture it.
                final String finalNotificationType = notificationType;
                holder.ll_sop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        listener.onOrderClick(finalNotificationType, sopUrl);
                    }
                });
            } catch (Exception e) {
                holder.ll_sop.setVisibility(View.INVISIBLE);
                e.printStackTrace();
            }

        }
        // Red, Green and Blue must be present as numbers.
        int red = object.get("Red").getAsInt();
        int green = object.get("Green").getAsInt();
        int blue = object.get("Blue").getAsInt();


        if (notificationType != null) {
            holder.txtNotificationType.setText(notificationType) ;
        } else {
            holder.txtNotificationType.setText("");
        }
        if (alarmItemName != null) {
            holder.txtAlarmItemName.setText(alarmItemName) ;
        } else {
            holder.txtAlarmItemName.setText("");
        }
        if (alarmTime != null) {
            holder.txtAlarmTime.setText(alarmTime) ;
        } else {
            holder.txtAlarmTime.setText("");
        }
        if (zone != null && location != null && meter != null) {
            // For example, Zone A1, Location B2 and Meter 3 give "A1 B2 3". A JSON-null Zone
            // leaves a leading space: " B2 3".
            holder.txtLocation.setText(zone + " " + location + " " + meter);
        } else {
            holder.txtLocation.setText("");
        }
        if (entranceCode != null && entranceNo != null) {
            // For example, EntranceCode X with EntranceNo 5 gives "X (5)".
            holder.txtClosetEntry.setText(entranceCode + " (" + entranceNo + ")");
        } else {
            holder.txtClosetEntry.setText("");
        }
        // Color.rgb sets full opacity. For example, 255, 165, 0 gives 0xFFFFA500.
        holder.cardNotificationType.setCardBackgroundColor(Color.rgb(red, green, blue));

    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtNotificationType;
        TextView txtAlarmItemName;
        TextView txtAlarmTime;
        TextView txtLocation;
        TextView txtClosetEntry;
        LinearLayout ll_sop;
        CardView cardNotificationType;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtNotificationType = itemView.findViewById(R.id.txtNotificationType);
            txtAlarmItemName = itemView.findViewById(R.id.txtAlarmItemName);
            txtAlarmTime = itemView.findViewById(R.id.txtAlarmTime);
            txtLocation = itemView.findViewById(R.id.txtLocation);
            txtClosetEntry = itemView.findViewById(R.id.txtClosetEntry);
            ll_sop = itemView.findViewById(R.id.ll_sop);
            cardNotificationType = itemView.findViewById(R.id.cardNotificationType);
        }
    }

    public interface OnSOPClickListener {
        void onOrderClick(String title, String url);
    }
}
