package com.dallebex.taoyuanri2023.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordNotFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordSentFragment;

/**
 * Three record tabs. Each page returns the single fragment instance held by this adapter.
 */
public class RecordFragmentStateAdapter extends FragmentStateAdapter {
    public RecordFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
        // The pages are the host's child fragments. Its fragment manager keeps them while the
        // host's view is away and restores them with the activity, and the pager then shows those
        // kept pages again, so they take the place of the new instances below.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof RecordAllFragment) fragment0 = (RecordAllFragment) page;
            if (page instanceof RecordNotFragment) fragment1 = (RecordNotFragment) page;
            if (page instanceof RecordSentFragment) fragment2 = (RecordSentFragment) page;
        }
    }
    /**
     * Field initializers run before the constructor body finishes, so all three fragments exist
     * before the pager asks for pages.
     */
    RecordAllFragment fragment0 = new RecordAllFragment();
    RecordNotFragment fragment1 = new RecordNotFragment();
    RecordSentFragment fragment2 = new RecordSentFragment();

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1 or 2 yields fragment0.
        if (position == 1) {

            return fragment1;
        }
        if (position == 2) {

            return fragment2;
        }
        return fragment0;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Uses the same index mapping as createFragment: 1 and 2 are explicit, anything else goes to
     * fragment0.
     */
    public void setNavController(int index, NavController navController) {
        if (index == 1) {
            fragment1.setNavController(navController);
        } else if (index == 2) {
            fragment2.setNavController(navController);
        } else {
            fragment0.setNavController(navController);
        }
    }
}
