/*
 * Checks the red-dot badges of the bottom navigation: the home and repair tab icons switch to
 * their red-dot mipmaps when the logged-in user has pending work or repair orders. The icon helper
 * reads which resource a menu item's drawable was created from, so the test compares resource ids
 * rather than drawables.
 */
package com.dallebex.taoyuanri2023;

import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    private static int icon(MainActivity main, int item) {
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which is the value compared against the mipmap ids.
        return shadowOf(menu.findItem(item).getIcon()).getCreatedFromResId();
    }

    @Test
    public void pendingWorkAndRepairOrdersPutTheRedDotOnTheirTabs() {
        MainActivity main = Backend.login();
        // The badges change only after the pending orders have loaded, so each check polls rather
        // than asserting once.
        Backend.waitFor(() -> icon(main, R.id.navigation_home) == R.mipmap.hardhat_orange_red_dot);
        Backend.waitFor(() -> icon(main, R.id.navigation_repair) == R.mipmap.tool_orange_red_dot);

        // reporter has a pending work order but no repair order dispatched to them.
        MainActivity other = Backend.login("reporter", "345678");
        Backend.waitFor(() -> icon(other, R.id.navigation_home) == R.mipmap.hardhat_orange_red_dot);
        // tool_gray is the icon without the dot, so this shows the repair badge follows the
        // logged-in user's own repair orders.
        Backend.waitFor(() -> icon(other, R.id.navigation_repair) == R.mipmap.tool_gray);
    }
}
