/*
 * Lists notifications held by the activity-scoped LoginViewModel and opens a tapped entry in
 * WebViewActivity. Each onResume calls callNotification, and the observer registered in
 * onViewCreated reverses whatever array getNotificationList emits and builds a fresh adapter for
 * it. Because onViewCreated assigns viewModel before onResume runs, the refresh always has a view
 * model to call. The logout button starts LoginActivity for a result with request code 101.
 */
package com.dallebex.taoyuanri2023.ui.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallebex.taoyuanri2023.LoginActivity;
import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.databinding.FragmentNotificationBinding;
import com.dallebex.taoyuanri2023.ui.adapter.NotificationListDateAdapter;
import com.dallebex.taoyuanri2023.ui.ui.WebViewActivity;
import com.dallebex.taoyuanri2023.utils.OkHttpUtil;
import com.google.gson.JsonArray;

public class NotificationFragment extends Fragment {
    private FragmentNotificationBinding binding;
    LoginViewModel viewModel;
    Context mContext;

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState){
        Navigation.findNavController(view);
        // Scoping the provider to the activity gives the same LoginViewModel instance that the
        // profile fragments use, so data loaded by one screen is visible to the others.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        mContext = requireActivity();

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                startActivityForResult(intent ,101);

            }
        });

        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.getNotificationList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonArray) {
                // Skips emissions that arrive while the fragment is detached, because
                // requireActivity below would throw then.
                if(!isAdded()) return;
                if (jsonArray ==null) return;

                // The adapter receives the elements in reverse order, e.g. [a, b, c] is shown as
                // c, b, a.
                JsonArray notificationListDate = reverseJsonArray(jsonArray);

                // A new adapter and layout manager are set on every emission, replacing the
                // previous list rather than updating it.
                NotificationListDateAdapter notificationListDateAdapter = new NotificationListDateAdapter(notificationListDate);
                binding.rvNotification.setLayoutManager(new LinearLayoutManager(requireActivity()));
                binding.rvNotification.setAdapter(notificationListDateAdapter);
                notificationListDateAdapter.setOnClickListener(new NotificationListDateAdapter.OnSOPClickListener() {
                    @Override
                    public void onClick(String name, String sop) {
                        // The target URL is baseUrlTest2 followed directly by the sop string the
                        // adapter passes back, with no separator added here.
                        String url = OkHttpUtil.baseUrlTest2 + sop;
                        Intent intent = new Intent();
                        intent.putExtra("url",url);
                        intent.putExtra("title",name);
                        intent.setClass(requireActivity(),WebViewActivity.class);
                        startActivity(intent);

                    }
                });

            }
        });


    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Walks from the last index down to 0 into a new array, so the input is left in its order; an
     * empty input yields an empty array.
     */
    private JsonArray reverseJsonArray(JsonArray jsonArray) {
        JsonArray reversedArray = new JsonArray();
        for (int i = jsonArray.size() - 1; i >= 0; i--) {
            reversedArray.add(jsonArray.get(i));
        }
        return reversedArray;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetching on every resume also refreshes the list after returning from WebViewActivity
        // or LoginActivity.
        viewModel.callNotification();
    }
}
