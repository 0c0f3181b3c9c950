/*
 * Robolectric tests for the temperature and humidity detector's form at WT01. Its two questions
 * each keep a spinner, photo button and photo inside their own row layout, so ids such as
 * spinner_1 and btn_photo_1 occur in both rows. setUp opens the list and the form before each
 * test, and row narrows a lookup to one row. One test saves a complete form and checks it back,
 * then reopens it with the backend address pointed at an unreachable port. The other leaves
 * question two's second reading blank and checks that nothing is saved.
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

import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;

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
public class FormSensorTHFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        main = FormSensorCOFragmentTest.openList();
        open(main, "A1-WT01-TH", "溫溼度偵測器", R.id.navigation_form_sensor_th);
    }

    /** A view of question one's or two's spinner row. */
    private View row(int question, int id) {
        // Any question other than 1 maps to row two; searching inside the row picks the right one
        // of the two views sharing the id.
        return view(main, question == 1 ? R.id.cl_spinner1 : R.id.cl_spinner2).findViewById(id);
    }

    @Test
    public void answersWithTheirPhotosAndBothReadingsAreSavedAndTheDetectorCountsAsDone() throws IOException {
        photo(main, row(1, R.id.btn_photo_1), Color.RED);
        // Only row two's status is changed, so row one stays at position 0.
        select(row(2, R.id.spinner_1), 1);
        photo(main, row(2, R.id.btn_photo_1), Color.BLUE);
        // et_q2_1 and et_q2_2 are question two's two readings, both checked after the reload.
        type(main, R.id.et_q2_1, "26.5");
        type(main, R.id.et_q2_2, "70");
        view(main, R.id.btn_scan_equipment).performClick();

        Backend.waitFor(() -> "WT01 | 總數:6件、未完成:3件".equals(entry(main, "WT01")));
        FormSensorCOFragmentTest.sensorRate(main, "2/8");
        open(main, "A1-WT01-TH", "溫溼度偵測器", R.id.navigation_form_sensor_th);
        Backend.waitFor(() -> "26.5".equals(text(main, R.id.et_q2_1)));
        assertEquals("70", text(main, R.id.et_q2_2));
        assertEquals(1, ((Spinner) row(2, R.id.spinner_1)).getSelectedItemPosition());
        assertTrue(shows(main, R.id.iv_photo_1, Color.RED));
        // Row two's picture is shown in iv_photo_2 though it was taken with that row's
        // btn_photo_1.
        assertTrue(shows(main, R.id.iv_photo_2, Color.BLUE));

        // Back to the list and into the form again while the network is down: the form shows the
        // form data it already holds, the status of question two included.
        main.getOnBackPressedDispatcher().onBackPressed();
        // The list must be back with its WT01 entry before the address changes, so its own load is
        // not caught by the change.
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_equipment_list
                && entry(main, "WT01") != null);
        String online = OkHttpUtil.baseUrl;
        // Port 1 on the loopback address has nothing listening, so requests made while reopening
        // fail to connect.
        OkHttpUtil.baseUrl = "http://127.0.0.1:1/";
        try {
            open(main, "A1-WT01-TH", "溫溼度偵測器", R.id.navigation_form_sensor_th);
            Backend.waitFor(() -> "26.5".equals(text(main, R.id.et_q2_1)));
            // Settling lets any failed request be handled first, so a status reset by a failed
            // load would show in the check below.
            Backend.settle();
            assertEquals(1, ((Spinner) row(2, R.id.spinner_1)).getSelectedItemPosition());
        } finally {
            // Restored in finally so the changed static address does not reach later tests when an
            // assertion fails.
            OkHttpUtil.baseUrl = online;
        }
    }

    @Test
    public void aQuestionLeftIncompleteShowsItsMessageAndSendsNothing() throws IOException {
        // Row one is set to position 2 and row two gets a photo and one reading; the second
        // reading stays empty.
        select(row(1, R.id.spinner_1), 2);
        photo(main, row(2, R.id.btn_photo_1), Color.BLUE);
        type(main, R.id.et_q2_1, "26.5");
        view(main, R.id.btn_scan_equipment).performClick();
        // The toast names question two as incomplete.
        assertEquals("第二題未填寫完整", ShadowToast.getTextOfLatestToast());

        Backend.settle();
        // Still on the form after settling, so the refused save did not navigate away.
        assertEquals(R.id.navigation_form_sensor_th, Backend.nav(main).getCurrentDestination().getId());
        view(main, R.id.iv_back).performClick();
        Backend.waitFor(() -> entry(main, "WT01") != null);
        Backend.settle();
        // WT01 still shows 4 of 6 pending, so nothing was saved.
        assertEquals("WT01 | 總數:6件、未完成:4件", entry(main, "WT01"));
    }
}
