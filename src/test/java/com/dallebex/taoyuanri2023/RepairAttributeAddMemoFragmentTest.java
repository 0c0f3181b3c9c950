/*
 * Exercises the memo screen, reached by scanning a device whose report still waits for dispatch
 * and confirming the dialog that offers a memo. confirmMemo and sendMemo form the path: scan,
 * confirm, write, send, then return to the scanner. The tests cover adding a memo to my own report
 * and a device whose order another user opened, which must yield exactly one error dialog. They
 * also cover coming back to the memo screen after leaving it by system back.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairAttributeAddMemoFragmentTest {

    /** Scans the device, whose report waits for dispatch, and confirms the offer to add a memo. */
    private static MainActivity confirmMemo(String code) {
        MainActivity main = RecordQRReportTest.scan(code);
        // The latest dialog is null until one has been shown, hence the null check before
        // isShowing.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_repair_add_memo);
        return main;
    }

    /** Writes the memo on the memo screen and sends it; the scanner is shown again. */
    private static void sendMemo(MainActivity main, String memo) {
        ((EditText) RecordQRReportTest.view(main, R.id.et_memo)).setText(memo);
        RecordQRReportTest.view(main, R.id.btn_send_memo).performClick();
        Backend.waitFor(() -> "維修工單備註補充成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_scan_qr);
        Backend.settle();
        // Dismissing the dialog left on top means a later wait for a showing dialog only sees one
        // that the next scan opens.
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void memoIsAddedToMyOpenReport() {
        MainActivity main = confirmMemo("XXD_A1-TN02-CO");
        // The memo screen shows the order code S0007 of the report on that device, not the device
        // code.
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView22).equals("S0007"));
        assertEquals("一氧化碳偵測器(故障)", RecordQRReportTest.text(main, R.id.textView75));
        sendMemo(main, "警報燈也不亮");

        RecordQRReportTest.view(main, R.id.iv_back).performClick();
        RecordEquPreviewFragmentTest.preview(main, "S0007");
        // The preview's memo list joins each row's texts, so the new memo is followed by its
        // author's name.
        Backend.waitFor(() -> String.join(" ", Backend.texts(RecordQRReportTest.view(main, R.id.rv_memo))).contains("警報燈也不亮 王大明"));
    }

    @Test
    public void anotherUsersReportShowsOneErrorDialogAlsoAfterAMemo() {
        MainActivity main = confirmMemo("XXD_A1-TN02-CO");
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView22).equals("S0007"));
        sendMemo(main, "警報燈也不亮");

        Backend.showCode("XXD_A1-WT01-O2");
        RecordQRReportTest.view(main, R.id.scanner_view).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The error dialog replaces the confirm dialog. Both have btn_confirm, so waiting for
        // tvErrorMessage tells them apart.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMessage) != null);
        Backend.settle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("維修工單不存在或非本人開設", ((TextView) error.findViewById(R.id.tvErrorMessage)).getText().toString());
        // Exactly one dialog showing rules out the error appearing twice or on top of the confirm
        // dialog.
        assertEquals(1, showing());
        error.findViewById(R.id.btn_confirm).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record);
        assertEquals(0, showing());
    }

    /** Left by the system back and opened again from a new scan, the screen adds a memo as on a first visit. */
    @Test
    public void memoAfterLeavingByBackAndComingAgain() {
        MainActivity main = confirmMemo("XXD_A1-TN02-CO");
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView22).equals("S0007"));
        // Leaving by system back must not stop the next visit from sending its memo.
        main.getOnBackPressedDispatcher().onBackPressed();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_record_scan_qr);

        Backend.showCode("XXD_A1-TN02-CO");
        RecordQRReportTest.view(main, R.id.scanner_view).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.waitFor(() -> RecordQRReportTest.destination(main) == R.id.navigation_repair_add_memo);
        Backend.waitFor(() -> RecordQRReportTest.text(main, R.id.textView22).equals("S0007"));
        sendMemo(main, "警報燈也不亮");
    }

    /**
     * Counts only dialogs still on screen, because getShownDialogs also keeps dialogs that have
     * since been dismissed.
     */
    private static int showing() {
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) showing++;
        return showing;
    }
}
