/*
 * Robolectric tests for the combined sensor form of WT01, reached by navigating straight to it
 * after the CO detector's form has loaded. Its eight questions cover the CO, O2, CH4 and
 * temperature/humidity readings. The first test checks the titles and the CO values carried in,
 * answers every question and sees the temperature readings in the TH detector's own form. The
 * second adds an unreadable gallery item, an activity recreated while the camera is open, and
 * failed saves counted with Form.saveOffline.
 */
package com.dallebex.taoyuanri2023;

import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.entry;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.open;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.photo;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.select;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.shows;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.text;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.type;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormSensorTotalFragmentTest {
    @Test
    public void withASensorsFormLoadedItShowsTheLocationsFourSensorsAndSavesThemAll() throws IOException {
        MainActivity main = FormSensorCOFragmentTest.openList();
        open(main, "A1-WT01-CO", "一氧化碳偵測器", R.id.navigation_form_sensor_co);
        // Navigation goes straight to the combined form while the CO form is loaded; the titles of
        // questions 2, 4, 6 and 8 show all four detectors are covered.
        Backend.nav(main).navigate(R.id.navigation_form_sensor_total);
        // Question 8's title is awaited as the sign the combined form has loaded.
        Backend.waitFor(() -> "8. 溫度及濕度讀值".equals(text(main, R.id.tv_question_title_8)));
        assertEquals("2. 一氧化碳濃度讀值", text(main, R.id.tv_question_title_2));
        assertEquals("4. 氧氣濃度讀值", text(main, R.id.tv_question_title_4));
        assertEquals("6. 甲烷濃度讀值", text(main, R.id.tv_question_title_6));
        // Question two's reading comes from the CO reading already held for WT01.
        assertEquals("3", text(main, R.id.et_q2_1));
        // The CO form's saved status stays chosen, though the form was loaded before this screen.
        assertEquals("正常", ((Spinner) view(main, R.id.spinner_1)).getSelectedItem());

        int[] spinners = {R.id.spinner_1, R.id.spinner_2, R.id.spinner_3, R.id.spinner_4, R.id.spinner_5, R.id.spinner_6, R.id.spinner_7};
        // Questions one to seven are all set to position 3, leaving photos and readings only for
        // question 8.
        for (int spinner : spinners) select(view(main, spinner), 3);
        select(view(main, R.id.spinner_8), 1);
        photo(main, view(main, R.id.btn_photo_8), Color.GREEN);
        type(main, R.id.et_q8_1, "25");
        type(main, R.id.et_q8_2, "60");
        // Question 8's dot is the light_green mipmap once its status, photo and both readings are
        // filled in.
        assertEquals(R.mipmap.light_green, shadowOf(((ImageView) view(main, R.id.iv_dot_8)).getDrawable()).getCreatedFromResId());
        view(main, R.id.btn_scan_equipment).performClick();

        // After this save WT01 shows 1 of 6 pending.
        Backend.waitFor(() -> "WT01 | 總數:6件、未完成:1件".equals(entry(main, "WT01")));
        // The TH form shows question 8's readings as its own question two and its photo in
        // iv_photo_2.
        open(main, "A1-WT01-TH", "溫溼度偵測器", R.id.navigation_form_sensor_th);
        Backend.waitFor(() -> "25".equals(text(main, R.id.et_q2_1)));
        assertEquals("60", text(main, R.id.et_q2_2));
        assertTrue(shows(main, R.id.iv_photo_2, Color.GREEN));
    }

    /** Opens the CO detector's form at WT01, then the combined form, and waits for its eight questions. */
    private static void openTotal(MainActivity main) {
        open(main, "A1-WT01-CO", "一氧化碳偵測器", R.id.navigation_form_sensor_co);
        Backend.nav(main).navigate(R.id.navigation_form_sensor_total);
        Backend.waitFor(() -> "8. 溫度及濕度讀值".equals(text(main, R.id.tv_question_title_8)));
    }

    @Test
    public void photosSurviveARecreatedScreenAndASaveIsShownDoneOnlyOnceAllFourDevicesAreSaved() throws IOException {
        // The same steps as openList, but the activity is kept as first because the recreation
        // below replaces it.
        Backend.reset();
        MainActivity first = Backend.login();
        Backend.openOrder(first, "W0002");
        view(first, R.id.cl_to_equipment_list).performClick();
        Backend.waitFor(() -> entry(first, "WT01") != null);
        openTotal(first);

        // A gallery item that cannot be read gives an error message, no picture and no crash.
        view(first, R.id.btn_photo_7).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(first).getNextStartedActivityForResult();
        ShadowToast.reset();
        // The returned URI points at gone.jpg in the app's files directory, which this test never
        // writes, so reading it fails.
        shadowOf(first).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(first.getFilesDir(), "gone.jpg"))));
        // Exactly one toast is awaited for the failed read.
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("讀取圖片時出現錯誤", ShadowToast.getTextOfLatestToast());

        // The screen is recreated while the camera is open for question 8.
        ShadowActivity.IntentForResult camera = Form.cameraWrites(first, view(first, R.id.btn_photo_8), Color.GREEN);
        MainActivity main = Backend.recreate(first);
        // The result carries null data, so the picture has to come from the output location set
        // before the recreation.
        shadowOf(main).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        Backend.waitFor(() -> shows(main, R.id.iv_photo_8, Color.GREEN));

        int[] spinners = {R.id.spinner_1, R.id.spinner_2, R.id.spinner_3, R.id.spinner_4, R.id.spinner_5, R.id.spinner_6, R.id.spinner_7};
        for (int spinner : spinners) select(view(main, spinner), 3);
        select(view(main, R.id.spinner_8), 1);
        type(main, R.id.et_q8_1, "25");
        type(main, R.id.et_q8_2, "60");
        // One message per failed save, however often it is tried.
        assertEquals(2, Form.saveOffline(main, 2, R.id.navigation_form_sensor_total));
        view(main, R.id.btn_scan_equipment).performClick();
        // The real save leaves WT01 with 1 of 6 pending.
        Backend.waitFor(() -> "WT01 | 總數:6件、未完成:1件".equals(entry(main, "WT01")));

        // An earlier save's success does not pass for this one's.
        openTotal(main);
        // Both the saved reading and the photo are awaited so the next save starts from the
        // reloaded form.
        Backend.waitFor(() -> "25".equals(text(main, R.id.et_q8_1)) && shows(main, R.id.iv_photo_8, Color.GREEN));
        // One attempt must give exactly one message, not one more carried over from the earlier
        // successful save.
        assertEquals(1, Form.saveOffline(main, 1, R.id.navigation_form_sensor_total));
    }
}
