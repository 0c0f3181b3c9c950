/*
 * Shows repair records whose ServiceState is "審核通過" or "完工待審核", taken from the repair list held by
 * the activity-scoped LoginViewModel. It sends no request of its own, so rows appear only once
 * that shared list has been filled. Each update filters into a new array and builds a new
 * RepairListAdapter. A click asks the ViewModel for the repair's devices by ServiceCode and
 * navigates to the repair content screen, which needs setNavController to have been called first.
 */
package com.dallebex.taoyuanri2023.ui.ui.viewpager;

import android.os.Bundle;
import android.util.Log;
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
import com.dallebex.taoyuanri2023.ui.adapter.RepairListAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RepairListFinFragment extends Fragment {

    FragmentWorkListBinding binding;
    NavController navController;
    LoginViewModel viewModel;

    public RepairListFinFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity scope makes this the same ViewModel instance its sibling pages use.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentWorkListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Debug log marking that the view was created.
        Log.d("AndroidR", "RepairListFin");
        viewModel.getRepairList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonObjects) {
                // Skips the update while no repair list exists.
                if(jsonObjects==null) return;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // A new array holds the matches, so the shared list is not modified.
                JsonArray temp = new JsonArray();
                for(JsonElement jsonObject:jsonObjects){
                    // ServiceState is read as a string and compared exactly against two values.
                    // For example, states "審核通過", "維修中", "完工待審核" give two rows. Each element must
                    // be an object that has ServiceState.
                    if(jsonObject.getAsJsonObject().get("ServiceState").getAsString().equals("審核通過")
                            ||jsonObject.getAsJsonObject().get("ServiceState").getAsString().equals("完工待審核")){
                        temp.add(jsonObject.getAsJsonObject());
                    }
                }
                RepairListAdapter adapter = new RepairListAdapter(temp);
                adapter.setOnClickListener(new RepairListAdapter.OnOrderClickListener() {
                    @Override
                    public void onOrderClick(JsonObject chosen) {
                        // Requests the chosen repair's devices by ServiceCode, then opens the
                        // repair content destination.
                        viewModel.callRepairDevice(chosen.get("ServiceCode").getAsString());
                        navController.navigate(R.id.action_navigation_repair_to_navigation_repair_content);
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
