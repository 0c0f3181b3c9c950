/*
 * Tests the record preview screen, which shows one report opened from the record tab's 全部 page.
 * preview is shared with other test classes: it waits until the code is listed, opens its row and
 * waits until textView22 shows that code. The tests check which reports offer the edit button and
 * the model link, and that tapping the model link before the record has loaded opens no dialog.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecordEquPreviewFragmentTest {

    /** Taps the report's row on the record tab's 全部 page and waits for its preview. */
    static void preview(MainActivity main, String code) {
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RecordAllFragment.class).contains(code));
        RepairFragmentTest.open(main, RecordAllFragment.class, code);
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView22).equals(code));
        Backend.settle();
    }

    private static boolean shown(MainActivity main, int id) {
        // isShown is true only when the view and all its ancestors are visible, so a hidden parent
        // also counts as not shown.
        return RecordQRReportTest.view(main, id).isShown();
    }

    @Test
    public void onlyMyReportWaitingForDispatchOffersEditing() {
        MainActivity main = RecordFragmentTest.openRecordTab();
        // S0011, the user's direct report awaiting dispatch, offers editing and has no model link.
        preview(main, "S0011");
        assertEquals("滅火器遺失", RecordQRReportTest.text(main, R.id.textView75));
        assertTrue(shown(main, R.id.btn_scan_equipment));
        assertFalse(shown(main, R.id.textView80));

        RecordQRReportTest.view(main, R.id.iv_back).performClick();
        // S0007 shows both model link texts, textView80 and textView81, as well as
        // btn_scan_equipment.
        preview(main, "S0007");
        assertEquals("一氧化碳偵測器(故障)", RecordQRReportTest.text(main, R.id.textView75));
        assertTrue(shown(main, R.id.btn_scan_equipment));
        assertTrue(shown(main, R.id.textView80) && shown(main, R.id.textView81));

        RecordQRReportTest.view(main, R.id.iv_back).performClick();
        // S0005 has passed review, so btn_scan_equipment is hidden and it can no longer be edited.
        preview(main, "S0005");
        assertEquals("審核通過", RecordQRReportTest.text(main, R.id.textView43));
        assertEquals("通過", RecordQRReportTest.text(main, R.id.textView83));
        assertFalse(shown(main, R.id.btn_scan_equipment));
    }

    @Test
    public void modelLinkWaitsForTheRecordAndTheLeftPreviewObservesNothing() {
        MainActivity main = RecordFragmentTest.openRecordTab();
        // The stand-in answers one request at a time: holding it keeps the record back, as a slow
        // network would, while the model link is tapped.
        synchronized (Backend.server) {
            RepairFragmentTest.open(main, RecordAllFragment.class, "S0007");
            Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_equ_preview);
            RecordQRReportTest.view(main, R.id.textView81).performClick();
            // No dialog yet: the tap does nothing while the record has not loaded.
            assertNull(ShadowDialog.getLatestDialog());
        }
        // Once the lock is released the record arrives, and the same tap must now open the model
        // dialog.
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView22).equals("S0007"));
        RecordQRReportTest.view(main, R.id.textView81).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // Dismissed so the dialog does not stay over the preview while iv_back is tapped.
        ShadowDialog.getLatestDialog().dismiss();

        RecordQRReportTest.view(main, R.id.iv_back).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record);
        // After leaving the preview for the record tab, the chosen-record LiveData must have no
        // observer left.
        assertFalse(RecordQRReportTest.viewModel(main).getRecordChosen().hasObservers());
    }
}
