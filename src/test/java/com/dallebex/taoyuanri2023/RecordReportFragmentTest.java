/*
 * Files a report that isn't tied to a device, using the record tab's direct-report form. The first
 * test checks that the report appears on the 全部 page and that its preview has the description and
 * the photo. The second test shows that a camera photo delivered to a rebuilt activity is still
 * attached to the sent report.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordReportFragmentTest {

    @Test
    public void directReportJoinsTheList() {
        MainActivity main = RecordFragmentTest.openRecordTab();
        // constraintLayout5 opens the direct-report form; constraintLayout6, which the QR tests
        // use, opens the scanner.
        main.findViewById(R.id.constraintLayout5).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_report);
        Backend.settle();
        ((Spinner) RecordQRReportTest.view(main, R.id.sp_area)).setSelection(1);
        ((Spinner) RecordQRReportTest.view(main, R.id.sp_tunnel)).setSelection(3);
        ((EditText) RecordQRReportTest.view(main, R.id.editTextText)).setText("K2+300");
        ((EditText) RecordQRReportTest.view(main, R.id.et_main)).setText("隧道內積水");
        ((Spinner) RecordQRReportTest.view(main, R.id.sp_reason)).setSelection(3);
        ((EditText) RecordQRReportTest.view(main, R.id.et_broken)).setText("排水溝堵塞");
        Backend.pickPhoto(main);
        assertFalse(ShadowToast.showedToast("圖片已插入到媒體庫中"));
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();

        Backend.waitFor(() -> ShadowToast.showedToast("報修成功"));
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).size() == 4);
        List<String> rows = RepairFragmentTest.rows(main, RecordAllFragment.class);
        // Area index 1 and tunnel index 3, with K2+300, build the location ETK2+300 in 航空城客運園區.
        // Reason index 3 shows as 其他 after the typed title.
        assertTrue(rows.toString(), rows.get(3).matches("航空城客運園區 待派工 S0013 ETK2\\+300 \\S+ 隧道內積水\\(其他\\)"));
        RecordEquPreviewFragmentTest.preview(main, "S0013");
        assertEquals("排水溝堵塞", RecordQRReportTest.text(main, R.id.textView74));
        // Casting to BitmapDrawable and finding a non-null bitmap shows that the uploaded photo
        // came back with the order.
        assertNotNull(((BitmapDrawable) ((ImageView) RecordQRReportTest.view(main, R.id.imageView5)).getDrawable()).getBitmap());
    }

    /** A camera photo whose result reaches a screen built anew (as on turning the phone) is reported. */
    @Test
    public void cameraPhotoAfterTheScreenIsRebuilt() {
        MainActivity old = RecordFragmentTest.openRecordTab();
        old.findViewById(R.id.constraintLayout5).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(old) == R.id.navigation_record_report);
        Backend.settle();
        // The fields are filled on the rebuilt activity's views, because the old activity's form
        // is no longer shown.
        MainActivity main = Backend.cameraPhotoOnRebuiltScreen(old);
        ((EditText) RecordQRReportTest.view(main, R.id.et_main)).setText("隧道內積水");
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> ShadowToast.showedToast("報修成功"));
        RecordEquPreviewFragmentTest.preview(main, "S0013");
        // The camera photo, taken before the rebuild, must reach the saved order just as a gallery
        // pick does.
        assertNotNull(((BitmapDrawable) ((ImageView) RecordQRReportTest.view(main, R.id.imageView5)).getDrawable()).getBitmap());
    }
}
