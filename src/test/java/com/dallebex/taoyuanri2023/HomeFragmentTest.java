package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFinFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
    }

    /** The order codes shown on a page of the home tab, in screen order. */
    private List<String> codes(Class<? extends Fragment> page) {
        List<String> codes = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!page.isInstance(fragment)) continue;
            RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
            for (View row : Backend.rows(list)) {
                TextView code = row.findViewById(R.id.tv_order_num);
                codes.add(code.getText().toString().replace("工單編號 ", ""));
            }
        }
        return codes;
    }

    @Test
    public void pagesListThisMonthsPendingAndFinishedOrders() {
        Backend.waitFor(() -> codes(WorkListFragment.class).size() == 3);
        assertEquals(List.of("W0001", "W0002", "W0003"), codes(WorkListFragment.class));

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Backend.waitFor(() -> codes(WorkListFinFragment.class).size() == 2);
        assertEquals(List.of("W0004", "W0005"), codes(WorkListFinFragment.class));
    }

    @Test
    public void sortSpinnerReversesTheList() {
        Backend.waitFor(() -> codes(WorkListFragment.class).size() == 3);
        ((Spinner) main.findViewById(R.id.spinner3)).setSelection(1);
        Backend.waitFor(() -> codes(WorkListFragment.class).get(0).equals("W0003"));
        assertEquals(List.of("W0003", "W0002", "W0001"), codes(WorkListFragment.class));
    }

    @Test
    public void monthPickerListsAnotherMonthsOrders() {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Backend.waitFor(() -> codes(WorkListFinFragment.class).size() == 2);
        Backend.pickLastMonth(main);
        Backend.waitFor(() -> codes(WorkListFinFragment.class).equals(List.of("W0007", "W0008")));
    }
}
