/*
 * Drives the record tab through editing my own waiting report on device S0007 and sending it. The
 * report screen is reached from that device's preview and opens pre-filled from the stored order.
 * The test ends by reopening the preview, which must show the edited values. A second test sends a
 * camera photo whose result lands on a rebuilt activity and still expects the success toast.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.Spinner;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordEquReportFragmentTest {

    @Test
    public void editMyDeviceReportOnce() {
        MainActivity main = RecordFragmentTest.openRecordTab();
        RecordEquPreviewFragmentTest.preview(main, "S0007");
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_equ_report);
        Backend.settle();
        // The report opens pre-filled: the device code on textView43, the stored reason 故障 and the
        // stored description.
        assertEquals("A1-TN02-CO", RecordQRReportTest.text(main, R.id.textView43));
        Spinner reason = (Spinner) RecordQRReportTest.view(main, R.id.sp_reason);
        assertEquals("故障", reason.getSelectedItem());
        EditText content = (EditText) RecordQRReportTest.view(main, R.id.et_broken);
        assertEquals("顯示器無畫面", content.getText().toString());
        reason.setSelection(1);
        content.setText("顯示器閃爍");
        Backend.pickPhoto(main);
        // A picture picked from the gallery is not copied to the media store.
        assertFalse(ShadowToast.showedToast("圖片已插入到媒體庫中"));
        Backend.settle();
        // Counting toasts before sending lets the test check that exactly one new toast, the
        // success one, appears and that no error toast comes first.
        int toasts = ShadowToast.shownToastCount();
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> "報修成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        assertEquals(1, ShadowToast.shownToastCount() - toasts);
        // The preview and report screens, now left, observe nothing any more.
        LoginViewModel viewModel = RecordQRReportTest.viewModel(main);
        assertFalse(viewModel.getRecordChosen().hasObservers() || viewModel.getRecordPhoto().hasObservers());

        // The list row now carries the edited reason in brackets: 破損, chosen by index 1 of the
        // reason spinner, in place of 故障.
        Backend.waitFor(() -> RepairFragmentTest.rows(main, RecordAllFragment.class).toString().contains("S0007 TN02隧道"));
        Backend.waitFor(() -> RepairFragmentTest.rows(main, RecordAllFragment.class).toString().contains("一氧化碳偵測器(破損)"));
        RecordEquPreviewFragmentTest.preview(main, "S0007");
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView74).equals("顯示器閃爍"));
        assertEquals("一氧化碳偵測器(破損)", RecordQRReportTest.text(main, R.id.textView75));
    }

    /** A camera photo whose result reaches a screen built anew (as on turning the phone) is saved. */
    @Test
    public void cameraPhotoAfterTheScreenIsRebuilt() {
        MainActivity old = RecordFragmentTest.openRecordTab();
        RecordEquPreviewFragmentTest.preview(old, "S0007");
        RecordQRReportTest.view(old, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(old) == R.id.navigation_record_equ_report);
        Backend.settle();
        // Every later lookup uses the activity returned here, because the one the test started
        // with has been replaced.
        MainActivity main = Backend.cameraPhotoOnRebuiltScreen(old);
        RecordQRReportTest.view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> "報修成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
