/*
 * Checks the scan screen opened from a work order's equipment list: openOrder opens W0002,
 * cl_to_equipment_list shows the list, and btn_scan_equipment leads to navigation_scan_qrcode.
 * Backend.showCode followed by a click on scanner_view feeds a code to the scanner. A device off
 * the order's route gives a toast and keeps button4 disabled, while one on the route enables
 * button4 and opens its form. A second visit to the scanner must still give one toast per scan.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeAllEquFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
    }

    /**
     * Looks the id up in the screen Backend.shown returns at call time, so it follows navigation
     * and can be null while screens change.
     */
    private View view(int id) {
        return Backend.shown(main).findViewById(id);
    }

    @Test
    public void onlyADeviceOfTheOrdersRouteOpensItsForm() {
        Backend.openOrder(main, "W0002");
        view(R.id.cl_to_equipment_list).performClick();
        Backend.waitFor(() -> view(R.id.btn_scan_equipment) != null);
        Backend.settle();
        view(R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_scan_qrcode);
        Backend.settle();

        Backend.showCode("XXD_B1-ET05-FAN");
        view(R.id.scanner_view).performClick();
        Backend.waitFor(() -> "設備不在此路段".equals(ShadowToast.getTextOfLatestToast()));
        // button4 stays disabled after a refused code, so no form can be opened from it.
        assertFalse(view(R.id.button4).isEnabled());

        Backend.showCode("XXD_A1-TN02-FAN");
        view(R.id.scanner_view).performClick();
        Backend.waitFor(() -> view(R.id.button4).isEnabled());
        // textView5 shows the scanned code without its "XXD_" prefix.
        assertEquals("元件編號: A1-TN02-FAN", ((TextView) view(R.id.textView5)).getText().toString());
        view(R.id.button4).performClick();
        Backend.waitFor(() -> "通風排風扇".equals(EquipmentListFragmentTest.formHeading(main)));
        assertEquals(R.id.navigation_form_ventilation, Backend.nav(main).getCurrentDestination().getId());
    }

    @Test
    public void aSecondVisitShowsOneToastPerScan() {
        Backend.openOrder(main, "W0002");
        view(R.id.cl_to_equipment_list).performClick();
        for (int i = 0; i < 2; i++) {
            Backend.waitFor(() -> view(R.id.btn_scan_equipment) != null);
            Backend.settle();
            view(R.id.btn_scan_equipment).performClick();
            Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_scan_qrcode);
            Backend.settle();
            // Only the first pass goes back, so the scanner screen is opened twice and the second
            // visit stays.
            if (i == 0) view(R.id.iv_back).performClick();
        }

        int shown = ShadowToast.shownToastCount();
        Backend.showCode("XXD_B1-ET05-FAN");
        view(R.id.scanner_view).performClick();
        Backend.waitFor(() -> "設備不在此路段".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        // Exactly one more toast; the screen from the first visit must not answer the scan as
        // well.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }
}
