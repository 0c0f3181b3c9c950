/*
 * Shows the signed-in user's profile and pending counts from the activity-scoped LoginViewModel.
 * Each onResume calls callUserInfo, and the observer fills the text views from the JsonObject that
 * getUserInfo emits. Rows on the screen navigate to the change-password, repair and home
 * destinations. Logout starts LoginActivity for a result with request code 101.
 */
package com.dallebex.taoyuanri2023.ui.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginActivity;
import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentProfileBinding;
import com.google.gson.JsonObject;

public class ProfileFragment extends Fragment {
    private FragmentProfileBinding binding;
    LoginViewModel viewModel;

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view model is fetched here and again in onViewCreated. Both return the same
        // activity-scoped instance, so onResume always has it.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState){
        NavController navController = Navigation.findNavController(view);

        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding.llChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_profile_to_navigation_change_pwd);
            }
        });

        // The repair-pending card and the work-pending card below lead to the lists behind the two
        // counts.
        binding.clRepairPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_profile_to_navigation_repair);
            }
        });

        binding.clWorkPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_profile_to_navigation_home);
            }
        });

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                startActivityForResult(intent ,101);

            }
        });

        // Bound to the fragment view's lifecycle, not the activity's.
        viewModel.getUserInfo().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                if (jsonObject ==null) return;

                // JsonObject.get returns null for a missing key, so getAsString then throws and is
                // caught here. Fields set before the failing key keep their new text. For example,
                // if UserJobTitle is absent, the counts and name are updated but the title and
                // account are not.
                try {
                    // The count is shown with a unit suffix appended, e.g. "3" becomes "3件".
                    binding.textView19.setText(jsonObject.get("WorkNotify").getAsString() + "件");
                    binding.textView20.setText(jsonObject.get("ServiceNotify").getAsString() + "件");

                    binding.tvName.setText(jsonObject.get("UserName").getAsString());
                    binding.tvManTitle.setText(jsonObject.get("UserJobTitle").getAsString());
                    binding.tvAccount.setText(jsonObject.get("UserID").getAsString());
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the counts after returning from the repair, home or
        // change-password screens.
        viewModel.callUserInfo();
    }
}
