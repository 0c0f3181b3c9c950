/*
 * Exercises the repair report screen on top of the repair tab that
 * RepairFragmentTest.openRepairTab leaves open, with its pending page loaded. report() taps an
 * order's row, then presses btn_scan_equipment on the detail screen to reach the report and fills
 * in state and content. save() presses the same button id again, which is now the report's save,
 * and counts toasts until the upload toast appears. The tests check four things: finishing without
 * a photo is refused, and a finished report reaches the finished page; a camera photo survives a
 * rebuilt screen; waiting for parts keeps the order pending; an approved order's button is
 * disabled.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RepairListFinFragment;
import com.dallebex.taoyuanri2023.ui.ui.viewpager.RepairListFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepairReportFragmentTest {
    /**
     * Reassigned after cameraPhotoOnRebuiltScreen; the helpers read this field on every call, so
     * their waits follow the new activity.
     */
    MainActivity main;

    @Before
    public void setUp() {
        main = RepairFragmentTest.openRepairTab();
    }

    private String text(int id) {
        return RepairFragmentTest.text(main, id);
    }

    /**
     * Id of the nav host's current destination, compared with R.id.navigation_* ids to tell which
     * screen is shown.
     */
    private int destination() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Opens the order's report screen from the pending page and picks the state and content. */
    private void report(String code, int state, String content) {
        RepairFragmentTest.open(main, RepairListFragment.class, code);
        // textView22 holds the order code on the detail screen; waiting for it makes sure the
        // right order loaded before its button is pressed.
        Backend.waitFor(() -> text(R.id.textView22).equals(code));
        main.findViewById(R.id.btn_scan_equipment).performClick();
        // The report screen titles itself "維修單" plus the code, which tells that the navigation
        // finished.
        Backend.waitFor(() -> text(R.id.tv_order_num).equals("維修單" + code));
        ((Spinner) main.findViewById(R.id.sp_state)).setSelection(state);
        ((EditText) main.findViewById(R.id.et_broken)).setText(content);
        Backend.settle();
    }

    /** Saves and waits for the repair tab's toast; returns how many toasts showed meanwhile. */
    private int save() {
        // Counting from here makes the result cover only this save, so a repeated toast shows up
        // as 2.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.btn_scan_equipment).performClick();
        Backend.waitFor(() -> "工單上傳成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        return ShadowToast.shownToastCount() - toasts;
    }

    @Test
    public void finishingNeedsAPhotoAndMovesTheOrderToTheFinishedPage() {
        report("S0001", 2, "已更換馬達軸承");
        // Saving in the finishing state with no photo must show the photo toast and stay on the
        // report screen.
        main.findViewById(R.id.btn_scan_equipment).performClick();
        Backend.settle();
        assertEquals("需上傳照片", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.navigation_repair_report, destination());

        Backend.pickPhoto(main);

        assertEquals(1, save());
        assertEquals(R.id.navigation_repair, destination());
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RepairListFinFragment.class).contains("S0001"));
        RepairFragmentTest.open(main, RepairListFinFragment.class, "S0001");
        Backend.waitFor(() -> text(R.id.textView43).equals("完工待審核"));
        assertEquals("已更換馬達軸承", text(R.id.textView64));
        assertEquals("王大明", text(R.id.textView62));
        // The cast needs the photo view to hold a BitmapDrawable; a non-null bitmap means the
        // saved photo came back with the order.
        assertNotNull(((BitmapDrawable) ((ImageView) main.findViewById(R.id.imageView9)).getDrawable()).getBitmap());
    }

    /**
     * The camera's photo reaches the report also when the screen was built anew while the camera
     * was open (as on turning the phone); the finished report is saved, and the screen, once left,
     * leaves no observer behind.
     */
    @Test
    public void cameraPhotoAfterTheScreenIsRebuiltAndLeavingDropsTheObservers() {
        report("S0001", 2, "已更換馬達軸承");
        // The rebuilt activity is returned and replaces main, since the old one no longer shows.
        main = Backend.cameraPhotoOnRebuiltScreen(main);

        ((Spinner) main.findViewById(R.id.sp_state)).setSelection(2);
        assertEquals(1, save());
        assertEquals(R.id.navigation_repair, destination());
        // The activity-scoped LoginViewModel; its photo and chosen LiveData must have no observers
        // once the report screen is left.
        LoginViewModel viewModel = new ViewModelProvider(main).get(LoginViewModel.class);
        assertFalse(viewModel.getRepairPhoto().hasObservers() || viewModel.getRepairChosen().hasObservers());
    }

    @Test
    public void waitingForPartsNeedsNoPhotoAndStaysPending() {
        report("S0001", 1, "軸承缺貨");
        assertEquals(1, save());
        // Pending rows read place, state, code, so "待料中 S0001" means the order now shows the
        // waiting-for-parts state.
        Backend.waitFor(() -> RepairFragmentTest.rows(main, RepairListFragment.class).toString().contains("待料中 S0001"));
        assertEquals(3, RepairFragmentTest.codes(main, RepairListFragment.class).size());
    }

    @Test
    public void approvedOrderCannotBeReported() {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RepairListFinFragment.class).contains("S0005"));
        RepairFragmentTest.open(main, RepairListFinFragment.class, "S0005");
        Backend.waitFor(() -> text(R.id.textView43).equals("審核通過"));
        assertFalse(main.findViewById(R.id.btn_scan_equipment).isEnabled());
    }
}
