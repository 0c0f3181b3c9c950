package com.dallebex.taoyuanri2023.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RepairListFinFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RepairListFragment;

/**
 * Two repair tabs, each backed by one fragment instance held by this adapter.
 */
public class RepairFragmentStateAdapter extends FragmentStateAdapter {
    RepairListFragment fragment0 = new RepairListFragment();
    RepairListFinFragment fragment1 = new RepairListFinFragment();
    public RepairFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
        // The pages are the host's child fragments. Its fragment manager keeps them while the
        // host's view is away and restores them with the activity, and the pager then shows those
        // kept pages again, so they take the place of the new instances above.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof RepairListFragment) fragment0 = (RepairListFragment) page;
            if (page instanceof RepairListFinFragment) fragment1 = (RepairListFinFragment) page;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1 yields fragment0.
        if (position == 1) {
            return fragment1;
        }
        return fragment0;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * This mapping differs from createFragment: only index 0 reaches fragment0, and every other
     * index goes to fragment1.
     */
    public void setNavController(int index, NavController navController) {
        if (index == 0) {
            fragment0.setNavController(navController);
        } else {
            fragment1.setNavController(navController);
        }
    }
}
