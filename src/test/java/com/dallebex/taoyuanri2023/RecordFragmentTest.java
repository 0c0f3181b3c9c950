/*
 * Tests the record tab's three report pages against this month's seeded reports: 全部, the page of
 * reports waiting for dispatch, and the page of sent reports. It also checks the sort spinner and
 * the month picker, which refilter the lists. The other record tests build on openRecordTab, which
 * resets the backend, logs in and returns only once the 全部 page holds its three rows. Expected
 * dates come from day, so the assertions don't depend on when the tests run.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordNotFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordSentFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    /** Logs in on a fresh stand-in and opens the record tab; its 全部 page has loaded. */
    static MainActivity openRecordTab() {
        Backend.reset();
        MainActivity main = Backend.login();
        main.findViewById(R.id.navigation_record).performClick();
        // Waiting for three codes makes every caller start with the first page loaded, not merely
        // with the tab selected.
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).size() == 3);
        return main;
    }

    /**
     * Builds the list's yyyy/MM/dd date for day d of the month that is months away from now;
     * day(0, 4) is the 4th of this month, with its dashes turned into slashes.
     */
    private static String day(int months, int d) {
        return LocalDate.now().withDayOfMonth(1).plusMonths(months).withDayOfMonth(d).toString().replace('-', '/');
    }

    @Test
    public void tabsSplitThisMonthsReportsByDispatch() {
        MainActivity main = openRecordTab();
        assertEquals(List.of(
                "高鐵桃園車站特定區 審核通過 S0005 TNK0+850 " + day(0, 1) + " 排水溝蓋板鬆動(其他)",
                "高鐵桃園車站特定區 待派工 S0011 WTK1+200 " + day(0, 2) + " 滅火器遺失(遺失)",
                "高鐵桃園車站特定區 待派工 S0007 TN02隧道 " + day(0, 4) + " 一氧化碳偵測器(故障)"),
                RepairFragmentTest.rows(main, RecordAllFragment.class));

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // Tab 1 keeps the two 待派工 reports in list order; tab 2 keeps the one report that passed
        // review.
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordNotFragment.class).equals(List.of("S0011", "S0007")));
        tabs.getTabAt(2).select();
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordSentFragment.class).equals(List.of("S0005")));
    }

    /**
     * Leaving the tab and coming back keeps one set of pages, and a page that left follows the
     * list no more; the rows of each page open their report after a return and after the screen
     * is recreated.
     */
    @Test
    public void rowsOpenTheirReportAfterLeavingTheTabAndAfterRecreation() {
        MainActivity main = openRecordTab();
        Map<RecyclerView, RecyclerView.Adapter<?>> left = RepairFragmentTest.visit(main, RecordAllFragment.class, RecordNotFragment.class, RecordSentFragment.class);
        RepairFragmentTest.leaveAndReturn(main, R.id.navigation_record);
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).size() == 3);
        // Each list must still hold the very adapter it had before leaving, so returning reused
        // the pages instead of building new ones.
        left.forEach((list, adapter) -> assertSame(adapter, list.getAdapter()));
        assertEquals(1, RepairFragmentTest.count(main, RecordAllFragment.class));

        // The index picks the page's tab in the order used above: 0 for 全部, 1 for waiting, 2 for
        // sent. S0005 and S0011 are the first codes those pages list.
        RepairFragmentTest.openAndBack(main, 0, RecordAllFragment.class, "S0005", R.id.navigation_record_equ_preview);
        RepairFragmentTest.openAndBack(main, 1, RecordNotFragment.class, "S0011", R.id.navigation_record_equ_preview);
        RepairFragmentTest.openAndBack(main, 2, RecordSentFragment.class, "S0005", R.id.navigation_record_equ_preview);
        // The same checks run on the recreated activity, because rows must reopen their reports
        // after a configuration change too.
        MainActivity turned = Backend.recreate(main);
        RepairFragmentTest.openAndBack(turned, 0, RecordAllFragment.class, "S0005", R.id.navigation_record_equ_preview);
        RepairFragmentTest.openAndBack(turned, 1, RecordNotFragment.class, "S0011", R.id.navigation_record_equ_preview);
        RepairFragmentTest.openAndBack(turned, 2, RecordSentFragment.class, "S0005", R.id.navigation_record_equ_preview);
    }

    @Test
    public void sortSpinnerAndMonthPickerChangeTheList() {
        MainActivity main = openRecordTab();
        ((Spinner) main.findViewById(R.id.spinner3)).setSelection(1);
        // Selection 1 reverses the order to newest first: days 4, 2 and 1 give S0007, S0011,
        // S0005.
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).equals(List.of("S0007", "S0011", "S0005")));

        LocalDate last = Backend.pickLastMonth(main);
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).equals(List.of("S0012")));
        // The heading shows the Republic of China year, which is the calendar year minus 1911,
        // then the month with no zero padding.
        assertEquals((last.getYear() - 1911) + "年" + last.getMonthValue() + "月", RepairFragmentTest.text(main, R.id.textView35));
    }
}
