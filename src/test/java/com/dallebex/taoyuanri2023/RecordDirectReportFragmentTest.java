package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordDirectReportFragmentTest {

    @Test
    public void editMyDirectReport() {
        MainActivity main = RecordFragmentTest.openRecordTab();
        RecordEquPreviewFragmentTest.preview(main, "S0011");
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_direct_final);
        Backend.settle();
        assertEquals("S0011", RecordQRReportTest.text(main, R.id.textView22));
        assertEquals("WT", ((Spinner) RecordQRReportTest.view(main, R.id.sp_tunnel)).getSelectedItem());
        assertEquals("遺失", ((Spinner) RecordQRReportTest.view(main, R.id.sp_reason)).getSelectedItem());
        ((Spinner) RecordQRReportTest.view(main, R.id.sp_tunnel)).setSelection(1);
        ((EditText) RecordQRReportTest.view(main, R.id.editTextText)).setText("K1+250");
        ((EditText) RecordQRReportTest.view(main, R.id.et_main)).setText("滅火器與箱門遺失");
        Backend.settle();
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();

        Backend.waitFor(() -> RepairFragmentTest.rows(main, RecordAllFragment.class).toString().contains("S0011 TNK1+250"));
        RecordEquPreviewFragmentTest.preview(main, "S0011");
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView75).equals("滅火器與箱門遺失"));
        assertEquals("高鐵桃園車站特定區TNK1+250", RecordQRReportTest.text(main, R.id.textView55));
    }
}
