package com.dallebex.taoyuanri2023.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFinFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFragment;

public class WorkFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Both pages are created once together with the adapter and returned on every createFragment
     * call. This is why setNavController reaches the same instances that ViewPager2 shows.
     */
    WorkListFragment fragment0 = new WorkListFragment();
    WorkListFinFragment fragment1 = new WorkListFinFragment();

    public WorkFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 1 is the finished list. Every other position returns fragment0.
        if (position == 1) {
            return fragment1;
        } else {
            return fragment0;
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Position 0 targets fragment0. Any other value targets fragment1.
     */
    public void setNavController(int position, NavController navController) {
        if (position == 0) {
            fragment0.setNavController(navController);
        } else {
            fragment1.setNavController(navController);
        }
    }
}
