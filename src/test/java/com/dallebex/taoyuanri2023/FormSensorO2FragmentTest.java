/*
 * Robolectric tests for the oxygen detector's form at WT01, built on FormSensorCOFragmentTest's
 * static helpers. One test checks the reading question's title and unit and adds photos for
 * questions one and five, a note and a reading. It then sends the form, checks WT01's pending
 * count and the order's sensor progress, and reopens the form to see everything loaded back. The
 * other test picks gallery pictures for the same two photo buttons and expects both shown with no
 * toast.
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
public class FormSensorO2FragmentTest {
    @Test
    public void answersWithTheirPhotosAreSavedAndTheDetectorCountsAsDone() throws IOException {
        MainActivity main = FormSensorCOFragmentTest.openList();
        open(main, "A1-WT01-O2", "氧氣偵測器", R.id.navigation_form_sensor_o2);
        // The reading question is numbered 2 in its title but uses the id suffix 5, with a % unit
        // beside its field.
        assertEquals("2.氧氣濃度讀值", text(main, R.id.tv_question_title_5));
        assertEquals("%", text(main, R.id.tv_q5_1));
        // Question one only gets a photo; question five gets a photo, a note and the reading.
        photo(main, view(main, R.id.btn_photo_1), Color.GREEN);
        photo(main, view(main, R.id.btn_photo_5), Color.RED);
        type(main, R.id.et_note_5, "讀值正常");
        type(main, R.id.et_q5_1, "20.9");
        view(main, R.id.btn_scan_equipment).performClick();

        // One saved detector leaves WT01 with 3 of its 6 items pending.
        Backend.waitFor(() -> "WT01 | 總數:6件、未完成:3件".equals(entry(main, "WT01")));
        FormSensorCOFragmentTest.sensorRate(main, "2/8");
        open(main, "A1-WT01-O2", "氧氣偵測器", R.id.navigation_form_sensor_o2);
        // The saved reading is awaited as the sign the reload is done before the other answers are
        // checked.
        Backend.waitFor(() -> "20.9".equals(text(main, R.id.et_q5_1)));
        // spinner_5 is never changed, so position 0 is expected after the reload.
        assertEquals(0, ((Spinner) view(main, R.id.spinner_5)).getSelectedItemPosition());
        assertEquals("讀值正常", text(main, R.id.et_note_5));
        assertTrue(shows(main, R.id.iv_photo_1, Color.GREEN));
        assertTrue(shows(main, R.id.iv_photo_5, Color.RED));
    }

    @Test
    public void picturesPickedFromTheGalleryAreShownAndAddNothingToTheMediaLibrary() throws IOException {
        MainActivity main = FormSensorCOFragmentTest.openList();
        open(main, "A1-WT01-O2", "氧氣偵測器", R.id.navigation_form_sensor_o2);
        // Clears earlier toasts so the count below covers only the two gallery picks.
        ShadowToast.reset();
        Form.galleryPhoto(main, view(main, R.id.btn_photo_1), Color.GREEN);
        Form.galleryPhoto(main, view(main, R.id.btn_photo_5), Color.BLUE);
        // Both pictures are awaited in one condition, each compared by its centre pixel within 40
        // per channel.
        Backend.waitFor(() -> shows(main, R.id.iv_photo_1, Color.GREEN) && shows(main, R.id.iv_photo_5, Color.BLUE));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
