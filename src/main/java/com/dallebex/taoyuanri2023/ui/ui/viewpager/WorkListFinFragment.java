/*
 * Shows work orders whose WorkState is "完工待審核", "審核中", "審核通過" or "註銷", from the work list held by
 * the activity-scoped LoginViewModel. It sends no request of its own and rebuilds its list
 * whenever that shared list changes. Its adapter reports clicks as an order number string. That
 * number goes to callWorkInfo, and navigation then moves to the order info screen, so
 * setNavController must be called before a row is clicked.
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
import com.dallebex.taoyuanri2023.ui.adapter.WorkListFinAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class WorkListFinFragment extends Fragment {

    FragmentWorkListBinding binding;
    NavController navController;
    LoginViewModel viewModel;

    public WorkListFinFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel is scoped to the activity, so this page reads the same work list as
        // WorkListFragment.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentWorkListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel.getWorkList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonObjects) {
                // Matches are collected in a new array, leaving the shared list unchanged.
                JsonArray temp = new JsonArray();
                for(JsonElement jsonObject:jsonObjects){
                    // Each element must be an object with a string WorkState, which is read once
                    // and then compared.
                    String state = jsonObject.getAsJsonObject().get("WorkState").getAsString();
                    // Exact matches on four states. For example, states "審核中", "執行中", "註銷" give
                    // two rows.
                    if(state.equals("完工待審核")
                            ||state.equals("審核中")
                            ||state.equals("審核通過")
                            ||state.equals("註銷")){
                        // The element is added as it is, with no conversion to an object.
                        temp.add(jsonObject);
                    }

                }
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                WorkListFinAdapter adapter = new WorkListFinAdapter(temp);
                adapter.setOnClickListener(new WorkListFinAdapter.OnOrderClickListener() {
                    @Override
                    public void onOrderClick(String order_num) {
                        // Loads the order details for the clicked order number, then opens the
                        // order info screen.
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
