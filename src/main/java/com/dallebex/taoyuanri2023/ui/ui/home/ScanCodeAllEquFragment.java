/*
 * Scans an equipment QR code, checks the scanned component ID against the work's device list, and
 * opens the matching inspection form. The list observer fills two parallel lists, comIdList and
 * equList, from each JSON emission. The decode callback pushes the parsed ID into the shared
 * LoginViewModel, and the scan-text observer updates the label and enables button4 only when that
 * ID is in comIdList. Button4 then looks up the equipment name at the same index, asks the view
 * model for the form data and navigates. Both exits write "-1" to the scan text first, so a
 * replayed value is ignored when this screen comes back.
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
import com.dallebex.taoyuanri2023.databinding.FragmentHomeScanQrcodeBinding;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

public class ScanCodeAllEquFragment extends Fragment {
    private FragmentHomeScanQrcodeBinding binding;
    LoginViewModel viewModel;
    /**
     * Created in onCreateView against the binding's scanner view. onResume starts its preview and
     * onPause releases the camera, so it must exist before the first onResume.
     */
    private CodeScanner mCodeScanner;
    /**
     * Last accepted scan. Button4 uses it both as the form key and to find the equipment name.
     */
    String deviceID = "";
    /**
     * comIdList and equList are filled from the same JSON objects, so index i in one is meant to
     * pair with index i in the other.
     */
    private List<String> comIdList = new ArrayList<>();
    private List<String> equList = new ArrayList<>();
    Context mContext;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        viewModel =
            new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentHomeScanQrcodeBinding.inflate(inflater, container, false);

        //QR code
        mCodeScanner = new CodeScanner(requireActivity(),binding.scannerView);
        // Refocuses every 3000 ms, that is every 3 seconds, while the preview runs.
        mCodeScanner.setAutoFocusInterval(3000L);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {
                // Drops the first two characters of the decoded text, then a further "D_" prefix
                // if there is one. For example, "abD_1001" becomes "D_1001" and then "1001", while
                // "ab1001" gives "1001".
                String equId = result.getText().substring(2);
                if (equId.startsWith("D_")){
                    equId = equId.substring(2);
                }
                // The ID goes through the shared view model rather than straight to the views; the
                // observer in onViewCreated does the UI update.
                viewModel.setScanCodeText(equId);
            }
        });
        // Tapping the preview starts it again, so the user can rescan without leaving the screen.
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

        // Each emission appends to both lists. Nothing here clears them, so entries build up for
        // the lifetime of this fragment instance.
        viewModel.getWorkDevList().observe(getViewLifecycleOwner(), new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement jsonElement) {
                // Accepts either a single object or an array of objects. Array elements that are
                // not objects are skipped, and any other JSON shape is only logged.
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    Log.d("ScanAllJsonObject", jsonObject.toString());
                    if (jsonObject.has("ComponentID")) {
                        comIdList.add(jsonObject.get("ComponentID").getAsString());
                    }
                    if (jsonObject.has("EquName")) {
                        equList.add(jsonObject.get("EquName").getAsString());
                    }
                } else if (jsonElement.isJsonArray()) {
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    for (JsonElement element : jsonArray) {
                        if (element.isJsonObject()) {
                            JsonObject jsonObject = element.getAsJsonObject();
                            Log.d("ScanAllJsonArray", jsonObject.toString());
                            if (jsonObject.has("ComponentID")) {
                                comIdList.add(jsonObject.get("ComponentID").getAsString());
                            }
                            if (jsonObject.has("EquName")) {
                                equList.add(jsonObject.get("EquName").getAsString());
                            }
                        }
                    }
                } else {
                    Log.e("ScanAllJsonArray", "Unexpected JSON format");
                }
            }
        });

        // LiveData delivers its current value when an observer is registered, which is why both
        // exits set "-1" before leaving.
        viewModel.getScanCodeText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // "-1" is the reset value written by both exit paths. It leaves the label and
                // button4 as they are.
                if (result.equals("-1")){
                    return;
                }else{
                    deviceID = result;
                    binding.textView5.setText("元件編號: "+result);
                    // This is the only place that enables button4. An ID not in comIdList disables
                    // it, and a toast says the device is not on this road section.
                    if (comIdList.contains(deviceID)){
                        binding.button4.setEnabled(true);
                        binding.button4.setTextColor(Color.WHITE);
                        binding.button4.setBackgroundResource(R.drawable.btn_orange_border);
                    }else{
                        Toast.makeText(mContext, "設備不在此路段", Toast.LENGTH_SHORT).show();
                        binding.button4.setEnabled(false);
                        binding.button4.setTextColor(Color.BLACK);
                        binding.button4.setBackgroundResource(R.drawable.btn_white_border);
                    }
                }
            }
        });

        binding.button4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before navigating, so the scan-text observer ignores the stale ID when
                // this view is rebuilt.
                viewModel.setScanCodeText("-1");
                // Depends on the two lists staying in matching order: the name is read at the
                // position of the scanned ID in comIdList.
                String equName = equList.get(comIdList.indexOf(deviceID));
                // Each recognised equipment name calls callWorkDevForm with the scanned ID and
                // opens its own form destination. Both ventilation names share one form, and a
                // name matching no case does nothing beyond the reset above.
                switch (equName){
                    case "溫溼度偵測器":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_to_navigation_form_sensor_th);
                        break;

                    case "排風機":
                    case "通風排風扇":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_to_navigation_form_ventilation);
                        break;

                    case "泵浦控制盤":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_to_navigation_form_drainage);
                        break;

                    case "一氧化碳偵測器":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_to_navigation_form_sensor_co);
                        break;

                    case "氧氣偵測器":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_to_navigation_form_sensor_o2);
                        break;

                    case "甲烷偵測器":
                        viewModel.callWorkDevForm(deviceID);
                        navController.navigate(R.id.action_navigation_scan_qrcode_to_navigation_form_sensor_ch4);
                        break;
                }
            }
        });

        // Back also clears the scan text before returning to the equipment list.
        binding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setScanCodeText("-1");
                navController.navigate(R.id.action_navigation_scan_qrcode_to_navigation_equipment_list);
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
        // The camera is released before the superclass pause, so the scanner does not hold it
        // while the fragment is not in front.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
