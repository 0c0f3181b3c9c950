/*
 * Lists the devices of the current work order, grouped by location, and routes each tapped device
 * to scanning or to a form. It reads the work-device list and the chosen-location index from the
 * activity-scoped LoginViewModel. Each list update rebuilds a location spinner whose entries show
 * per-location totals and unfinished counts. Choosing an entry stores its index in the view model
 * and fills the RecyclerView with that location's devices. Because the chosen-location LiveData
 * also drives the spinner selection, the choice is restored when the view is recreated, and the
 * back button resets it to 0.
 */
package com.dallebex.taoyuanri2023.ui.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeEquipmentListBinding;
import com.dallebex.taoyuanri2023.ui.adapter.EquipmentListAdapter;
import com.dallebex.taoyuanri2023.ui.adapter.ViewPagerAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EquipmentListFragment extends Fragment {

    private ViewPagerAdapter adapter;
    private ViewPager2 viewPager;
    LoginViewModel viewModel;
    private FragmentHomeEquipmentListBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Scoping the model to the activity shares device lists, the chosen location and the scan
        // or form requests with the other home fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentHomeEquipmentListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        final NavController navController = Navigation.findNavController(view);

        viewModel.getWorkDevList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray array) {
                // A null emission leaves the previous spinner and list untouched.
                if (array == null) return;

                List<JsonObject> tempArray = new ArrayList<>();
                // The HashSet drops repeated locations. Its iteration order is unspecified, but
                // locationArray is copied from it once and used both for the spinner labels and
                // for the lookup at position-1, so index and location stay matched.
                Set<String> uniqueSet = new HashSet<>();
                for (JsonElement element : array) {
                    tempArray.add(element.getAsJsonObject());
                    uniqueSet.add(element.getAsJsonObject().get("Location").getAsString());
                }
                // The header comes from the first device's ZoneRoute, so this needs at least one
                // element in the array.
                binding.tvTitle.setText(array.get(0).getAsJsonObject().get("ZoneRoute").getAsString());

                EquipmentListAdapter adapter = new EquipmentListAdapter(tempArray);
                binding.rvRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

                List<String> locationArray = new ArrayList<>(uniqueSet);
                List<String> option = new ArrayList<String>();
                // Index 0 is a placeholder, which is why every real location sits at spinner
                // position index+1.
                option.add("--------");
                for (String location : locationArray) {
                    // Example: a location with three devices, one marked 未完成, yields "location |
                    // 總數:3件、未完成:1件"; each of the three statuses tested below counts as unfinished.
                    int total = 0;
                    int notDone = 0;
                    for (JsonElement element : array) {
                        if (element.getAsJsonObject().get("Location").getAsString().equals(location)) {
                            total++;
                            if (element.getAsJsonObject().get("DeviceWorkStatus").getAsString().equals("未掃描") || element.getAsJsonObject().get("DeviceWorkStatus").getAsString().equals("未完成") || element.getAsJsonObject().get("DeviceWorkStatus").getAsString().equals("審核退回")) {
                                notDone++;
                            }
                        }
                    }
                    option.add(location + " | 總數:" + total + "件、未完成:" + notDone + "件");
                }
                ArrayAdapter<String> adapterState = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, option);
                adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinner.setAdapter(adapterState);
                binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The placeholder entry restores the previously chosen location
                        if (position == 0){
                            // With no stored location, or a stored 0, choosing the placeholder
                            // shows nothing new. Otherwise the stored index is reused, and it must
                            // still lie within the current location list.
                            if (viewModel.getChosenLocation().getValue() == null) return;
                            if (viewModel.getChosenLocation().getValue() == 0) return;
                            position = viewModel.getChosenLocation().getValue();
                        }
                        // Storing the index makes the observer at the end of onViewCreated call
                        // setSelection with the same position.
                        viewModel.setChosenLocation(position);
                        // Subtracting 1 skips the placeholder; for example, position 2 picks
                        // locationArray.get(1).
                        String chosenLocation = locationArray.get(position-1);

                        List<JsonObject> items = new ArrayList<>();
                        for (JsonElement element : array) {
                            if (element.getAsJsonObject().get("Location").getAsString().equals(chosenLocation)) {
                                items.add(element.getAsJsonObject());
                            }
                        }
                        // 更新適配器數據
                        EquipmentListAdapter adapter = new EquipmentListAdapter(items);
                        // The listener receives the tapped device's id, name and status and
                        // decides between scanning and opening a form.
                        adapter.setOnClickListener(new EquipmentListAdapter.OnClickListener() {
                            @Override
                            public void onClickListener(String componentID, String equName, String deviceWorkStatus) {
                                JsonObject object = new JsonObject();
                                // A device that has not been scanned yet goes to the equipment QR
                                // scan screen. The ComponentID and EquName reach that screen only
                                // through setScanQRVerify on the shared model.
                                if (deviceWorkStatus.equals("未掃描")) {
                                    object.addProperty("ComponentID", componentID);
                                    object.addProperty("EquName", equName);
                                    viewModel.setScanQRVerify(object);
                                    navController.navigate(R.id.action_navigation_equipment_list_to_navigation_scan_qrcode_equipment);
                                } else {
                                    // The form data is requested before navigation. The equipment
                                    // name then picks the form destination, and a name not listed
                                    // in the switch requests the form without navigating.
                                    viewModel.callWorkDevForm(componentID);
                                    switch (equName) {
                                        case "排風機":
                                        case "通風排風扇":
                                            viewModel.callWorkDevForm(componentID);
                                            navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_ventilation);
                                            break;

                                        case "一氧化碳偵測器":
                                            viewModel.callWorkDevForm(componentID);
                                            Log.d("get in ", "get");
                                            navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_sensor_co);
                                            break;

                                        case "泵浦控制盤":
                                            viewModel.callWorkDevForm(componentID);
                                            navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_drainage);
                                            break;

                                        case "甲烷偵測器":
                                            viewModel.callWorkDevForm(componentID);
                                            navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_sensor_ch4);
                                            break;

                                        case "溫溼度偵測器":
                                            viewModel.callWorkDevForm(componentID);
                                            navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_sensor_th);
                                            break;

                                        case "氧氣偵測器":
                                            viewModel.callWorkDevForm(componentID);
                                            navController.navigate(R.id.action_navigation_equipment_list_to_navigation_form_sensor_o2);
                                            break;
                                    }
                                }
                            }
                        });
                        // A new adapter replaces the old one on every selection instead of
                        // updating its data in place.
                        binding.rvRecycleView.setAdapter(adapter);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 0 makes the next visit start on the placeholder. The work info for
                // the current work code is reloaded before the order-info screen opens.
                viewModel.setChosenLocation(0);
                viewModel.callWorkInfo(viewModel.getCurrentWorkCode().getValue());
                navController.navigate(R.id.action_navigation_equipment_list_to_navigation_order_info);
            }
        });
        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_equipment_list_to_navigation_scan_qrcode);
            }
        });
        // LiveData redelivers the stored index when this view is recreated, which reselects the
        // last location; this relies on the spinner already holding an adapter with at least that
        // many entries.
        viewModel.getChosenLocation().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.spinner.setSelection(integer);
            }
        });
    }
}
