/*
 * Shows the attributes of one device held in the shared LoginViewModel and lets the user open its
 * model URL in a WebViewDialog or go on to a QR report. The attribute observer fills the text
 * views and keeps ModelURL. It skips null, the "無此設備" not-found marker (shown as a toast) and the
 * Zone "0" reset value. The back button depends on how the screen was reached: with the fromMemo
 * argument it clears the attribute and pops the back stack. Otherwise the FromQR flag decides
 * whether back clears the attribute and goes to the QR scanner, or goes to the equipment preview.
 * constraintLayout7 is shown only on the QR path.
 */
package com.dallebex.taoyuanri2023.ui.ui.record;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentRecordEquAttributeBinding;
import com.dallebex.taoyuanri2023.utils.WebViewDialog;
import com.google.gson.JsonObject;

public class RecordEquAttributeFragment extends Fragment {

    private FragmentRecordEquAttributeBinding binding;
    LoginViewModel viewModel;
    Context mContext;
    /**
     * The model URL from the last filled attribute. It stays null until the observer fills the
     * screen, and the BIM button passes it on as it is.
     */
    String bimUrl;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordEquAttributeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final NavController navController = Navigation.findNavController(view);
        mContext = requireActivity();

        // The observer is tied to this view's lifecycle, so it stops when this view is gone.
        viewModel.getEquAttribute().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                if(object == null){return;}
                // The not-found marker arrives as a Zone value. Only the toast shows, and the
                // values already on screen stay.
                if(object.get("Zone").getAsString().equals("無此設備")){
                    Toast.makeText(mContext, "無此設備", Toast.LENGTH_LONG).show();
                    return;
                }
                // A Zone of "0" is the reset value set by the back handlers below. It is
                // skipped so the screen is not filled from it.
                if(object.get("Zone").getAsString().equals("0")){return;}

                // Every key read below must be present, because get returns null for a missing key
                // and the getAsString call then throws.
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

                // EquModel is shown in three views: textView90, textView110 and textView116.
                binding.textView110.setText(object.get("EquModel").getAsString());
                binding.textView111.setText(object.get("Label").getAsString());
                binding.textView112.setText(object.get("Custodian").getAsString());
                binding.textView113.setText(object.get("PropNum").getAsString());
                binding.textView114.setText(object.get("Contact").getAsString());
                binding.textView115.setText(object.get("OperationManual").getAsString());
                binding.textView116.setText(object.get("EquModel").getAsString());
                bimUrl = object.get("ModelURL").getAsString();
            }
        });

        // Only this path skips the FromQR observer, so the back action set here stays fixed for
        // the life of this view.
        if (getArguments() != null && getArguments().getBoolean("fromMemo", false)) {
            binding.constraintLayout7.setVisibility(View.GONE);
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // removeObservers with this view as owner drops the observer above, so the
                    // reset below does not reach it.
                    viewModel.getEquAttribute().removeObservers(getViewLifecycleOwner());

                    JsonObject o = new JsonObject();
                    // Setting Zone "0" clears the shared attribute so the next screen does not
                    // show this device.
                    o.addProperty("Zone", "0");
                    viewModel.setEquAttribute(o);
                    navController.popBackStack();
                }
            });
        }else{

            // Each FromQR change sets a new click listener on ivBack, replacing the one before, so
            // back follows the latest value.
            viewModel.getFromQR().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            // aBoolean is unboxed here, so the flag must not be null.
            if(aBoolean){
                binding.constraintLayout7.setVisibility(View.VISIBLE);
                binding.ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The attribute observer is still attached on this path and receives the
                        // reset, but it returns early on Zone "0".
                        JsonObject o = new JsonObject();
                        o.addProperty("Zone", "0");
                        viewModel.setEquAttribute(o);
                        navController.navigate(R.id.action_navigation_record_equ_attribute_to_navigation_record_scan_qr);
                    }
                });
            }else{
                binding.constraintLayout7.setVisibility(View.GONE);
                binding.ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navController.navigate(R.id.action_navigation_record_equ_attribute_to_navigation_record_equ_preview);
                    }
                });
            }

        }
    });}

        // The QR report button is wired the same way on every path.
        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_record_equ_attribute_to_navigation_record_qr_report);
            }
        });
        binding.btnCheckBim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets whatever bimUrl holds now, which is null if no attribute has
                // been shown yet.
                WebViewDialog webViewDialog = new WebViewDialog(requireActivity(), bimUrl);
                webViewDialog.show();
            }
        });
    }
}
