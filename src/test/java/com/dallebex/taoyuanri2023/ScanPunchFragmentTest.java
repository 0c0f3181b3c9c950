/*
 * Checks punching in and out of a work order by scanning an entrance code. Each test logs in and
 * opens W0001; btn_start or btn_end leads to navigation_punch_scan, and punchAt scans the given
 * code and presses button4 once the scan has enabled it. Punching in moves the order to 執行中, and
 * punching out moves it to 完工待審核 and onto the finished page. An entrance off the route shows 打卡失敗
 * and stays on the scanner. Leaving the scanner must drop the LiveData observers of the activity's
 * LoginViewModel.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFinFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanPunchFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
    }

    private View view(int id) {
        return Backend.shown(main).findViewById(id);
    }

    /** The text of the view on the screen shown, or null while another screen shows. */
    private String text(int id) {
        View view = view(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** On the punch screen: scans the entrance code and presses the punch button. */
    private void punchAt(String code) {
        // The start or end click navigates, so the scan must wait for the punch screen first.
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_punch_scan);
        Backend.showCode(code);
        view(R.id.scanner_view).performClick();
        Backend.waitFor(() -> view(R.id.button4).isEnabled());
        view(R.id.button4).performClick();
    }

    @Test
    public void punchInThenOutInOneSession() {
        Backend.openOrder(main, "W0001");
        // The state text's colour before punching in must equal its colour after.
        int waitingColor = ((TextView) view(R.id.textView26)).getCurrentTextColor();
        view(R.id.btn_start).performClick();
        punchAt("XXL_E1");
        Backend.waitFor(() -> "執行中".equals(text(R.id.textView26)));
        assertEquals(waitingColor, ((TextView) view(R.id.textView26)).getCurrentTextColor());

        view(R.id.btn_end).performClick();
        punchAt("XXL_E2");
        Backend.waitFor(() -> "完工待審核".equals(text(R.id.textView26)));
        Backend.settle();
        // Punching out returns to the order info screen.
        assertEquals(R.id.navigation_order_info, Backend.nav(main).getCurrentDestination().getId());

        view(R.id.iv_back).performClick();
        Backend.settle();
        ((TabLayout) Backend.shown(main).findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 is the finished page, which must now list W0001.
        Backend.waitFor(() -> Backend.orderRow(main, WorkListFinFragment.class, "W0001") != null);
    }

    @Test
    public void anEntranceOffTheOrdersRouteFailsToPunch() {
        Backend.openOrder(main, "W0001");
        view(R.id.btn_start).performClick();
        punchAt("XXL_E5");
        Backend.waitFor(() -> "打卡失敗".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.navigation_punch_scan, Backend.nav(main).getCurrentDestination().getId());
    }

    @Test
    public void leavingThePunchScreenLeavesNoObserver() {
        Backend.openOrder(main, "W0001");
        view(R.id.btn_start).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_punch_scan);
        view(R.id.iv_back).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_order_info);
        view(R.id.btn_start).performClick();
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_punch_scan);
        // Leaves the punch screen by the bottom bar after it was visited twice.
        Backend.tap(main, R.id.navigation_home);
        Backend.settle();
        LoginViewModel viewModel = new ViewModelProvider(main).get(LoginViewModel.class);
        // Neither LiveData may keep an observer from either visit.
        assertFalse(viewModel.getWorkInfo().hasObservers());
        assertFalse(viewModel.getPunchScanText().hasObservers());
    }
}
