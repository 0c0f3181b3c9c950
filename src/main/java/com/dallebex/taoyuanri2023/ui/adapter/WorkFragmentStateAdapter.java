package com.dallebex.taoyuanri2023.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFinFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFragment;

public class WorkFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Both pages are created once together with the adapter, or taken over from the host in the
     * constructor, and returned on every createFragment call. This is why setNavController
     * reaches the same instances that ViewPager2 shows.
     */
    WorkListFragment fragment0 = new WorkListFragment();
    WorkListFinFragment fragment1 = new WorkListFinFragment();

    public WorkFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
        // The pages are the host's child fragments. Its fragment manager keeps them while the
        // host's view is away and restores them with the activity, and the pager then shows those
        // kept pages again, so they take the place of the new instances above.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof WorkListFragment) fragment0 = (WorkListFragment) page;
            if (page instanceof WorkListFinFragment) fragment1 = (WorkListFinFragment) page;
        }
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
