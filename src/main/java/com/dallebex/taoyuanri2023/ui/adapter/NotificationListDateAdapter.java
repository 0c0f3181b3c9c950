/*
 * Shows notifications grouped by date. Each element of the JSON array is an object holding a Date
 * string and a Notifications array, and it is bound to a header row that contains a nested
 * RecyclerView. Each group with notifications gets a new NotificationsAdapter. SOP taps on that
 * adapter's cards are passed on, with title and URL, to this adapter's listener.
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
import com.google.gson.JsonObject;

public class NotificationListDateAdapter extends RecyclerView.Adapter<NotificationListDateAdapter.ViewHolder> {

    JsonArray array;
    OnSOPClickListener listener;

    public NotificationListDateAdapter(JsonArray array) {
        this.array = array;
    }

    public void setOnClickListener(OnSOPClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each element must be a JSON object with a Date key, or this line throws.
        JsonObject object = array.get(position).getAsJsonObject();
        holder.tv_date.setText(object.get("Date").getAsString());
        // With no notifications, the nested list's adapter is taken away, so a recycled holder
        // shows no earlier date's cards.
        if (object.getAsJsonArray("Notifications") != null && !object.getAsJsonArray("Notifications").isEmpty()){
            // A new nested adapter is made on every bind, so rebinding a recycled row rebuilds its
            // inner list from this group alone.
            NotificationsAdapter adapter = new NotificationsAdapter(object.getAsJsonArray("Notifications"));
            holder.rv_notifications.setAdapter(adapter);
            adapter.setOnClickListener(new NotificationsAdapter.OnSOPClickListener() {
                @Override
                public void onOrderClick(String title, String url) {
                    // The outer listener field is read at tap time, so it must be set before any
                    // SOP link in a card is tapped.
                    listener.onClick(title, url);
                }
            });

        } else {
            holder.rv_notifications.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return array.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;

        RecyclerView rv_notifications;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date_notification);
            rv_notifications = itemView.findViewById(R.id.rv_notifications);

        }
    }
    public interface OnSOPClickListener {
        void onClick(String title, String url);
    }
}
