/*
 * Shows repair records still in progress, meaning ServiceState is "維修中", "待料中" or "審核退回", from the
 * repair list held by the activity-scoped LoginViewModel. It sends no request of its own. On each
 * update it copies the matches into a new array and builds a new RepairListAdapter. A click sends
 * the repair's ServiceCode to callRepairDevice and navigates to the repair content screen, so
 * setNavController must be called before rows are clickable.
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

public class RepairListFragment extends Fragment {

    FragmentWorkListBinding binding;
    NavController navController;
    LoginViewModel viewModel;

    public RepairListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Sharing the activity-scoped ViewModel gives this page the same repair list as the
        // finished-repairs page.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentWorkListBinding.inflate(inflater, container, false);
        // Debug log marking that the view was inflated.
        Log.d("RepairPage","test");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Debug log marking that the view was created.
        Log.d("AndroidR", "RepairListFin2");
        viewModel.getRepairList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonObjects) {
                // A null list means no data yet, so the update is ignored.
                if(jsonObjects==null) return;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                JsonArray temp = new JsonArray();
                for(JsonElement jsonObject:jsonObjects){
                    // This page takes three exact ServiceState values, and RepairListFinFragment
                    // takes two others. A record in any other state shows on neither page. For
                    // example, states "維修中", "審核通過", "待料中" give two rows here. Each element must
                    // be an object with a string ServiceState.
                    if(jsonObject.getAsJsonObject().get("ServiceState").getAsString().equals("維修中")
                            ||jsonObject.getAsJsonObject().get("ServiceState").getAsString().equals("待料中")
                            ||jsonObject.getAsJsonObject().get("ServiceState").getAsString().equals("審核退回")){
                        temp.add(jsonObject.getAsJsonObject());
                    }
                }
                RepairListAdapter adapter = new RepairListAdapter(temp);
                adapter.setOnClickListener(new RepairListAdapter.OnOrderClickListener() {
                    @Override
                    public void onOrderClick(JsonObject chosen) {
                        // The repair's devices are requested by ServiceCode before navigation to
                        // the content screen.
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
