/*
 * Shows only the records whose ServiceState equals "待派工", taken from the record list held by the
 * activity-scoped LoginViewModel. It sends no request of its own, so rows appear only after
 * something else has filled that shared list. On each update it copies the matching records into a
 * new array and builds a new adapter over it. A click requests the record's devices by ServiceCode
 * and navigates to the equipment preview, which needs setNavController to have been called first.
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
import com.dallebex.taoyuanri2023.databinding.FragmentRecordNotBinding;
import com.dallebex.taoyuanri2023.ui.adapter.RecordListAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RecordNotFragment extends Fragment {
    NavController navController;
    FragmentRecordNotBinding binding;
    LoginViewModel viewModel;

    public RecordNotFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity scope lets this page read the same list that sibling pages see.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordNotBinding.inflate(inflater, container, false);


        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel.getRecordList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonObjects) {
                // A null value means no list has arrived, so nothing is built.
                if(jsonObjects==null) return;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The filter copies matches into a new array, so the shared list in the ViewModel
                // is never changed.
                JsonArray temp = new JsonArray();
                for(JsonElement jsonObject:jsonObjects){
                    // Each element must be a JSON object with a string ServiceState, and the match
                    // is exact. For example, records with states "待派工", "審核通過", "待派工" give two
                    // rows.
                    if(jsonObject.getAsJsonObject().get("ServiceState").getAsString().equals("待派工")){
                        temp.add(jsonObject.getAsJsonObject());
                    }
                }

                RecordListAdapter adapter = new RecordListAdapter(temp);
                adapter.setOnClickListener(new RecordListAdapter.OnOrderClickListener() {
                    @Override
                    public void onOrderClick(JsonObject chosen) {
                        // Requests the chosen record's devices by ServiceCode, then moves to the
                        // preview destination.
                        viewModel.callRecordDevice(chosen.get("ServiceCode").getAsString());
                        navController.navigate(R.id.action_navigation_record_to_navigation_record_equ_preview);
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        });
    }

    public void setNavController(NavController controller){
        this.navController = controller;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
