/*
 * Tests the order info screen reached by opening a work order through Backend.openOrder. The text
 * helper reads fields from the fragment that Backend.shown returns, covering status, area, range,
 * date, workers and per-device progress. The tests also cover whether the review panel
 * constraintLayout13 appears, the enabled state of the start and end buttons, what ending a
 * returned order does, and whether a second order opens correctly after leaving through the bottom
 * bar.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFinFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
    }

    /**
     * Reads from whatever fragment is displayed, so it yields the info screen's values only while
     * that screen is shown.
     */
    private String text(int id) {
        return ((TextView) Backend.shown(main).findViewById(id)).getText().toString();
    }

    @Test
    public void anOrderShowsItsInfoAndTheProgressOfItsDevices() {
        Backend.openOrder(main, "W0002");
        assertEquals("執行中", text(R.id.textView26));
        assertEquals("高鐵桃園車站特定區", text(R.id.tv_area_content));
        assertEquals("A-1", text(R.id.tv_range_content));
        // The order is dated the 3rd of the current month, so the expected text is built from
        // today rather than fixed.
        assertEquals(LocalDate.now().withDayOfMonth(3).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), text(R.id.tv_date_content));
        assertEquals("王大明 陳小華", text(R.id.tv_workers_content));
        // Each rate reads done/total for one kind of device; for example, 1/8 means one of eight
        // sensors is done.
        assertEquals("1/8", text(R.id.tv_sensor_rate));
        assertEquals("1/2", text(R.id.tv_ventilation_rate));
        assertEquals("0/2", text(R.id.tv_drainage_rate));
        View screen = Backend.shown(main);
        // W0002 is in progress and has no review, so the review panel is gone, start is disabled,
        // and end and the equipment list link are enabled.
        assertEquals(View.GONE, screen.findViewById(R.id.constraintLayout13).getVisibility());
        assertFalse(screen.findViewById(R.id.btn_start).isEnabled());
        assertTrue(screen.findViewById(R.id.btn_end).isEnabled());
        assertTrue(screen.findViewById(R.id.cl_to_equipment_list).isEnabled());
    }

    @Test
    public void aReturnedOrderShowsItsReview() {
        Backend.openOrder(main, "W0003");
        assertEquals(View.VISIBLE, Backend.shown(main).findViewById(R.id.constraintLayout13).getVisibility());
        assertEquals("退回", text(R.id.textView101));
        assertEquals("排風機照片不清楚，請重新拍攝", text(R.id.textView102));
        assertEquals("1/2", text(R.id.tv_ventilation_rate));
    }

    @Test
    public void endingAReturnedOrderResubmitsItWithoutAScan() {
        Backend.openOrder(main, "W0003");
        // Ending a returned order resubmits it without an equipment scan and goes back to the home
        // tab.
        Backend.shown(main).findViewById(R.id.btn_end).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_home);
        Backend.settle();
        ((TabLayout) Backend.shown(main).findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 of tabLayout holds WorkListFinFragment; the resubmitted W0003 must appear there.
        Backend.waitFor(() -> Backend.orderRow(main, WorkListFinFragment.class, "W0003") != null);
    }

    @Test
    public void anotherOrderOpensAfterLeavingTheInfoByTheBottomBar() {
        Backend.openOrder(main, "W0002");
        Backend.tap(main, R.id.navigation_home);
        Backend.openOrder(main, "W0003");
        Backend.settle();
        // The status and review texts must now be W0003's, not the values left from W0002's
        // screen.
        assertEquals("審核退回", text(R.id.textView26));
        assertEquals("退回", text(R.id.textView101));
    }
}
