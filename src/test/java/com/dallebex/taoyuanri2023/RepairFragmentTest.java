package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RepairListFinFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RepairListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RepairFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        main = openRepairTab();
    }

    /** Logs in on a fresh stand-in and opens the repair tab; its pending page has loaded. */
    static MainActivity openRepairTab() {
        Backend.reset();
        MainActivity main = Backend.login();
        main.findViewById(R.id.navigation_repair).performClick();
        Backend.waitFor(() -> codes(main, RepairListFragment.class).size() == 3);
        return main;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The rows shown on the repair tab's page, as "code state place what". */
    static List<String> rows(MainActivity main, Class<? extends Fragment> page) {
        List<String> rows = new ArrayList<>();
        for (Fragment fragment : Backend.fragments(main.getSupportFragmentManager())) {
            if (!page.isInstance(fragment) || fragment.getView() == null || !fragment.getView().isShown()) continue;
            RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
            for (View row : Backend.rows(list)) rows.add(String.join(" ", Backend.texts(row)));
        }
        return rows;
    }

    /** The service codes on the page, in screen order. */
    static List<String> codes(MainActivity main, Class<? extends Fragment> page) {
        List<String> codes = new ArrayList<>();
        for (String row : rows(main, page)) codes.add(row.replaceAll(".*(S\\d{4}).*", "$1"));
        return codes;
    }

    /** Taps the row of the order on the page. */
    static void open(MainActivity main, Class<? extends Fragment> page, String code) {
        for (Fragment fragment : Backend.fragments(main.getSupportFragmentManager())) {
            if (!page.isInstance(fragment) || fragment.getView() == null || !fragment.getView().isShown()) continue;
            RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
            for (View row : Backend.rows(list)) {
                if (((TextView) row.findViewById(R.id.tv_order_num)).getText().toString().equals(code)) {
                    row.findViewById(R.id.cl_order).performClick();
                    Backend.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + code);
    }

    /** Shows each page of the tab in turn; returns their lists, each with the adapter it shows then. */
    @SafeVarargs
    static Map<RecyclerView, RecyclerView.Adapter<?>> visit(MainActivity main, Class<? extends Fragment>... pages) {
        for (int i = 0; i < pages.length; i++) {
            ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(i).select();
            Backend.settle();
        }
        Map<RecyclerView, RecyclerView.Adapter<?>> lists = new HashMap<>();
        for (Class<? extends Fragment> page : pages) {
            for (Fragment fragment : Backend.fragments(main.getSupportFragmentManager())) {
                if (!page.isInstance(fragment) || fragment.getView() == null) continue;
                RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
                lists.put(list, list.getAdapter());
            }
        }
        assertEquals(pages.length, lists.size());
        return lists;
    }

    /** How many instances of the page the main screen holds. */
    static long count(MainActivity main, Class<? extends Fragment> page) {
        return Backend.fragments(main.getSupportFragmentManager()).stream().filter(page::isInstance).count();
    }

    /** Goes to the profile tab by the bottom bar and back to the tab, twice. */
    static void leaveAndReturn(MainActivity main, int tab) {
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.navigation_profile).performClick();
            Backend.settle();
            main.findViewById(tab).performClick();
            Backend.settle();
        }
    }

    /** Selects the tab's page, taps the order's row there, waits for the screen it opens and goes back. */
    static void openAndBack(MainActivity main, int tab, Class<? extends Fragment> page, String code, int screen) {
        int tabScreen = Backend.nav(main).getCurrentDestination().getId();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        Backend.settle();
        View[] row = new View[1];
        Backend.waitFor(() -> (row[0] = Backend.orderRow(main, page, code)) != null);
        row[0].findViewById(R.id.cl_order).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == screen);
        main.onBackPressed();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == tabScreen);
    }

    /** Day d of the month the given number of months from this one, as the lists show it. */
    private static String day(int months, int d) {
        return LocalDate.now().withDayOfMonth(1).plusMonths(months).withDayOfMonth(d).toString().replace('-', '/');
    }

    @Test
    public void pendingPageListsTheOrdersDispatchedToMeOfAnyDate() {
        assertEquals(List.of(
                "航空城客運園區 待料中 S0002 ETK2+150 " + day(-3, 8) + " 隧道照明燈罩破裂(破損)",
                "高鐵桃園車站特定區 審核退回 S0003 TN02 " + day(-1, 12) + " 泵浦控制盤(故障)",
                "高鐵桃園車站特定區 維修中 S0001 WT01 " + day(0, 1) + " 排風機(故障)"),
                rows(main, RepairListFragment.class));
    }

    @Test
    public void finishedPageListsThePickedMonth() {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Backend.waitFor(() -> codes(main, RepairListFinFragment.class).equals(List.of("S0004", "S0005")));

        LocalDate last = Backend.pickLastMonth(main);
        Backend.waitFor(() -> codes(main, RepairListFinFragment.class).equals(List.of("S0006")));
        assertEquals((last.getYear() - 1911) + "年" + last.getMonthValue() + "月", text(main, R.id.textView35));
    }

    /**
     * Leaving the tab and coming back keeps one set of pages, and a page that left follows the
     * list no more; the rows of each page open their order after a return and after the screen is
     * recreated.
     */
    @Test
    public void rowsOpenTheirOrderAfterLeavingTheTabAndAfterRecreation() {
        Map<RecyclerView, RecyclerView.Adapter<?>> left = visit(main, RepairListFragment.class, RepairListFinFragment.class);
        leaveAndReturn(main, R.id.navigation_repair);
        Backend.waitFor(() -> codes(main, RepairListFragment.class).size() == 3);
        left.forEach((list, adapter) -> assertSame(adapter, list.getAdapter()));
        assertEquals(1, count(main, RepairListFragment.class));

        openAndBack(main, 0, RepairListFragment.class, "S0001", R.id.navigation_repair_content);
        openAndBack(main, 1, RepairListFinFragment.class, "S0004", R.id.navigation_repair_content);
        main = Backend.recreate(main);
        openAndBack(main, 0, RepairListFragment.class, "S0001", R.id.navigation_repair_content);
        openAndBack(main, 1, RepairListFinFragment.class, "S0004", R.id.navigation_repair_content);
    }

    @Test
    public void sortSpinnerReversesTheList() {
        ((Spinner) main.findViewById(R.id.spinner3)).setSelection(1);
        Backend.waitFor(() -> codes(main, RepairListFragment.class).get(0).equals("S0001"));
        assertEquals(List.of("S0001", "S0003", "S0002"), codes(main, RepairListFragment.class));
    }
}
