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

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormSensorTotalFragmentTest {
    @Test
    public void withASensorsFormLoadedItShowsTheLocationsFourSensorsAndSavesThemAll() throws IOException {
        MainActivity main = FormSensorCOFragmentTest.openList();
        open(main, "A1-WT01-CO", "一氧化碳偵測器", R.id.navigation_form_sensor_co);
        Backend.nav(main).navigate(R.id.navigation_form_sensor_total);
        Backend.waitFor(() -> "8. 溫度及濕度讀值".equals(text(main, R.id.tv_question_title_8)));
        assertEquals("2. 一氧化碳濃度讀值", text(main, R.id.tv_question_title_2));
        assertEquals("4. 氧氣濃度讀值", text(main, R.id.tv_question_title_4));
        assertEquals("6. 甲烷濃度讀值", text(main, R.id.tv_question_title_6));
        assertEquals("3", text(main, R.id.et_q2_1));
        // The CO form's saved status stays chosen, though the form was loaded before this screen.
        assertEquals("正常", ((Spinner) view(main, R.id.spinner_1)).getSelectedItem());

        int[] spinners = {R.id.spinner_1, R.id.spinner_2, R.id.spinner_3, R.id.spinner_4, R.id.spinner_5, R.id.spinner_6, R.id.spinner_7};
        for (int spinner : spinners) select(view(main, spinner), 3);
        select(view(main, R.id.spinner_8), 1);
        photo(main, view(main, R.id.btn_photo_8), Color.GREEN);
        type(main, R.id.et_q8_1, "25");
        type(main, R.id.et_q8_2, "60");
        assertEquals(R.mipmap.light_green, shadowOf(((ImageView) view(main, R.id.iv_dot_8)).getDrawable()).getCreatedFromResId());
        view(main, R.id.btn_scan_equipment).performClick();

        Backend.waitFor(() -> "WT01 | 總數:6件、未完成:1件".equals(entry(main, "WT01")));
        open(main, "A1-WT01-TH", "溫溼度偵測器", R.id.navigation_form_sensor_th);
        Backend.waitFor(() -> "25".equals(text(main, R.id.et_q2_1)));
        assertEquals("60", text(main, R.id.et_q2_2));
        assertTrue(shows(main, R.id.iv_photo_2, Color.GREEN));
    }
}
