package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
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
}
