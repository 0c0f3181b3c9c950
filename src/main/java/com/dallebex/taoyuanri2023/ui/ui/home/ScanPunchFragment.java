/*
 * Scans an entrance QR code and uses it to punch the start or end of an inspection job. The
 * work-info observer decides from WorkState whether button4 sends callWorkStartEdit or
 * callWorkFinishEdit. The decode callback publishes the entrance code through setPunchScanText,
 * and its observer stores the code in punchText and enables button4. The punch status observer
 * navigates to the order info screen on "200" or shows a failure toast on "failed", then resets
 * the status to "0".
 */
package com.dallebex.taoyuanri2023.ui.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.dallebex.taoyuanri2023.databinding.FragmentHomePunchScanBinding;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.gson.JsonObject;
import com.google.zxing.Result;

public class ScanPunchFragment extends Fragment {
    private FragmentHomePunchScanBinding binding;
    private CodeScanner mCodeScanner;
    LoginViewModel viewModel;
    /**
     * Last non-empty entrance code. Either punch call sends this value.
     */
    private String punchText = "";
    Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        viewModel =
            new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentHomePunchScanBinding.inflate(inflater, container, false);
        mCodeScanner = new CodeScanner(requireActivity(),binding.scannerView);
        // Refocuses every 3000 ms while the preview runs.
        mCodeScanner.setAutoFocusInterval(3000L);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {
                // Drops two leading characters, then an optional "L_" prefix. For example,
                // "abL_E01" becomes "L_E01" and then "E01".
                String entranceId = result.getText().substring(2);
                if (entranceId.startsWith("L_")){
                    entranceId = entranceId.substring(2);
                }
                viewModel.setPunchScanText(entranceId);
            }
        });
        // Tapping the preview restarts it for another scan.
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

        // The click listener is replaced on every work-info update, so button4 always sends
        // whichever call the latest WorkState selects.
        viewModel.getWorkInfo().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                // "待執行" (waiting to be executed) selects the start punch; any other state selects
                // the finish punch.
                if (object.get("WorkState").getAsString().equals("待執行")){
                    binding.button4.setText("打卡開始巡檢");
                    binding.button4.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.callWorkStartEdit(punchText);
                        }
                    });
                }else{
                    binding.button4.setText("打卡結束巡檢");
                    binding.button4.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.callWorkFinishEdit(punchText);
                        }
                    });
                }
            }
        });
        
        viewModel.getPunchStatusCode().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only "200" and "failed" act here; other values fall through to the reset below.
                switch (s){
                    case "200" :
                        navController.navigate(R.id.action_navigation_punch_scan_to_navigation_order_info);
                        break;
                    case "failed":
                        Toast.makeText(mContext, "打卡失敗", Toast.LENGTH_LONG).show();
                        break;
                }
                // Resetting to "0" stops a replayed "200" or "failed" from acting again when the
                // view is rebuilt. The reset itself re-enters this observer with "0", which
                // matches no case and is not reset again.
                if (!s.equals("0")) viewModel.setPunchStatusCode("0");
            }
        });

        binding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns to the order info screen without sending a punch.
                navController.navigate(R.id.action_navigation_punch_scan_to_navigation_order_info);
            }
        });
        
        viewModel.getPunchScanText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty text disables button4. punchText is overwritten only by a non-empty code.
                if (s.length() > 0){
                    binding.textView5.setText("入口代碼:" + s);
                    binding.button4.setEnabled(true);
                    binding.button4.setTextColor(Color.WHITE);
                    binding.button4.setBackgroundResource(R.drawable.btn_orange_border);
                    punchText= s;
                }else{
                    binding.textView5.setText("入口代碼:" + s);
                    binding.button4.setEnabled(false);
                    binding.button4.setTextColor(Color.BLACK);
                    binding.button4.setBackgroundResource(R.drawable.btn_white_border);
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
        // Releases the camera while paused; onResume starts the preview again.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
