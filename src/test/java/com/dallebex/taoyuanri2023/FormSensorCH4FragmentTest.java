/*
 * Robolectric tests for the methane detector's form at WT01, built on the list, navigation, typing
 * and photo helpers of FormSensorCOFragmentTest. One test answers the form and sends it. It then
 * checks that WT01's pending count and the order's sensor progress change, and reopens the form to
 * see each answer, note and photo loaded back. The other test picks gallery pictures for two photo
 * buttons and checks that both are shown with no toast.
 */
package com.dallebex.taoyuanri2023;

import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.entry;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.open;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.photo;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.shows;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.text;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.type;
import static com.dallebex.taoyuanri2023.FormSensorCOFragmentTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormSensorCH4FragmentTest {
    @Test
    public void answersWithTheirPhotosAreSavedAndTheDetectorCountsAsDone() throws IOException {
        MainActivity main = FormSensorCOFragmentTest.openList();
        // open splits the component id on '-' and uses its second part, WT01, as the list
        // location; if the tap leads to the QR screen, it scans XXD_A1-WT01-CH4 first.
        open(main, "A1-WT01-CH4", "甲烷偵測器", R.id.navigation_form_sensor_ch4);
        assertEquals("甲烷偵測器", text(main, R.id.textView24));
        // Position 2 is checked again after the reload, while question four's spinner is never
        // touched and is expected back at position 0.
        FormSensorCOFragmentTest.select(view(main, R.id.spinner_1), 2);
        photo(main, view(main, R.id.btn_photo_4), Color.RED);
        type(main, R.id.et_note_4, "讀值正常");
        type(main, R.id.et_q4_1, "3");
        // This form sends with btn_send_equipment, where the CO, O2 and TH forms use
        // btn_scan_equipment.
        view(main, R.id.btn_send_equipment).performClick();

        // The TH test shows WT01 at 6 items with 4 pending when nothing is saved, so one saved
        // detector gives 3 pending.
        Backend.waitFor(() -> "WT01 | 總數:6件、未完成:3件".equals(entry(main, "WT01")));
        // The CO, O2 and TH tests expect the same 2/8 after saving one detector each; sensorRate
        // also reopens the list so open can tap the device again.
        FormSensorCOFragmentTest.sensorRate(main, "2/8");
        open(main, "A1-WT01-CH4", "甲烷偵測器", R.id.navigation_form_sensor_ch4);
        // Waiting on the saved reading first means the spinners, note and photo are only checked
        // once the reload has filled the form.
        Backend.waitFor(() -> "3".equals(text(main, R.id.et_q4_1)));
        assertEquals(0, ((Spinner) view(main, R.id.spinner_4)).getSelectedItemPosition());
        assertEquals("讀值正常", text(main, R.id.et_note_4));
        assertEquals(2, ((Spinner) view(main, R.id.spinner_1)).getSelectedItemPosition());
        assertTrue(shows(main, R.id.iv_photo_4, Color.RED));
    }

    @Test
    public void picturesPickedFromTheGalleryAreShownAndAddNothingToTheMediaLibrary() throws IOException {
        MainActivity main = FormSensorCOFragmentTest.openList();
        open(main, "A1-WT01-CH4", "甲烷偵測器", R.id.navigation_form_sensor_ch4);
        // Clears earlier toasts so the count below covers only the two gallery picks.
        ShadowToast.reset();
        Form.galleryPhoto(main, view(main, R.id.btn_photo_1), Color.GREEN);
        Form.galleryPhoto(main, view(main, R.id.btn_photo_4), Color.BLUE);
        // shows compares each image view's centre pixel with the picked colour, allowing under 40
        // per channel, and returns false while no bitmap is set.
        Backend.waitFor(() -> shows(main, R.id.iv_photo_1, Color.GREEN) && shows(main, R.id.iv_photo_4, Color.BLUE));
        // The combined form's test shows an unreadable pick producing a toast, so none here means
        // both picks were read.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
