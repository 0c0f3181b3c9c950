/*
 * Scans a QR code with CodeScanner, strips a prefix from the decoded text and asks the
 * activity-scoped LoginViewModel to look up that equipment. The lookup result comes back through
 * getEquAttribute, whose observer either shows a toast, opens the memo dialog for an open work
 * order, or enables button4 to continue to the attribute screen. Because the ViewModel outlives
 * this screen, onViewCreated first resets equAttribute, and the equAttribute observer is removed
 * before each navigation away. The camera preview runs from onResume until onPause releases it.
 */
package com.dallebex.taoyuanri2023.ui.ui.record;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dallebex.taoyuanri2023.databinding.DialogMemoComfirmBinding;
import com.dallebex.taoyuanri2023.databinding.FragmentRecordScanQrBinding;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.gson.JsonObject;
import com.google.zxing.Result;

import java.util.Objects;

public class RecordScanQRFragment extends Fragment {

    private CodeScanner mCodeScanner;
    private FragmentRecordScanQrBinding binding;
    LoginViewModel viewModel;
    Context mContext;
    private Dialog memoConfirmDialog;
    private DialogMemoComfirmBinding memoComfirmBinding;
    /**
     * serviceCode is filled by the equAttribute observer from ServiceWorkInfo and passed as the
     * "serviceCode" argument when the memo dialog is confirmed.
     */
    String componentId = "", serviceCode = "";

    public RecordScanQRFragment() {//scan Fragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordScanQrBinding.inflate(inflater, container, false);
        mContext = requireActivity();
        mCodeScanner = new CodeScanner(requireActivity(), binding.scannerView);
        // The camera refocuses every 3000 milliseconds.
        mCodeScanner.setAutoFocusInterval(3000);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {

                componentId = result.getText();
                // Example: "E_D_1234" becomes "D_1234" here and "1234" after the D_ check below,
                // while "E_1234" stays "1234".
                String equId = result.getText().substring(2);//去掉前兩個字元的前綴
                if(equId.startsWith("D_")) {
                    equId = equId.substring(2);//如果有多一個D_,再次將D_去掉
                }

                // setScanText feeds the textView5 observer; the lookup started by callEquAttribute
                // answers through getEquAttribute.
                viewModel.setScanText(equId);
                viewModel.callEquAttribute(equId);

            }
        });

        // Tapping the scanner view restarts the preview so another code can be scanned.
        binding.scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        binding.button4.setEnabled(false);//掃描後才可點
        // A lookup left from an earlier visit is replaced at once by the reset value, so the
        // equAttribute observer below acts only on a scan made on this screen.
        JsonObject reset = new JsonObject();
        reset.addProperty("Zone","0");
        viewModel.setEquAttribute(reset);

        // The dialog is built once per view and reused, so each show is guarded by isShowing.
        memoComfirmBinding = DialogMemoComfirmBinding.inflate(getLayoutInflater());
        memoConfirmDialog = new Dialog(requireActivity());
        memoConfirmDialog.setContentView(memoComfirmBinding.getRoot());

        memoComfirmBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memoConfirmDialog.dismiss();
                Bundle b = new Bundle();
                b.putString("serviceCode", serviceCode);
                // This view's observer is removed before the screen is left.
                viewModel.getEquAttribute().removeObservers(getViewLifecycleOwner());
                navController.navigate(R.id.action_navigation_record_scan_qr_to_nnavigation_repair_add_memo,b);
            }
        });

        memoComfirmBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(memoConfirmDialog.isShowing()){
                    memoConfirmDialog.dismiss();
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the scan text and setting an empty object keeps stale values from
                // reaching the next screen that reads them, and an object without Zone is ignored
                // by this screen's observer.
                viewModel.setScanText("");
                JsonObject o = new JsonObject();
                viewModel.setEquAttribute(o);
                viewModel.getEquAttribute().removeObservers(getViewLifecycleOwner());
                viewModel.getScanText().removeObservers(getViewLifecycleOwner());

                navController.navigate(R.id.action_navigation_record_scan_qr_to_navigation_record);
            }
        });

        viewModel.getScanText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.textView5.setText(s);//設定componentid
            }
        });

        binding.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setScanText("");
                // fromQR is set to true here, while the add-memo screen sets it to false before
                // opening the same attribute screen.
                viewModel.setFromQR(true);
                viewModel.getEquAttribute().removeObservers(getViewLifecycleOwner());
                navController.navigate(R.id.action_navigation_record_scan_qr_to_navigation_record_equ_attribute);//掃描屬性有開啟報修
            }
        });

        // Zone "無此設備" shows a toast, and Zone "0" only leaves button4 disabled. Otherwise the
        // work-order state decides between the memo dialog, a toast, or enabling button4.
        viewModel.getEquAttribute().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                // An empty object, as set by the back buttons here and on the add-memo screen, has
                // no Zone and leaves the screen unchanged.
                if(object.get("Zone") == null) return;
                // Each result decides anew: only the branches below that allow a report enable
                // button4 again.
                binding.button4.setEnabled(false);

                if(object.get("Zone").getAsString().equals("無此設備")){
                    Toast.makeText(mContext, "無此設備", Toast.LENGTH_LONG).show();
                }else if(object.get("Zone").getAsString().equals("0")){

                }else{
                    // Both ServiceCode and ServiceState must be present to treat the device as
                    // having a work order; if either is missing, a report may be opened.
                    if(object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode") != null && object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState") != null){
                        serviceCode = object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode").getAsString();
                        try{
                            String serviceState = object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState").getAsString();
                            // Only "待派工" opens the memo dialog, whose confirm button carries
                            // serviceCode to the add-memo screen.
                            if(Objects.equals(serviceState, "待派工")){
                                if(!memoConfirmDialog.isShowing()){
                                    memoConfirmDialog.show();
                                }
                            }else if(Objects.equals(serviceState, "維修中") || Objects.equals(serviceState, "待料中") || (Objects.equals(serviceState, "完工待審核")) || (Objects.equals(serviceState, "審核退回"))){
                                Toast.makeText(requireActivity(), "此設備已安排維修人員處理", Toast.LENGTH_SHORT).show();
                            } else{
                                binding.button4.setEnabled(true);//允許帶入資料開報修單
                            }
                        }catch (Exception e){
                            binding.button4.setEnabled(true);//允許帶入資料開報修單
                            e.printStackTrace();
                        }

                    }else{
                        binding.button4.setEnabled(true);//允許帶入資料開報修單
                    }
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // startPreview here pairs with releaseResources in onPause, so the camera is held only
        // while the screen is resumed.
        mCodeScanner.startPreview();
    }

    @Override
    public void onPause() {
        mCodeScanner.releaseResources();
        super.onPause();
    }

}
