/*
 * Shows the home form layout. onCreateView inflates it through view binding and fetches the
 * activity-scoped LoginViewModel. onViewCreated looks the NavController up for the view without
 * keeping it.
 */
package com.dallebex.taoyuanri2023.ui.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeFormBinding;

public class FormFragment extends Fragment {

    private FragmentHomeFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity scope returns the same LoginViewModel instance that the other home
        // fragments use.
        LoginViewModel model = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentHomeFormBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Navigation.findNavController(view);
    }
}
