/*
 * Covers reporting a device found by scanning its QR code. The scanner's lookup enables a button
 * that leads, through the device's attribute screen, to a report form that won't send without a
 * photo. The other record and repair tests share the static helpers here, which read views on the
 * shown screen, the current navigation destination and the activity-scoped LoginViewModel. scan
 * builds on openRecordTab and puts the code before the camera before the scanner opens.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RecordAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordQRReportTest {

    static View view(MainActivity main, int id) {
        // Ids such as textView22 and btn_scan_equipment appear on several screens, so lookups go
        // through the view Backend.shown gives for the screen on display.
        return Backend.shown(main).findViewById(id);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    static int destination(MainActivity main) {
        return Backend.nav(main).getCurrentDestination().getId();
    }

    /** The view model the main screen's fragments share. */
    static LoginViewModel viewModel(MainActivity main) {
        // Scoping the provider to the activity rather than a fragment yields that shared instance,
        // so tests can inspect its LiveData observers.
        return new ViewModelProvider(main).get(LoginViewModel.class);
    }

    /** Opens the record tab's scanner with the code before the camera; the scan's lookup has arrived. */
    static MainActivity scan(String code) {
        MainActivity main = RecordFragmentTest.openRecordTab();
        // The code is set before the scanner opens so that its first look already decodes it.
        Backend.showCode(code);
        main.findViewById(R.id.constraintLayout6).performClick();
        Backend.waitFor(() -> destination(main) == R.id.navigation_record_scan_qr);
        Backend.settle();
        return main;
    }

    @Test
    public void reportADeviceFromItsQrNeedsAPhoto() {
        // The scanned code carries an XXD_ prefix that the screen drops: XXD_A1-WT01-CH4 shows as
        // A1-WT01-CH4.
        MainActivity main = scan("XXD_A1-WT01-CH4");
        Backend.waitFor(() -> view(main, R.id.button4).isEnabled());
        assertEquals("A1-WT01-CH4", text(main, R.id.textView5));
        view(main, R.id.button4).performClick();
        Backend.waitFor(() -> destination(main) == R.id.navigation_record_equ_attribute);
        Backend.waitFor(() -> text(main, R.id.textView89).equals("A1-WT01-CH4"));
        assertEquals("甲烷偵測器", text(main, R.id.textView22));

        view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> destination(main) == R.id.navigation_record_qr_report);
        Backend.waitFor(() -> text(main, R.id.textView22).equals("甲烷偵測器"));
        assertEquals("高鐵桃園車站特定區WT01工作井", text(main, R.id.textView47));
        ((Spinner) view(main, R.id.sp_reason)).setSelection(1);
        ((EditText) view(main, R.id.et_broken)).setText("讀值異常跳動");
        view(main, R.id.btn_scan_equipment).performClick();
        Backend.settle();
        // With no photo, the send stops at a 需上傳照片 toast and navigation stays on the report
        // screen.
        assertEquals("需上傳照片", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.navigation_record_qr_report, destination(main));

        Backend.pickPhoto(main);
        // A picture picked from the gallery is not copied to the media store.
        assertFalse(ShadowToast.showedToast("圖片已插入到媒體庫中"));
        view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> destination(main) == R.id.navigation_record);
        Backend.waitFor(() -> ShadowToast.showedToast("報修成功"));
        // The scanner, attribute and report screens, now left, observe nothing any more.
        LoginViewModel viewModel = viewModel(main);
        // An observer left on any of these LiveData would let a screen already left react to later
        // scans or photos.
        assertFalse(viewModel.getScanText().hasObservers() || viewModel.getEquAttribute().hasObservers()
                || viewModel.getFromQR().hasObservers() || viewModel.getRecordPhoto().hasObservers());
        Backend.waitFor(() -> RepairFragmentTest.rows(main, RecordAllFragment.class).size() == 4);
        String row = RepairFragmentTest.rows(main, RecordAllFragment.class).get(3);
        // The new report gets the next code after the seeded ones, S0013, and \S+ stands for
        // today's date in the row.
        assertTrue(row, row.matches("高鐵桃園車站特定區 待派工 S0013 WT01工作井 \\S+ 甲烷偵測器\\(破損\\)"));
    }

    /** A camera photo whose result reaches a screen built anew (as on turning the phone) lets the report go. */
    @Test
    public void cameraPhotoAfterTheScreenIsRebuilt() {
        MainActivity old = scan("XXD_A1-WT01-CH4");
        Backend.waitFor(() -> view(old, R.id.button4).isEnabled());
        view(old, R.id.button4).performClick();
        Backend.waitFor(() -> destination(old) == R.id.navigation_record_equ_attribute);
        Backend.waitFor(() -> text(old, R.id.textView89).equals("A1-WT01-CH4"));
        view(old, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> destination(old) == R.id.navigation_record_qr_report);
        Backend.waitFor(() -> text(old, R.id.textView22).equals("甲烷偵測器"));
        // From here on only main is used, because the screen the report was filled on is gone.
        MainActivity main = Backend.cameraPhotoOnRebuiltScreen(old);
        view(main, R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> ShadowToast.showedToast("報修成功"));
        assertEquals(R.id.navigation_record, destination(main));
    }
}
