package com.dallebex.taoyuanri2023.ui.ui.repair;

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
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentRepairAttributeBinding;
import com.dallebex.taoyuanri2023.utils.WebViewDialog;
import com.google.gson.JsonObject;

/**
 * Fills the equipment attribute fields from the shared equAttribute value and opens its BIM model
 * URL.
 */
public class RepairAttributeFragment extends Fragment {
    LoginViewModel viewModel;
    private FragmentRepairAttributeBinding binding;
    String bimUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRepairAttributeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);

        // Owned by the activity, so it keeps receiving updates after this view is gone.
        viewModel.getEquAttribute().observe(requireActivity(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                if(object == null) return;

                // Zone "0" leaves the fields as they are.
                if(object.get("Zone").getAsString().equals("0")){

                }else{
                    // Every key read here must exist and hold a primitive value for getAsString to
                    // succeed.
                    binding.textView21.setText(object.get("Zone").getAsString());
                    binding.textView22.setText(object.get("EquName").getAsString());
                    binding.textView47.setText(object.get("PipeLineID").getAsString());
                    binding.textView48.setText(object.get("LocationForm").getAsString());
                    binding.textView52.setText(object.get("Location").getAsString());
                    binding.textView88.setText(object.get("EquType").getAsString());
                    binding.textView89.setText(object.get("ComponentID").getAsString());
                    binding.textView90.setText(object.get("EquModel").getAsString());
                    binding.textView91.setText(object.get("Size").getAsString());
                    binding.textView94.setText(object.get("NearestEntrances").getAsString());
                    binding.textView95.setText(object.get("NearestLocation").getAsString());
                    binding.textView110.setText(object.get("EquModel").getAsString());
                    binding.textView111.setText(object.get("Label").getAsString());
                    binding.textView112.setText(object.get("Custodian").getAsString());
                    binding.textView113.setText(object.get("PropNum").getAsString());
                    binding.textView114.setText(object.get("Contact").getAsString());
                    binding.textView115.setText(object.get("OperationManual").getAsString());
                    binding.textView116.setText(object.get("EquModel").getAsString());

                    // Read by btnCheckBim; it stays null until a non-"0" object arrives.
                    bimUrl = object.get("ModelURL").getAsString();
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigates forward to the repair content page through an action rather than
                // popping the back stack.
                navController.navigate(R.id.action_navigation_repair_attribute_to_navigation_repair_content);
            }
        });
        binding.btnCheckBim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewDialog dialog = new WebViewDialog(requireActivity(), bimUrl);
                dialog.show();
            }
        });
    }
}
