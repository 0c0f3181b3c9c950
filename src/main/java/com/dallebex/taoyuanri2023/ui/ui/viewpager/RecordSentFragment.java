/*
 * Shows every record whose ServiceState is anything other than "待派工", from the record list held by
 * the activity-scoped LoginViewModel. It sends no request of its own and only reacts when that
 * shared list changes. Each update filters the list into a new array, builds a new adapter over
 * it, and wires a click that requests the record's devices by ServiceCode and navigates to the
 * equipment preview. setNavController has to be called before a row is clicked.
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
import com.dallebex.taoyuanri2023.databinding.FragmentRecordSentBinding;
import com.dallebex.taoyuanri2023.ui.adapter.RecordListAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RecordSentFragment extends Fragment {
    NavController navController;
    FragmentRecordSentBinding binding;
    LoginViewModel viewModel;

    public RecordSentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the activity, so this page shares the record list with its sibling pages.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordSentBinding.inflate(inflater, container, false);


        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel.getRecordList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonObjects) {
                // With no list yet there is nothing to filter, so the update is ignored.
                if(jsonObjects==null) return;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Matches are copied into a new array, so the ViewModel's list is left as it is.
                JsonArray temp = new JsonArray();
                for(JsonElement jsonObject:jsonObjects){
                    // This is the negation of the RecordNotFragment test, so each record in the
                    // shared list lands on exactly one of the two pages. For example, states
                    // "待派工", "維修中", "審核通過" give two rows here and one there. Each element must be
                    // an object with a string ServiceState.
                    if(!jsonObject.getAsJsonObject().get("ServiceState").getAsString().equals("待派工")){
                        temp.add(jsonObject.getAsJsonObject());
                    }
                }

                RecordListAdapter adapter = new RecordListAdapter(temp);
                adapter.setOnClickListener(new RecordListAdapter.OnOrderClickListener() {
                    @Override
                    public void onOrderClick(JsonObject chosen) {
                        // Loads the chosen record's devices by ServiceCode before leaving for the
                        // preview screen.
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
