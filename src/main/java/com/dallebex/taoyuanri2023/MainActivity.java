package com.dallebex.taoyuanri2023;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: the navigation graph's fragments above the bottom bar, whose home and repair
 * icons carry a red dot while the user has pending work or repair orders.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        NavController navController = navHostFragment.getNavController();
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavigationUI.setupWithNavController(navView, navController);

        LoginViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.getHomeIconNum().observe(this, num -> navView.getMenu().findItem(R.id.navigation_home)
                .setIcon(num > 0 ? R.mipmap.hardhat_orange_red_dot : R.mipmap.hardhat_gray));
        viewModel.getRepairIconNum().observe(this, num -> navView.getMenu().findItem(R.id.navigation_repair)
                .setIcon(num > 0 ? R.mipmap.tool_orange_red_dot : R.mipmap.tool_gray));
        viewModel.callUserInfo();
        // The code scanner and the camera of the photo chooser need it at run time.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
    }
}
