/*
 * Checks scanning a single device chosen from an order's equipment list. setUp logs in, opens
 * W0002, shows the list and waits for its spinner. Picking WT01 and tapping its 甲烷偵測器 entry leads
 * to navigation_scan_qrcode_equipment. There, a code of another device gives the 設備錯誤 toast, and
 * only the device's own code enables button4 and opens navigation_form_sensor_ch4. The second test
 * enters the scan screen twice and expects one toast per scan.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeEquipmentFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
        Backend.openOrder(main, "W0002");
        Backend.shown(main).findViewById(R.id.cl_to_equipment_list).performClick();
        // The list is ready once its spinner exists; settle lets pending work run before the tests
        // pick from it.
        Backend.waitFor(() -> Backend.shown(main).findViewById(R.id.spinner) != null);
        Backend.settle();
    }

    private View view(int id) {
        return Backend.shown(main).findViewById(id);
    }

    @Test
    public void anUnscannedDeviceOpensOnlyWithItsOwnCode() {
        EquipmentListFragmentTest.tap(EquipmentListFragmentTest.pick(main, "WT01"), "甲烷偵測器");
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_scan_qrcode_equipment);
        Backend.settle();

        // This code shares WT01 but names another device, so it is refused and button4 stays
        // disabled.
        Backend.showCode("XXD_A1-WT01-TH");
        view(R.id.scanner_view).performClick();
        Backend.waitFor(() -> "設備錯誤".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(view(R.id.button4).isEnabled());

        Backend.showCode("XXD_A1-WT01-CH4");
        view(R.id.scanner_view).performClick();
        Backend.waitFor(() -> "設備正確".equals(ShadowToast.getTextOfLatestToast()));
        // Only the matching code enables button4.
        assertTrue(view(R.id.button4).isEnabled());

        view(R.id.button4).performClick();
        Backend.waitFor(() -> "甲烷偵測器".equals(EquipmentListFragmentTest.formHeading(main)));
        assertEquals(R.id.navigation_form_sensor_ch4, Backend.nav(main).getCurrentDestination().getId());
    }

    @Test
    public void aSecondVisitShowsOneToastPerScan() {
        for (int i = 0; i < 2; i++) {
            EquipmentListFragmentTest.tap(EquipmentListFragmentTest.pick(main, "WT01"), "甲烷偵測器");
            Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_scan_qrcode_equipment);
            Backend.settle();
            // The first pass returns to the list with iv_back and waits for
            // navigation_equipment_list, so the second pass opens the scan screen anew.
            if (i == 0) {
                view(R.id.iv_back).performClick();
                Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_equipment_list);
                Backend.settle();
            }
        }

        int shown = ShadowToast.shownToastCount();
        Backend.showCode("XXD_A1-WT01-TH");
        view(R.id.scanner_view).performClick();
        Backend.waitFor(() -> "設備錯誤".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        // More than one new toast would mean the screen left earlier still reacts to scans.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }
}
