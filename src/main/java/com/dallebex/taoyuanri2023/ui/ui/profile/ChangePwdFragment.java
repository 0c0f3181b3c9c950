/*
 * Lets the user change their password through the shared LoginViewModel. The button checks the new
 * password locally, then posts the old and new values through callChangePassword. The outcome
 * arrives as a status string through getCallFPWStatus. "200" shows success and navigates back to
 * the profile, "failed" shows an error. After each non-"0" status the observer writes "0" back, so
 * a value already handled is not acted on again. The user name from getUserInfo fills a header
 * text view.
 */
package com.dallebex.taoyuanri2023.ui.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentProfileResetPwdBinding;
import com.google.gson.JsonObject;

public class ChangePwdFragment extends Fragment {
    private FragmentProfileResetPwdBinding binding;
    LoginViewModel viewModel;
    Context mContext;

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentProfileResetPwdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState){
        NavController navController = Navigation.findNavController(view);
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        mContext = requireActivity();

        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new password shorter than 6 characters, e.g. 5, shows the toast and sends
                // nothing.
                if (binding.editTextText3.getText().toString().length() < 6 ){
                    Toast.makeText(requireActivity(), "新密碼需介於6 ~ 20字之間", Toast.LENGTH_SHORT).show();
                } else if (binding.editTextText3.getText().toString().equals(binding.etBroken.getText().toString())) {
                    JsonObject postValues = new JsonObject();
                    // The text of editTextText2 is sent under UserPW and the new password under
                    // UserNewPW.
                    postValues.addProperty("UserPW", binding.editTextText2.getText().toString());
                    postValues.addProperty("UserNewPW", binding.editTextText3.getText().toString());
                    viewModel.callChangePassword(postValues);
                } else {
                    Toast.makeText(requireActivity(), "新密碼及再次輸入新密碼不相符", Toast.LENGTH_SHORT).show();
                }
            }
        });

        viewModel.getCallFPWStatus().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Statuses other than "200" and "failed", such as the reset value "0", fall
                // through with no toast or navigation.
                switch (s){
                    case "200":
                        Toast.makeText(mContext, "修改密碼成功", Toast.LENGTH_SHORT).show();
                        navController.navigate(R.id.action_navigation_change_pwd_to_navigation_profile);
                        break;
                    case "failed":
                        Toast.makeText(mContext, "修改密碼失敗，請確認舊密碼是否正確", Toast.LENGTH_SHORT).show();
                        break;
                }
                // LiveData redelivers its last value to a newly created view, so resetting to "0"
                // stops a revisit from repeating the toast or navigation. Skipping "0" prevents
                // the reset from setting it again if it notifies this observer.
                if (!s.equals("0")) viewModel.setCallFPWStatus("0");
            }
        });

        viewModel.getUserInfo().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // Until user info has been loaded the header is left unchanged.
                if(jsonObject==null) return;
                binding.textView96.setText(jsonObject.get("UserName").getAsString());

            }
        });

        // The back arrow uses the same navigation action as a successful change.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_change_pwd_to_navigation_profile);
            }
        });

    }

}
