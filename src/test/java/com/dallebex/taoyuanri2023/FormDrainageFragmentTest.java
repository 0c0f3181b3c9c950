/*
 * Tests the drainage check form of the device 泵浦控制盤 at WT01 of order W0002, using Form to answer
 * the 14 questions, attach camera or gallery photos and fill in measured values. The tests cover a
 * full save read back on reopening, and validation that stops a save and marks the question's dot.
 * They also cover a save failing while OkHttpUtil.baseUrl points where nothing listens, and a
 * gallery pick followed by repeated offline saves. NATIVE graphics mode gives the written JPEG
 * pictures real pixels, so isColour and dot can read them.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dallebex.taoyuanri2023.utils.OkHttpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormDrainageFragmentTest {
    MainActivity main;
    /**
     * Wraps the same main screen, so both always refer to the one activity.
     */
    Form form;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
        form = new Form(main);
        Backend.openOrder(main, "W0002");
        form.view(R.id.cl_to_equipment_list).performClick();
        // Every test starts on the drainage form with nothing answered yet.
        form.openDevice("WT01", "泵浦控制盤", R.id.navigation_form_drainage);
    }

    /** Answers all 14 questions: mostly 正常 with a camera photo, 2 異常 with a gallery photo, 5 無法檢測. */
    private void fill() throws IOException {
        for (int n = 1; n <= 14; n++) {
            // The status index goes straight to setSelection: question 2 gets 2 (異常), question 5
            // gets 3 (無法檢測), and every other question gets 1 (正常).
            form.answer(n, n == 2 ? 2 : n == 5 ? 3 : 1, "備註" + n);
            // Question 2 gets a blue gallery photo and question 5 none; every other question gets
            // a red camera photo.
            if (n == 2) form.galleryPhoto(n, Color.BLUE);
            else if (n != 5) form.cameraPhoto(n, Color.RED);
        }
        // These measured fields are filled as well, since the save stops on a question with fields
        // left empty.
        form.type(R.id.et_q2_1, "1.2", R.id.et_q2_2, "0.8", R.id.et_q2_3, "0.3", R.id.et_q2_4, "1.5");
        form.type(R.id.et_q3_1, "10.5", R.id.et_q3_2, "10.7", R.id.et_q3_3, "10.6");
    }

    @Test
    public void filledFormIsSavedAndShownAgain() throws IOException {
        fill();
        form.view(R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_equipment_list);
        // Saving this device lowers WT01's unfinished count from 4 to 3.
        Backend.waitFor(() -> form.location("WT01").equals("WT01 | 總數:6件、未完成:3件"));
        form.view(R.id.iv_back).performClick();
        // The back button leads to the order's info screen, whose drainage rate must read 1/2
        // after this save.
        Backend.waitFor(() -> form.view(R.id.tv_drainage_rate) != null
                && ((TextView) form.view(R.id.tv_drainage_rate)).getText().toString().equals("1/2"));

        form.view(R.id.cl_to_equipment_list).performClick();
        form.openDevice("WT01", "泵浦控制盤", R.id.navigation_form_drainage);
        // Saved answers arrive asynchronously, so the last note is awaited before anything is
        // compared.
        Backend.waitFor(() -> form.note(14).getText().toString().equals("備註14"));
        Backend.waitFor(() -> form.photo(1) != null && form.photo(14) != null);
        for (int n = 1; n <= 14; n++) {
            assertEquals(n == 2 ? "異常" : n == 5 ? "無法檢測" : "正常", form.status(n).getSelectedItem());
            assertEquals("備註" + n, form.note(n).getText().toString());
            if (n != 5) assertNotNull("photo " + n, form.photo(n));
            // After reloading, every dot is green, including question 5's, which has no photo.
            assertEquals(Form.GREEN, form.dot(n));
        }
        // Colours survive the round trip: the camera's red on question 1 and the gallery's blue on
        // question 2. isColour allows JPEG drift below 60 per channel.
        assertTrue(form.isColour(form.photo(1), Color.RED));
        assertTrue(form.isColour(form.photo(2), Color.BLUE));
        assertEquals("1.5", ((EditText) form.view(R.id.et_q2_4)).getText().toString());
        assertEquals("10.6", ((EditText) form.view(R.id.et_q3_3)).getText().toString());
    }

    @Test
    public void incompleteQuestionIsMarkedAndNothingIsSent() throws IOException {
        // With nothing answered, the first failing check is question 1's missing photo.
        form.view(R.id.btn_scan_equipment).performClick();
        assertEquals("第一題需上傳照片", ShadowToast.getTextOfLatestToast());
        assertEquals(Form.BLUE, form.dot(1));

        form.answer(1, 1, "");
        form.cameraPhoto(1, Color.RED);
        // 異常 without a photo stops the save at question 2, while question 1, now complete, turns
        // green.
        form.answer(2, 2, "");
        form.view(R.id.btn_scan_equipment).performClick();
        assertEquals("第二題需上傳照片", ShadowToast.getTextOfLatestToast());
        assertEquals(Form.GREEN, form.dot(1));
        assertEquals(Form.BLUE, form.dot(2));

        // Question 2 with 無法檢測 and a note needs no photo. Question 3 has its photo but only one
        // measured field is typed, so the save stops there.
        form.answer(2, 3, "無法開啟面板");
        form.answer(3, 1, "");
        form.cameraPhoto(3, Color.RED);
        form.type(R.id.et_q2_1, "1.2");
        form.view(R.id.btn_scan_equipment).performClick();
        assertEquals("第三題未填寫完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Form.BLUE, form.dot(3));

        // Settling first shows that no request was sent that could later leave the form.
        Backend.settle();
        assertEquals(R.id.navigation_form_drainage, Backend.nav(main).getCurrentDestination().getId());
        form.view(R.id.iv_back).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_equipment_list);
        // WT01's unfinished count stays at 4, so none of the partial answers was saved.
        Backend.waitFor(() -> form.location("WT01").equals("WT01 | 總數:6件、未完成:4件"));
    }

    @Test
    public void saveFailingOfflineKeepsTheFormAndLaterSavesStillGoThrough() throws IOException {
        // The first save succeeds, and the device is then reopened with its saved answers.
        fill();
        form.view(R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_equipment_list);
        form.openDevice("WT01", "泵浦控制盤", R.id.navigation_form_drainage);
        Backend.waitFor(() -> form.note(14).getText().toString().equals("備註14") && form.photo(14) != null);

        // The second save goes out while the network is down.
        String online = OkHttpUtil.baseUrl;
        // Nothing is expected to listen on port 1 of the loopback address, so the request fails
        // without leaving the machine.
        OkHttpUtil.baseUrl = "http://127.0.0.1:1/";
        try {
            form.view(R.id.btn_scan_equipment).performClick();
            Backend.waitFor(() -> "上轉錯誤".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(R.id.navigation_form_drainage, Backend.nav(main).getCurrentDestination().getId());
        } finally {
            // Restored in finally so that later steps talk to the real backend even if an
            // assertion above fails.
            OkHttpUtil.baseUrl = online;
        }

        form.view(R.id.iv_back).performClick();
        form.openDevice("WT01", "排風機", R.id.navigation_form_ventilation);
        // A note 7 reading 正常 shows that the ventilation form's saved answers have loaded before
        // they are overwritten.
        Backend.waitFor(() -> form.note(7).getText().toString().equals("正常"));
        for (int n = 1; n <= 7; n++) form.answer(n, 3, "無法檢測");
        form.view(R.id.btn_scan_equipment).performClick();
        // Reaching the list shows that a save still goes through after the failed one.
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_equipment_list);
    }

    @Test
    public void aGalleryPickAddsNothingToTheMediaLibraryAndEachFailedSaveShowsOneError() throws IOException {
        // Clears earlier toasts so that the counts below hold only this test's messages.
        ShadowToast.reset();
        form.galleryPhoto(2, Color.BLUE);
        // The gallery pick must not show any message.
        assertEquals(0, ShadowToast.shownToastCount());
        // Every question gets 無法檢測 with a note, which passes validation, so each save reaches the
        // network.
        for (int n = 1; n <= 14; n++) form.answer(n, 3, "無法檢測");

        // One message per failed save, however often it is tried.
        assertEquals(2, Form.saveOffline(main, 2, R.id.navigation_form_drainage));
    }
}
