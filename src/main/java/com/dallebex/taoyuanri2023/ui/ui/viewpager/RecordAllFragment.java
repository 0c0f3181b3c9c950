/*
 * Shows every record in a date range as a clickable list. When the view is created, it builds a
 * request body with StartDate and EndDate taken from Utils and asks the activity-scoped
 * LoginViewModel for the record list. onViewCreated then observes that list and builds a new
 * adapter on each update. A row click requests that record's devices by ServiceCode and navigates
 * to the equipment preview, so setNavController must be called before any row can be clicked.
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
import com.dallebex.taoyuanri2023.databinding.FragmentRecordAllBinding;
import com.dallebex.taoyuanri2023.ui.adapter.RecordListAdapter;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class RecordAllFragment extends Fragment {
    /**
     * Set from outside through setNavController; the click handler uses it.
     */
    NavController navController;
    FragmentRecordAllBinding binding;
    LoginViewModel viewModel;

    public RecordAllFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The ViewModel is scoped to the activity, so every page that asks for LoginViewModel here
        // gets the same instance and the same record list.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordAllBinding.inflate(inflater, container, false);

        // The request body is rebuilt and sent each time the view is created, so coming back to
        // this page sends the request again.
        JsonObject data = new JsonObject();
        data.addProperty("StartDate", Utils.firstDay());
        data.addProperty("EndDate", Utils.LastDay());
        viewModel.callRecordList(data);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel.getRecordList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonObjects) {
                // A null value means there is no list yet, so the adapter is not built.
                if(jsonObjects==null) return;
                // A new layout manager and adapter are set on every update, replacing whatever the
                // list showed before.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                RecordListAdapter adapter = new RecordListAdapter(jsonObjects);
                adapter.setOnClickListener(new RecordListAdapter.OnOrderClickListener() {
                    @Override
                    public void onOrderClick(JsonObject chosen) {
                        // The chosen record's ServiceCode goes to the ViewModel first, and
                        // navigation follows.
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
