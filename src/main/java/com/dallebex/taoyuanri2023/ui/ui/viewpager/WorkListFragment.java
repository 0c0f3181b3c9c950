/*
 * Shows open work orders in a date range: those whose WorkState is "尚未開始", "待執行", "執行中" or "審核退回".
 * When the view is created, it sends StartDate and EndDate from Utils to callWorkList on the
 * activity-scoped LoginViewModel. onViewCreated observes the resulting work list, which
 * WorkListFinFragment filters as well. Each update builds a new filtered array and adapter. A
 * click passes the order number to callWorkInfo and navigates to order info, which requires
 * setNavController to have been called.
 */
package com.dallebex.taoyuanri2023.ui.ui.viewpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentWorkListBinding;
import com.dallebex.taoyuanri2023.ui.adapter.WorkListAdapter;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class WorkListFragment extends Fragment {
    NavController navController;
    FragmentWorkListBinding binding;
    LoginViewModel viewModel;

    public WorkListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity scope lets the finished-work page read the list this page requests.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentWorkListBinding.inflate(inflater, container, false);

        // The request body is built and sent on every view creation, so each return to this page
        // asks for the range again.
        JsonObject data = new JsonObject();

        data.addProperty("StartDate", Utils.firstDay());
        data.addProperty("EndDate", Utils.LastDay());
        viewModel.callWorkList(data);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel.getWorkList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonObjects) {
                // Ignores updates while no work list exists.
                if(jsonObjects==null) return;
                JsonArray temp = new JsonArray();
                for(JsonElement jsonObject:jsonObjects){
                    // Each element must be an object with a string WorkState.
                    String state = jsonObject.getAsJsonObject().get("WorkState").getAsString();
                    // These four states do not overlap with the four on the finished-work page.
                    // For example, states "待執行", "審核通過", "審核退回" give two rows here and one there.
                    if(state.equals("尚未開始")
                            ||state.equals("待執行")
                            ||state.equals("執行中")
                            ||state.equals("審核退回")){
                        temp.add(jsonObject);
                    }

                }
                // The layout manager and adapter are replaced on each update.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                WorkListAdapter adapter = new WorkListAdapter(temp);
                adapter.setOnClickListener(new WorkListAdapter.OnOrderClickListener() {
                    @Override
                    public void onOrderClick(String order_num) {
                        // Requests the order details for the clicked number, then navigates to the
                        // order info destination.
                        viewModel.callWorkInfo(order_num);
                        navController.navigate(R.id.action_navigation_home_to_navigation_order_info);
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        });
    }
    public void setNavController(NavController controller){
        this.navController = controller;
    }
}
