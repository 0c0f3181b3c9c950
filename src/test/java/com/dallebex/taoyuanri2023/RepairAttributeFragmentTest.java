/*
 * Checks the repair order's device attribute screen and the model links that open a web dialog.
 * The first test runs against a working backend; the second points the base URL where no server
 * answers. Each test sets the field main, which the text and modelOpenedBy helpers read.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RepairListFragment;
import com.dallebex.taoyuanri2023.utils.OkHttpUtil;
import com.dallebex.taoyuanri2023.utils.WebViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RepairAttributeFragmentTest {
    MainActivity main;

    private String text(int id) {
        return RepairFragmentTest.text(main, id);
    }

    /** The URL the web dialog that the tap opens loads. */
    private String modelOpenedBy(int id) {
        // Only the latest dialog is checked, so the tap itself must open it. The URL is read after
        // dismiss because the shadow keeps the last load.
        main.findViewById(id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(WebViewDialog.class, dialog.getClass());
        dialog.dismiss();
        return shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void attributesAndModelOfTheOrdersDevice() {
        main = RepairFragmentTest.openRepairTab();
        RepairFragmentTest.open(main, RepairListFragment.class, "S0001");
        Backend.waitFor(() -> text(R.id.textView22).equals("S0001"));
        // Both links lead to one page on the local test server, named after the order's device
        // code A1-WT01-FAN.
        String model = "http://127.0.0.1:" + Backend.server.port() + "/BIM/A1-WT01-FAN.html";
        assertEquals(model, modelOpenedBy(R.id.textView81));

        main.findViewById(R.id.textView80).performClick();
        Backend.waitFor(() -> text(R.id.textView89).equals("A1-WT01-FAN"));
        assertEquals("高鐵桃園車站特定區", text(R.id.textView21));
        assertEquals("排風機", text(R.id.textView22));
        assertEquals("WT01", text(R.id.textView52));
        assertEquals("工作井", text(R.id.textView48));
        assertEquals("M-FAN-100", text(R.id.textView90));
        assertEquals("機電課", text(R.id.textView112));
        assertEquals("P-A1-WT01-FAN", text(R.id.textView113));
        assertEquals(model, modelOpenedBy(R.id.btn_check_bim));
    }

    /**
     * With the backend out of reach the device lookup gives Zone 無此設備 and no other field: the
     * screen shows that and leaves the rest empty; once left, it leaves no observer behind.
     */
    @Test
    public void failedLookupShowsNoDeviceAndLeavingDropsTheObserver() {
        main = RepairFragmentTest.openRepairTab();
        RepairFragmentTest.open(main, RepairListFragment.class, "S0001");
        Backend.waitFor(() -> text(R.id.textView22).equals("S0001"));
        String online = OkHttpUtil.baseUrl;
        // Changing the shared base URL affects every request. The finally block restores it, so a
        // failing wait doesn't leave later tests offline.
        OkHttpUtil.baseUrl = "http://127.0.0.1:1/";
        try {
            main.findViewById(R.id.textView80).performClick();
            // The null check covers the moment before the attribute screen's views exist.
            Backend.waitFor(() -> main.findViewById(R.id.textView21) != null && text(R.id.textView21).equals("無此設備"));
        } finally {
            OkHttpUtil.baseUrl = online;
        }
        assertEquals("", text(R.id.textView22));
        assertEquals("", text(R.id.textView89));

        // Going back to the content screen, which shows S0001 again, detaches the attribute
        // screen, so its LiveData must then have no observers.
        main.findViewById(R.id.iv_back).performClick();
        Backend.waitFor(() -> text(R.id.textView22).equals("S0001"));
        assertFalse(new ViewModelProvider(main).get(LoginViewModel.class).getEquAttribute().hasObservers());
    }
}
