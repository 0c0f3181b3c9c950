/*
 * Robolectric tests of the home tab's order lists: a pending and a finished page under a
 * TabLayout, a sort spinner, a month picker and a header naming the listed month. codes reads the
 * order numbers shown by each visible page of a given class, and most checks wait on it. Other
 * tests leave and return, checking that one set of pages keeps its adapters and that rows open
 * their order after a recreation. A reflective count of HomeFragment's observers on the work list
 * checks that they do not pile up.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.ui.ui.home.HomeFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFinFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        // Only pages of the given class with a view that is shown count, so a hidden or destroyed
        // page adds no codes.
        for (Fragment fragment : Backend.fragments(main.getSupportFragmentManager())) {
            if (!page.isInstance(fragment) || fragment.getView() == null || !fragment.getView().isShown()) continue;
            RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
            for (View row : Backend.rows(list)) {
                TextView code = row.findViewById(R.id.tv_order_num);
                // Strips the "工單編號 " prefix, leaving codes such as W0001.
                codes.add(code.getText().toString().replace("工單編號 ", ""));
            }
        }
        return codes;
    }

    @Test
    public void pagesListThisMonthsPendingAndFinishedOrders() {
        // The pending page is awaited until it lists three orders.
        Backend.waitFor(() -> codes(WorkListFragment.class).size() == 3);
        // By default the pending orders are listed W0001 to W0003 in ascending order.
        assertEquals(List.of("W0001", "W0002", "W0003"), codes(WorkListFragment.class));

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The finished page lists two orders for this month.
        Backend.waitFor(() -> codes(WorkListFinFragment.class).size() == 2);
        assertEquals(List.of("W0004", "W0005"), codes(WorkListFinFragment.class));
    }

    /**
     * Leaving the tab and coming back keeps one set of pages, and a page that left follows the
     * list no more; the rows of each page open their order after a return and after the screen is
     * recreated.
     */
    @Test
    public void rowsOpenTheirOrderAfterLeavingTheTabAndAfterRecreation() {
        Backend.waitFor(() -> codes(WorkListFragment.class).size() == 3);
        // visit records each page's list with its adapter, so the check after the return can
        // compare the same objects.
        Map<RecyclerView, RecyclerView.Adapter<?>> left = RepairFragmentTest.visit(main, WorkListFragment.class, WorkListFinFragment.class);
        RepairFragmentTest.leaveAndReturn(main, R.id.navigation_home);
        Backend.waitFor(() -> codes(WorkListFragment.class).size() == 3);
        // assertSame requires each list that was recorded to still hold the very adapter it had.
        left.forEach((list, adapter) -> assertSame(adapter, list.getAdapter()));
        // One pending page after the return means no second set of pages was added.
        assertEquals(1, RepairFragmentTest.count(main, WorkListFragment.class));

        // Tab index 0 is pending and 1 finished; each call opens that page's first row, expects
        // the given order and comes back.
        RepairFragmentTest.openAndBack(main, 0, WorkListFragment.class, "W0001", R.id.navigation_order_info);
        RepairFragmentTest.openAndBack(main, 1, WorkListFinFragment.class, "W0004", R.id.navigation_order_info);
        // The same rows must still open their order after the activity is recreated.
        main = Backend.recreate(main);
        RepairFragmentTest.openAndBack(main, 0, WorkListFragment.class, "W0001", R.id.navigation_order_info);
        RepairFragmentTest.openAndBack(main, 1, WorkListFinFragment.class, "W0004", R.id.navigation_order_info);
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
        // The previous month's finished orders are W0007 and W0008.
        Backend.pickLastMonth(main);
        Backend.waitFor(() -> codes(WorkListFinFragment.class).equals(List.of("W0007", "W0008")));
    }

    /** How many observers of the LiveData the screen's class made (its anonymous observers). */
    private static int observersFrom(LiveData<?> data, Class<?> screen) {
        int count = 0;
        try {
            // mObservers is a private LiveData field, read by reflection; if it is missing, the
            // ReflectiveOperationException is rethrown as IllegalStateException.
            Field observers = LiveData.class.getDeclaredField("mObservers");
            observers.setAccessible(true);
            for (Object entry : (Iterable<?>) observers.get(data)) {
                // Keys are the observers; an anonymous observer declared in HomeFragment has it as
                // enclosing class, while a lambda's class has none and is not counted.
                if (((Map.Entry<?, ?>) entry).getKey().getClass().getEnclosingClass() == screen) count++;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return count;
    }

    private String header() {
        return ((TextView) main.findViewById(R.id.textView35)).getText().toString();
    }

    @Test
    public void headerNamesTheListedMonthAfterATabSwitchAndHomeObservesOnlyFromItsView() {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Backend.waitFor(() -> codes(WorkListFinFragment.class).size() == 2);
        LocalDate last = Backend.pickLastMonth(main);
        Backend.waitFor(() -> codes(WorkListFinFragment.class).equals(List.of("W0007", "W0008")));
        // The header counts years from 1911, so a year of 1911 + n shows as n, then 年, the month
        // number and 月.
        assertEquals((last.getYear() - 1911) + "年" + last.getMonthValue() + "月", header());

        // Another tab and back lists this month again, and the header says so.
        tabs.getTabAt(0).select();
        // Settling lets the switch to the pending tab finish before switching back.
        Backend.settle();
        tabs.getTabAt(1).select();
        Backend.waitFor(() -> codes(WorkListFinFragment.class).equals(List.of("W0004", "W0005")));
        LocalDate now = LocalDate.now();
        // Back on the finished tab, both the list and the header return to this month.
        assertEquals((now.getYear() - 1911) + "年" + now.getMonthValue() + "月", header());

        // Leaving home for another tab and coming back twice leaves one observer, the shown view's.
        for (int i = 0; i < 2; i++) {
            // Two trips to the notification tab and back would leave extra observers if the old
            // views' observers stayed.
            Backend.tap(main, R.id.navigation_notification);
            Backend.tap(main, R.id.navigation_home);
        }
        Backend.settle();
        LoginViewModel viewModel = new ViewModelProvider(main).get(LoginViewModel.class);
        // Exactly one HomeFragment observer remains on the work list.
        assertEquals(1, observersFrom(viewModel.getWorkList(), HomeFragment.class));
    }
}
