/*
 * Builds ViewPager2 pages from a list of groups, one page per inner list. Each page shows a title
 * and a nested RecyclerView of EquipmentListAdapter rows. The title combines the first item's
 * DeviceWorkStatus with the group size, so the items of a group are expected to share one status.
 * A tapped equipment row with status 未掃描 stores its component for QR verification and opens the
 * scan screen. Any other row has LoginViewModel load that device's work form and then navigates to
 * the form that matches its EquName. Empty groups keep their page but hide both the title and the
 * list.
 */
package com.dallebex.taoyuanri2023.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.google.gson.JsonObject;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.PageViewHolder> {

    /**
     * Each click branch writes to this model first (setScanQRVerify or callWorkDevForm) and
     * navigates second, so the call is made before the next destination opens.
     */
    LoginViewModel viewModel;
    /**
     * Used only for the navigate calls, with actions that start at the equipment list destination.
     */
    NavController navController;

    /**
     * The outer index is the page position and its size is the page count. Each inner list is one
     * status group.
     */
    private List<List<JsonObject>> list;

    /**
     * Constructor set ViewPage Adapter data
     *
     * @param jsonObjects the data list
     */
    public ViewPagerAdapter(List<List<JsonObject>> jsonObjects,
                            LoginViewModel viewModel,
                            NavController navController) {
        this.list = jsonObjects;
        this.viewModel = viewModel;
        this.navController = navController;
    }


    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.equipment_list_common_form, parent, false);
        return new PageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {

        //Get each category list first
        List<JsonObject> jsonObjectList = list.get(position);

        //if the list is not empty, then set the data to the adapter, otherwise hide that category
        if (!jsonObjectList.isEmpty()) {
            holder.textViewTitle.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            int size = jsonObjectList.size();
            // Only the first item's status is read. For example, three items whose first has
            // status 未掃描 give the title 未掃描3筆. That item must have the member, or getAsString is
            // called on null.
            String deviceWorkStatus = jsonObjectList.get(0).get("DeviceWorkStatus").getAsString();
            holder.textViewTitle.setText(deviceWorkStatus + size + "筆");

            // A new layout manager and adapter are created on every bind, so a recycled page never
            // keeps the previous group's rows.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext()));

            EquipmentListAdapter adapter = new EquipmentListAdapter(jsonObjectList);

            Log.d("jsonObjectList", jsonObjectList.toString());

            adapter.setOnClickListener(new EquipmentListAdapter.OnClickListener() {
                @Override
                public void onClickListener(String componentID, String EquName, String DeviceWorkStatus) {

                    JsonObject object = new JsonObject();
                    // Status is checked before the device name, so an unscanned item goes to QR
                    // verification whatever its EquName.
                    if (DeviceWorkStatus.equals("未掃描")) {
                        // The stored object carries ComponentID and EquName for the scan step.
                        object.addProperty("ComponentID", componentID);
                        object.addProperty("EquName", EquName);
                        viewModel.setScanQRVerify(object);
                        navController.navigate(R.id.action_navigation_equipment_list_to_navigation_scan_qrcode_equipment);
                    } else {
                        // Each case loads the work form for componentID and then opens the form
                        // for that kind of device, and 排風機 and 通風排風扇 share the ventilation form.
                        // An EquName that matches no case makes the tap do nothing.
                        switch (EquName) {
                            case "泵浦控制盤":
                                viewModel.callWorkDevForm(componentID);
                                navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_drainage);
                                break;
                            case "溫溼度偵測器":
                                viewModel.callWorkDevForm(componentID);
                                navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_sensor_th);
                                break;
                            case "一氧化碳偵測器":
                                viewModel.callWorkDevForm(componentID);
                                Log.d("get in ", "get");
                                navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_sensor_co);
                                break;
                            case "氧氣偵測器":
                                viewModel.callWorkDevForm(componentID);
                                navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_sensor_o2);
                                break;
                            case "甲烷偵測器":
                                viewModel.callWorkDevForm(componentID);
                                navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_sensor_ch4);
                                break;
                            case "排風機":
                            case "通風排風扇":
                                viewModel.callWorkDevForm(componentID);
                                navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_ventilation);
                                break;
                        }
                    }
                }
            });


            holder.recyclerView.setAdapter(adapter);
        } else {
            // Holders are reused across pages, so hiding both views here stops an empty group's
            // page from keeping the title and list of a group it showed earlier.
            holder.textViewTitle.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        Log.d("ViewPagerAdapter", "getItemCount: " + list.size());
        return list.size();
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle;
        RecyclerView recyclerView;


        public PageViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewTitle = itemView.findViewById(R.id.tv_recyclerView1);
            recyclerView = itemView.findViewById(R.id.rv_recyclerView1);

        }
    }
}
