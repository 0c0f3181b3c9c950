package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;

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
import java.util.List;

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
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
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
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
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

    @Test
    public void sortSpinnerReversesTheList() {
        ((Spinner) main.findViewById(R.id.spinner3)).setSelection(1);
        Backend.waitFor(() -> codes(main, RepairListFragment.class).get(0).equals("S0001"));
        assertEquals(List.of("S0001", "S0003", "S0002"), codes(main, RepairListFragment.class));
    }
}
