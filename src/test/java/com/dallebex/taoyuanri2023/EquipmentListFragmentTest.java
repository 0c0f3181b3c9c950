/*
 * Tests the equipment list opened from order W0002's info screen. setUp waits until the location
 * spinner holds its three entries. The tests then check those entries and the rows one location
 * lists, open a device's form, and reopen the list after leaving it by the bottom bar. pick,
 * formHeading and tap are package-level statics that the Form helper also uses to reach devices
 * for the form tests.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EquipmentListFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
        Backend.openOrder(main, "W0002");
        Backend.shown(main).findViewById(R.id.cl_to_equipment_list).performClick();
        // Three entries means the placeholder plus W0002's two locations. Waiting on that count
        // ensures the location reply has been bound before any test reads it.
        Backend.waitFor(() -> spinner() != null && spinner().getAdapter() != null && spinner().getAdapter().getCount() == 3);
    }

    /**
     * Looked up anew on each call because the shown screen changes as the tests navigate.
     */
    private Spinner spinner() {
        return Backend.shown(main).findViewById(R.id.spinner);
    }

    private List<String> entries() {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < spinner().getAdapter().getCount(); i++) entries.add((String) spinner().getAdapter().getItem(i));
        return entries;
    }

    /** Picks the location in the spinner and returns the rows it lists. */
    static List<View> pick(MainActivity main, String location) {
        // The shown screen is read once, so this must be called while the equipment list is shown.
        Spinner spinner = Backend.shown(main).findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Matching the name plus a space selects "WT01 | ..." but not an entry that only
            // begins with the same letters, such as "WT010". When several entries match, the last
            // one wins; when none does, the selection stays as it was.
            if (((String) spinner.getAdapter().getItem(i)).startsWith(location + " ")) spinner.setSelection(i);
        }
        RecyclerView list = Backend.shown(main).findViewById(R.id.rv_recycleView);
        Backend.waitFor(() -> list.getAdapter() != null);
        // Rows are built by binding each adapter position directly, so rows outside the visible
        // area are included too.
        return Backend.rows(list);
    }

    /** The device name in the heading of the form screen shown now, or null. */
    static String formHeading(MainActivity main) {
        TextView name = Backend.shown(main).findViewById(R.id.textView24);
        // Returns null when the shown screen has no textView24, for example while the list is
        // still shown.
        return name == null ? null : name.getText().toString();
    }

    /** Taps the listed device row of that name. */
    static void tap(List<View> rows, String equName) {
        // Taps every row with that exact name. Nothing happens if none has it.
        for (View row : rows) {
            if (((TextView) row.findViewById(R.id.tv_equip_name)).getText().toString().equals(equName)) {
                row.findViewById(R.id.cl_center).performClick();
            }
        }
    }

    @Test
    public void locationsShowTheirCountsAndFilterTheList() {
        assertEquals("A-1", ((TextView) Backend.shown(main).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("--------", entries().get(0));
        // Comparing as sets ignores the order of the two locations; only the placeholder's first
        // place is checked above. WT01 has 6 devices with 4 unfinished, and TN02 has 6 with 6
        // unfinished.
        assertEquals(Set.of("--------", "WT01 | 總數:6件、未完成:4件", "TN02 | 總數:6件、未完成:6件"), Set.copyOf(entries()));
        List<String> names = new ArrayList<>();
        for (View row : pick(main, "TN02")) names.add(((TextView) row.findViewById(R.id.tv_equip_name)).getText().toString());
        // A list comparison, so the rows must come in exactly this order.
        assertEquals(List.of("通風排風扇", "泵浦控制盤", "一氧化碳偵測器", "氧氣偵測器", "甲烷偵測器", "溫溼度偵測器"), names);
    }

    @Test
    public void tappingAScannedDeviceOpensItsFormScreen() {
        tap(pick(main, "WT01"), "排風機");
        Backend.waitFor(() -> "排風機".equals(formHeading(main)));
        assertEquals(R.id.navigation_form_ventilation, Backend.nav(main).getCurrentDestination().getId());
        // textView37 on the form shows the location the device was picked under.
        assertEquals("WT01", ((TextView) Backend.shown(main).findViewById(R.id.textView37)).getText().toString());
    }

    @Test
    public void listOpensAgainAfterLeavingItByTheBottomBar() {
        Backend.tap(main, R.id.navigation_home);
        Backend.openOrder(main, "W0002");
        Backend.shown(main).findViewById(R.id.cl_to_equipment_list).performClick();
        Backend.settle();
        // Reopening must land on the list again rather than skip it, and the list must still
        // filter: TN02 lists its 6 devices.
        assertEquals(R.id.navigation_equipment_list, Backend.nav(main).getCurrentDestination().getId());
        assertEquals(6, pick(main, "TN02").size());
    }
}
