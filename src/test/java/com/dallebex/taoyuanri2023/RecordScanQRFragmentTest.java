package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordScanQRFragmentTest {

    @Test
    public void unknownOrDispatchedDeviceAllowsNoReport() {
        MainActivity main = RecordQRReportTest.scan("XXD_A1-WT01-XX");
        Backend.waitFor(() -> "無此設備".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(RecordQRReportTest.view(main, R.id.button4).isEnabled());

        Backend.showCode("XXD_A1-WT01-FAN");
        RecordQRReportTest.view(main, R.id.scanner_view).performClick();
        Backend.waitFor(() -> "此設備已安排維修人員處理".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        assertFalse(RecordQRReportTest.view(main, R.id.button4).isEnabled());
    }

    private static int showing() {
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) showing++;
        return showing;
    }

    /** Puts the code before the shown scanner's camera and taps the scanner to look at it again. */
    private static void scanAgain(MainActivity main, String code) {
        Backend.showCode(code);
        RecordQRReportTest.view(main, R.id.scanner_view).performClick();
    }

    /** Presses the system back button with no code before the camera and waits for the screen. */
    private static void back(MainActivity main, int destination) {
        System.clearProperty("codescanner.image");
        main.getOnBackPressedDispatcher().onBackPressed();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == destination);
        Backend.settle();
    }

    @Test
    public void onlyTheLatestScanOnTheShownScannerDecidesIt() {
        // A scanner left by system back no longer reacts: the attribute link of my report waiting
        // for dispatch opens no memo dialog over the attribute screen.
        MainActivity main = RecordFragmentTest.openRecordTab();
        main.findViewById(R.id.constraintLayout6).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_scan_qr);
        back(main, R.id.navigation_record);
        RecordEquPreviewFragmentTest.preview(main, "S0007");
        RecordQRReportTest.view(main, R.id.textView80).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_equ_attribute);
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView89).equals("A1-TN02-CO"));
        Backend.settle();
        assertEquals(0, showing());

        // Nor does the attribute screen once left: an unknown device gives one toast.
        RecordQRReportTest.view(main, R.id.iv_back).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_equ_preview);
        RecordQRReportTest.view(main, R.id.iv_back).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record);
        assertFalse(RecordQRReportTest.viewModel(main).getFromQR().hasObservers());
        int toasts = ShadowToast.shownToastCount();
        Backend.showCode("XXD_A1-WT01-XX");
        main.findViewById(R.id.constraintLayout6).performClick();
        Backend.waitFor(() -> "無此設備".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        assertEquals(1, ShadowToast.shownToastCount() - toasts);

        // Each lookup decides the button anew: a device with an open order, or no device, after
        // one that may be reported leaves it disabled.
        scanAgain(main, "XXD_A1-WT01-CH4");
        Backend.waitFor(() -> RecordQRReportTest.view(main, R.id.button4).isEnabled());
        scanAgain(main, "XXD_A1-WT01-FAN");
        Backend.waitFor(() -> "此設備已安排維修人員處理".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        assertFalse(RecordQRReportTest.view(main, R.id.button4).isEnabled());
        scanAgain(main, "XXD_A1-WT01-CH4");
        Backend.waitFor(() -> RecordQRReportTest.view(main, R.id.button4).isEnabled());
        scanAgain(main, "XXD_A1-WT01-XX");
        Backend.waitFor(() -> "無此設備".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        assertFalse(RecordQRReportTest.view(main, R.id.button4).isEnabled());

        // Back on the scanner from the attribute screen or the memo screen, with no code before
        // the camera, the earlier lookup neither enables the button nor offers the memo again.
        scanAgain(main, "XXD_A1-WT01-CH4");
        Backend.waitFor(() -> RecordQRReportTest.view(main, R.id.button4).isEnabled());
        RecordQRReportTest.view(main, R.id.button4).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_equ_attribute);
        back(main, R.id.navigation_record_scan_qr);
        assertFalse(RecordQRReportTest.view(main, R.id.button4).isEnabled());
        scanAgain(main, "XXD_A1-TN02-CO");
        Backend.waitFor(() -> showing() == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_repair_add_memo);
        back(main, R.id.navigation_record_scan_qr);
        assertEquals(0, showing());
    }
}
