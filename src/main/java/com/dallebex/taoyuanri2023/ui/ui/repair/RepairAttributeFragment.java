/*
 * Shows the equipment attributes held in LoginViewModel's equAttribute and opens its BIM model URL
 * in a WebViewDialog. Every object that reaches the observer fills the text views through text(),
 * which turns missing or JSON-null keys into "". An object with Zone "0" leaves the views as they
 * are. btnCheckBim uses bimUrl from the last object that filled the views.
 */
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

public class RepairAttributeFragment extends Fragment {
    LoginViewModel viewModel;
    private FragmentRepairAttributeBinding binding;
    /**
     * Set by the equAttribute observer and read only by btnCheckBim.
     */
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

        // Owned by the view, so it stops receiving updates when this view is gone.
        viewModel.getEquAttribute().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                if(object == null) return;

                // Zone "0" is the reset value stored by the scan screen before any lookup, so it
                // carries no attributes to show.
                if(text(object, "Zone").equals("0")){

                }else{
                    // A key that is missing or holds JSON null shows as empty text, so a failed
                    // lookup, which holds Zone alone, shows just that.
                    binding.textView21.setText(text(object, "Zone"));
                    // EquModel fills three views: textView90, textView110 and textView116.
                    binding.textView22.setText(text(object, "EquName"));
                    binding.textView47.setText(text(object, "PipeLineID"));
                    binding.textView48.setText(text(object, "LocationForm"));
                    binding.textView52.setText(text(object, "Location"));
                    binding.textView88.setText(text(object, "EquType"));
                    binding.textView89.setText(text(object, "ComponentID"));
                    binding.textView90.setText(text(object, "EquModel"));
                    binding.textView91.setText(text(object, "Size"));
                    binding.textView94.setText(text(object, "NearestEntrances"));
                    binding.textView95.setText(text(object, "NearestLocation"));
                    binding.textView110.setText(text(object, "EquModel"));
                    binding.textView111.setText(text(object, "Label"));
                    binding.textView112.setText(text(object, "Custodian"));
                    binding.textView113.setText(text(object, "PropNum"));
                    binding.textView114.setText(text(object, "Contact"));
                    binding.textView115.setText(text(object, "OperationManual"));
                    binding.textView116.setText(text(object, "EquModel"));

                    // Read by btnCheckBim; it stays null until a non-"0" object arrives, and is
                    // "" for a device without one.
                    bimUrl = text(object, "ModelURL");
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigates with an explicit action to the repair content screen instead of
                // popping the back stack.
                navController.navigate(R.id.action_navigation_repair_attribute_to_navigation_repair_content);
            }
        });
        binding.btnCheckBim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bimUrl is null before any object fills the views and "" when the device has no
                // model URL, and either is passed unchanged.
                WebViewDialog dialog = new WebViewDialog(requireActivity(), bimUrl);
                dialog.show();
            }
        });
    }

    /** The key's text, or "" when the key is missing or holds JSON null. */
    private static String text(JsonObject object, String key) {
        // getAsString throws for a key holding a JSON object or array; only primitives are turned
        // into text.
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }
}
