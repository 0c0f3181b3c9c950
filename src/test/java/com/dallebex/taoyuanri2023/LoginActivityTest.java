/*
 * Robolectric tests of the login flow. A successful login, obtained through Backend.login, must
 * leave MainActivity showing the home tab, both as the fragment on screen and as the
 * NavController's current destination. An empty password or a wrong one must keep LoginActivity
 * open, show a toast and start nothing. setUp resets Backend before every test, so each test
 * starts from the same data.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dallebex.taoyuanri2023.ui.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void loginLandsOnTheHomeTab() {
        MainActivity main = Backend.login();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // The primary navigation fragment of the host's child manager is the fragment actually
        // displayed, so this checks the screen itself, and the next assertion checks the
        // navigation graph's destination.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof HomeFragment);
        assertEquals(R.id.navigation_home, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysWithAMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The empty password is rejected on the spot, so the toast is read at once; the wrong
        // password needs a server round trip, hence the waitFor below.
        Backend.typeLogin(login, "inspector", "");
        assertEquals("請輸入帳號及密碼", ShadowToast.getTextOfLatestToast());

        Backend.typeLogin(login, "inspector", "wrong");
        Backend.waitFor(() -> "登入失敗，請確認帳號密碼".equals(ShadowToast.getTextOfLatestToast()));
        // No started activity and no finish together show that the failed login kept the user on
        // this screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
