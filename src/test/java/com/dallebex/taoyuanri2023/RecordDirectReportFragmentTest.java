/*
 * Tests editing a direct report. From the record tab's 全部 page the report S0011 is previewed, its
 * edit button opens navigation_direct_final, the fields are changed and saved, and the preview
 * then shows the new values. Helpers from RecordFragmentTest, RecordEquPreviewFragmentTest,
 * RecordQRReportTest and RepairFragmentTest do the navigation and view lookups, so this class
 * holds only the two scenarios. The second scenario checks that a camera photo delivered to a
 * rebuilt activity is still saved with the report.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordDirectReportFragmentTest {

    @Test
    public void editMyDirectReport() {
        MainActivity main = RecordFragmentTest.openRecordTab();
        RecordEquPreviewFragmentTest.preview(main, "S0011");
        // On the preview btn_scan_equipment is the edit button, leading to the direct report form.
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_direct_final);
        Backend.settle();
        // The form opens filled with the saved report: code S0011, tunnel WT and reason 遺失.
        assertEquals("S0011", RecordQRReportTest.text(main, R.id.textView22));
        assertEquals("WT", ((Spinner) RecordQRReportTest.view(main, R.id.sp_tunnel)).getSelectedItem());
        assertEquals("遺失", ((Spinner) RecordQRReportTest.view(main, R.id.sp_reason)).getSelectedItem());
        ((Spinner) RecordQRReportTest.view(main, R.id.sp_tunnel)).setSelection(1);
        ((EditText) RecordQRReportTest.view(main, R.id.editTextText)).setText("K1+250");
        ((EditText) RecordQRReportTest.view(main, R.id.et_main)).setText("滅火器與箱門遺失");
        Backend.pickPhoto(main);
        // A picture picked from the gallery is not copied to the media store.
        assertFalse(ShadowToast.showedToast("圖片已插入到媒體庫中"));
        Backend.settle();
        // On the form the same button id saves the report and returns to the record tab.
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record);
        // The preview and report screens, now left, observe nothing any more.
        LoginViewModel viewModel = RecordQRReportTest.viewModel(main);
        assertFalse(viewModel.getRecordChosen().hasObservers() || viewModel.getRecordPhoto().hasObservers());

        // The row text joins code, tunnel and mileage, so S0011 TNK1+250 shows both tunnel entry
        // 1, TN, and the new K1+250 were saved.
        Backend.waitFor(() -> RepairFragmentTest.rows(main, RecordAllFragment.class).toString().contains("S0011 TNK1+250"));
        RecordEquPreviewFragmentTest.preview(main, "S0011");
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView75).equals("滅火器與箱門遺失"));
        // The location joins area, tunnel and mileage with no separators: 高鐵桃園車站特定區 + TN + K1+250.
        assertEquals("高鐵桃園車站特定區TNK1+250", RecordQRReportTest.text(main, R.id.textView55));
    }

    /** A camera photo whose result reaches a screen built anew (as on turning the phone) is saved. */
    @Test
    public void cameraPhotoAfterTheScreenIsRebuilt() {
        MainActivity old = RecordFragmentTest.openRecordTab();
        RecordEquPreviewFragmentTest.preview(old, "S0011");
        RecordQRReportTest.view(old, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(old) == R.id.navigation_direct_final);
        Backend.settle();
        // The returned activity replaces old, so every later step uses main.
        MainActivity main = Backend.cameraPhotoOnRebuiltScreen(old);
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record);
        RecordEquPreviewFragmentTest.preview(main, "S0011");
        // The saved report's preview must show a bitmap, which proves the photo taken on the
        // rebuilt screen was filed with it.
        Backend.waitFor(() -> ((BitmapDrawable) ((ImageView) RecordQRReportTest.view(main, R.id.imageView5)).getDrawable()).getBitmap() != null);
    }
}
