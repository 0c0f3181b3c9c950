package com.dallebex.taoyuanri2023.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordNotFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordSentFragment;

/**
 * Three record tabs. Each page returns the single fragment instance created with this adapter.
 */
public class RecordFragmentStateAdapter extends FragmentStateAdapter {
    public RecordFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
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
