/*
 * Checks that a scanned QR code matches the one device the view model has picked, then opens that
 * device's inspection form. The verify observer stores the expected component ID and equipment
 * name from getScanQRVerify. The decode callback publishes the parsed ID through
 * setScanCodeEquText, and that observer compares it with the stored ID to enable or disable
 * button4. Button4 routes by the stored equipment name, and both exits reset the scan text to "-1"
 * first.
 */
package com.dallebex.taoyuanri2023.ui.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeScanQrcodeEquipmentBinding;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.gson.JsonObject;
import com.google.zxing.Result;

public class ScanCodeEquipmentFragment extends Fragment {
    private FragmentHomeScanQrcodeEquipmentBinding binding;
    LoginViewModel viewModel;
    /**
     * Built in onCreateView; its preview is started in onResume and its resources are released in
     * onPause.
     */
    private CodeScanner mCodeScanner;
    /**
     * Expected ID from the verify object. It stays empty until that observer runs, so a scan
     * before then is treated as wrong.
     */
    String deviceID= "";
    /**
     * Expected equipment name. Button4 switches on this value, not on anything read from the code.
     */
    String equName = "";
    Context mContext;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        viewModel =
            new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentHomeScanQrcodeEquipmentBinding.inflate(inflater, container, false);

        //QR code
        mCodeScanner = new CodeScanner(requireActivity(),binding.scannerView);
        mCodeScanner.setAutoFocusInterval(3000L);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {
                // Same parsing as the all-equipment scanner: "abD_1001" gives "D_1001" and then
                // "1001", and "ab1001" gives "1001".
                String equId = result.getText().substring(2);
                if (equId.startsWith("D_")){
                    equId = equId.substring(2);
                }
                // Publishes through the view model; the observer in onViewCreated compares and
                // updates the UI.
                viewModel.setScanCodeEquText(equId);
            }
        });
        binding.scannerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });

        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view,
        @Nullable Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        mContext = requireActivity();

        // The comparison runs only when a scan value arrives. A later change to deviceID does not
        // re-evaluate button4.
        viewModel.getScanCodeEquText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // "-1" is the reset value written before leaving, so a replayed reset leaves the
                // label and button alone.
                if (result.equals("-1")){
                    return;
                }else{
                    binding.textView5.setText("元件編號 : " +result);
                    // Exact string match with the expected ID. A match enables button4 with a
                    // "device correct" toast; anything else disables it with a "device wrong"
                    // toast.
                    if (deviceID.equals(result)){
                        binding.button4.setEnabled(true);
                        binding.button4.setTextColor(Color.WHITE);
                        binding.button4.setBackgroundResource(R.drawable.btn_orange_border);
                        Toast.makeText(mContext, "設備正確", Toast.LENGTH_SHORT).show();
                    }else{
                        binding.button4.setEnabled(false);
                        binding.button4.setTextColor(Color.BLACK);
                        binding.button4.setBackgroundResource(R.drawable.btn_white_border);
                        Toast.makeText(mContext, "設備錯誤", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        viewModel.getScanQRVerify().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                // Both fields are overwritten on every verify emission. The latest object decides
                // what counts as correct and which form opens.
                deviceID = object.get("ComponentID").getAsString();
                equName = object.get("EquName").getAsString();
                Log.d("AndroidR","deviceID ="+deviceID);
            }
        });

        binding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before navigating, so the replayed value is ignored when this screen is
                // rebuilt.
                viewModel.setScanCodeEquText("-1");
                navController.navigate(R.id.action_navigation_scan_qrcode_equipment_to_navigation_equipment_list);

            }
        });
        
        binding.button4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset comes first, so it happens even when the equipment name matches no
                // case below.
                viewModel.setScanCodeEquText("-1");
                // Every branch requests the form with the expected ID and opens its own form
                // destination. Both ventilation names share one form.
                switch (equName){
                    case "溫溼度偵測器":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_equipment_to_navigation_form_sensor_th);
                        break;

                    case "排風機":
                    case "通風排風扇":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_equipment_to_navigation_form_ventilation);
                        break;

                    case "泵浦控制盤":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_equipment_to_navigation_form_drainage);
                        break;

                    case "一氧化碳偵測器":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_equipment_to_navigation_form_sensor_co);
                        break;

                    case "氧氣偵測器":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_equipment_to_navigation_form_sensor_o2);
                        break;

                    case "甲烷偵測器":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_equipment_to_navigation_form_sensor_ch4);
                        break;
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        mCodeScanner.startPreview();
    }

    @Override
    public void onPause() {
        // Releases the camera before the superclass pause, matching the preview start in onResume.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
