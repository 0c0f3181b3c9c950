/*
 * Robolectric tests for the ventilation fan form, driven through a Form helper built on the
 * current activity and rebuilt whenever the activity is recreated. The tests save a scanned fan's
 * seven answers and read them back, and show a returned order's audit comment with its answers.
 * Others check that a photo taken on another device's form is not carried over, and deliver a
 * camera result to a recreated activity. setUp resets the backend, logs in and builds the Form
 * before each test.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormVentilationFragmentTest {
    /**
     * main and form are replaced together after a recreation, because form was built with the old
     * activity.
     */
    MainActivity main;
    Form form;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
        form = new Form(main);
    }

    private String text(int id) {
        // Throws when the view is missing, unlike FormSensorCOFragmentTest's text, which gives
        // null.
        return ((TextView) form.view(id)).getText().toString();
    }

    @Test
    public void scannedFanFormIsSavedAndShownAgain() throws IOException {
        Backend.openOrder(main, "W0002");
        form.view(R.id.cl_to_equipment_list).performClick();
        // The list is taken as ready once TN02's entry is not empty.
        Backend.waitFor(() -> !form.location("TN02").isEmpty());
        EquipmentListFragmentTest.tap(EquipmentListFragmentTest.pick(main, "TN02"), "通風排風扇");
        // This fan still needs scanning, so the tap leads to the QR screen rather than to the
        // form.
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_scan_qrcode_equipment);
        Backend.settle();
        // XXD_ plus the full component id, the same pattern FormSensorCOFragmentTest's open uses.
        Backend.showCode("XXD_A1-TN02-FAN");
        form.view(R.id.scanner_view).performClick();
        Backend.waitFor(() -> form.view(R.id.button4).isEnabled());
        form.view(R.id.button4).performClick();
        // The title is awaited with the destination so the check below reads a loaded form.
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_form_ventilation
                && text(R.id.textView24).equals("通風排風扇"));
        assertEquals("TN02", text(R.id.textView37));
        // constraintLayout12 holds the audit comment, which the returned order W0003 shows and
        // this order hides.
        assertEquals(View.GONE, form.view(R.id.constraintLayout12).getVisibility());

        for (int n = 1; n <= 7; n++) {
            // Status positions: 2 for question 3, 3 for question 6, 1 for the rest, read back as
            // 異常, 無法檢測 and 正常.
            form.answer(n, n == 3 ? 2 : n == 6 ? 3 : 1, "備註" + n);
            // Question 3's photo comes from the gallery, question 6 gets none, and every other
            // question's photo comes from the camera.
            if (n == 3) form.galleryPhoto(n, Color.BLUE);
            else if (n != 6) form.cameraPhoto(n, Color.RED);
        }
        // Question 5's third reading is not typed yet, so the first send fails.
        form.type(R.id.et_q4_1, "12.1", R.id.et_q4_2, "12.3", R.id.et_q4_3, "12.2", R.id.et_q5_1, "380", R.id.et_q5_2, "381");
        form.view(R.id.btn_scan_equipment).performClick();
        assertEquals("第五題未填寫完整", ShadowToast.getTextOfLatestToast());
        // The incomplete question's dot stays BLUE.
        assertEquals(Form.BLUE, form.dot(5));
        form.type(R.id.et_q5_3, "379");
        form.view(R.id.btn_scan_equipment).performClick();
        // TN02 shows 5 of 6 pending after the fan is saved.
        Backend.waitFor(() -> form.location("TN02").equals("TN02 | 總數:6件、未完成:5件"));
        form.view(R.id.iv_back).performClick();
        // The view is null-checked first since the order screen may not be shown yet; its
        // ventilation progress then reads 2/2.
        Backend.waitFor(() -> form.view(R.id.tv_ventilation_rate) != null && text(R.id.tv_ventilation_rate).equals("2/2"));

        form.view(R.id.cl_to_equipment_list).performClick();
        form.openDevice("TN02", "通風排風扇", R.id.navigation_form_ventilation);
        // Question 7's note and photo, the last answered, are awaited as the sign the saved form
        // has loaded.
        Backend.waitFor(() -> form.note(7).getText().toString().equals("備註7") && form.photo(7) != null);
        for (int n = 1; n <= 7; n++) {
            assertEquals(n == 3 ? "異常" : n == 6 ? "無法檢測" : "正常", form.status(n).getSelectedItem());
            assertEquals("備註" + n, form.note(n).getText().toString());
            if (n != 6) assertNotNull("photo " + n, form.photo(n));
            // Every question, including question 6 with no photo, shows a GREEN dot once saved.
            assertEquals(Form.GREEN, form.dot(n));
        }
        // Question 3's gallery picture keeps its blue colour after the reload.
        assertTrue(form.isColour(form.photo(3), Color.BLUE));
        assertEquals("12.2", ((EditText) form.view(R.id.et_q4_3)).getText().toString());
        assertEquals("379", ((EditText) form.view(R.id.et_q5_3)).getText().toString());
    }

    @Test
    public void returnedFanShowsTheAuditCommentWithItsAnswers() {
        // W0003 is the order whose fan form comes back with an audit comment.
        Backend.openOrder(main, "W0003");
        form.view(R.id.cl_to_equipment_list).performClick();
        form.openDevice("WT01", "排風機", R.id.navigation_form_ventilation);
        // textView44 carries the audit comment's text.
        Backend.waitFor(() -> text(R.id.textView44).equals("排風機照片不清楚，請重新拍攝"));
        assertEquals(View.VISIBLE, form.view(R.id.constraintLayout12).getVisibility());
        // The answers load after the comment, so question 7's status is awaited on its own.
        Backend.waitFor(() -> "正常".equals(form.status(7).getSelectedItem()));
        assertEquals("12.1", ((EditText) form.view(R.id.et_q4_1)).getText().toString());
        assertEquals("380", ((EditText) form.view(R.id.et_q5_1)).getText().toString());
    }

    @Test
    public void aPhotoTakenForAnotherDeviceIsNotCarriedOver() throws IOException {
        Backend.openOrder(main, "W0002");
        form.view(R.id.cl_to_equipment_list).performClick();
        // A camera photo is taken on the drainage form of another WT01 device before going back to
        // the list.
        form.openDevice("WT01", "泵浦控制盤", R.id.navigation_form_drainage);
        form.cameraPhoto(1, Color.RED);
        form.view(R.id.iv_back).performClick();
        form.openDevice("WT01", "排風機", R.id.navigation_form_ventilation);
        // Question 7's note reading 正常 is awaited as the sign the fan form's own data has loaded.
        Backend.waitFor(() -> form.note(7).getText().toString().equals("正常"));
        Backend.settle();
        // No photo and a BLUE dot for question 1 show the drainage photo was not carried over.
        assertNull(form.photo(1));
        assertEquals(Form.BLUE, form.dot(1));
    }

    @Test
    public void photosArriveAfterTheScreenIsRecreatedAndEachFailedSaveShowsOneError() throws IOException {
        // A second login after the one in setUp; main and form are rebuilt from it.
        main = Backend.login();
        form = new Form(main);
        Backend.openOrder(main, "W0002");
        form.view(R.id.cl_to_equipment_list).performClick();
        form.openDevice("WT01", "排風機", R.id.navigation_form_ventilation);
        Backend.waitFor(() -> form.note(7).getText().toString().equals("正常"));
        ShadowToast.reset();
        form.galleryPhoto(3, Color.BLUE);
        // A readable gallery pick shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());

        // The screen is recreated while the camera is open; the camera answers with an empty intent.
        ShadowActivity.IntentForResult camera = Form.cameraWrites(main, form.photoButton(1), Color.RED);
        main = Backend.recreate(main);
        // The Form is rebuilt because the old one holds the activity that was replaced.
        form = new Form(main);
        // Unlike the combined form's test, the result carries an empty Intent rather than null.
        shadowOf(main).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent());
        Backend.waitFor(() -> form.photo(1) != null);
        assertTrue(form.isColour(form.photo(1), Color.RED));

        // Every question is set to position 3 with the note 無法檢測 before saving is tried offline.
        for (int n = 1; n <= 7; n++) form.answer(n, 3, "無法檢測");
        // One message per failed save, however often it is tried.
        assertEquals(2, Form.saveOffline(main, 2, R.id.navigation_form_ventilation));
    }
}
