package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordNotFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordSentFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    /** Logs in on a fresh stand-in and opens the record tab; its 全部 page has loaded. */
    static MainActivity openRecordTab() {
        Backend.reset();
        MainActivity main = Backend.login();
        main.findViewById(R.id.navigation_record).performClick();
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).size() == 3);
        return main;
    }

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
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordNotFragment.class).equals(List.of("S0011", "S0007")));
        tabs.getTabAt(2).select();
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordSentFragment.class).equals(List.of("S0005")));
    }

    @Test
    public void sortSpinnerAndMonthPickerChangeTheList() {
        MainActivity main = openRecordTab();
        ((Spinner) main.findViewById(R.id.spinner3)).setSelection(1);
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).equals(List.of("S0007", "S0011", "S0005")));

        LocalDate last = Backend.pickLastMonth(main);
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).equals(List.of("S0012")));
        assertEquals((last.getYear() - 1911) + "年" + last.getMonthValue() + "月", RepairFragmentTest.text(main, R.id.textView35));
    }
}
