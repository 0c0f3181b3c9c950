/*
 * Tests the profile tab: it shows the user's name, title, account and pending counts, and its two
 * cards switch to the home and repair tabs. The logout test logs in by hand rather than through
 * Backend.login, so that it can keep the token from LoginActivity's LoginViewModel. It then logs
 * out, logs in again, and sends the old token straight to the server to prove the server no longer
 * accepts it. The last test checks that leaving the tab twice leaves no observer on the user info.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUserAndPendingCountsAndItsCardsOpenTheTabs() {
        MainActivity main = Backend.login();
        Backend.tap(main, R.id.navigation_profile);
        Backend.waitFor(() -> text(main, R.id.tv_name).equals("王大明"));
        assertEquals("巡檢員", text(main, R.id.tv_man_title));
        assertEquals("inspector", text(main, R.id.tv_account));
        // The two count fields each read 3件 for inspector, whose pending counts have loaded by the
        // time the name appears.
        assertEquals("3件", text(main, R.id.textView19));
        assertEquals("3件", text(main, R.id.textView20));

        // Each card switches the bottom navigation's destination, which is checked through the
        // NavController rather than the screen.
        Backend.tap(main, R.id.cl_work_pending);
        assertEquals(R.id.navigation_home, Backend.nav(main).getCurrentDestination().getId());
        Backend.tap(main, R.id.navigation_profile);
        Backend.tap(main, R.id.cl_repair_pending);
        assertEquals(R.id.navigation_repair, Backend.nav(main).getCurrentDestination().getId());
    }

    @Test
    public void logoutEndsTheSessionAndTheNextLoginOpensAFreshMainScreen() throws IOException {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.typeLogin(first, "inspector", "123456");
        // peekNextStartedActivity leaves the intent in the queue, so it can still be taken to
        // build MainActivity below.
        Backend.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        // The token is read from the login activity's own view model, for the replay at the end of
        // the test.
        String oldToken = new ViewModelProvider(first).get(LoginViewModel.class).getApiToken().getValue();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();

        // Logout is tried from the screen first shown and again from the profile tab; each tap
        // must start LoginActivity for a result.
        Backend.tap(main, R.id.btn_logout);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Backend.tap(main, R.id.navigation_profile);
        Backend.tap(main, R.id.btn_logout);
        Intent logout = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, logout);
        shadowOf(controller.get()).setCallingActivity(main.getComponentName());
        LoginActivity login = controller.setup().get();
        // Clearing the queue drops anything started during setup, so the next started activity is
        // the one the new login starts.
        shadowOf(login).clearNextStartedActivities();

        Backend.typeLogin(login, "inspector", "123456");
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        int flags = shadowOf(login).getNextStartedActivity().getFlags();
        // Masking keeps only these two bits: NEW_TASK together with CLEAR_TASK starts MainActivity
        // in a fresh task with the old one cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(login.isFinishing());

        // The old token is sent directly to the local server on Backend.server's port; a 401 shows
        // the server itself rejects it after logout.
        HttpURLConnection request = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + Backend.server.port() + "/InterAppAccount/UserInfo").openConnection();
        request.setRequestMethod("POST");
        request.setRequestProperty("Authorization", "Bearer " + oldToken);
        request.setDoOutput(true);
        try (OutputStream out = request.getOutputStream()) {
            out.write("{}".getBytes());
        }
        assertEquals(401, request.getResponseCode());
    }

    @Test
    public void leavingTheProfileLeavesNoObserver() {
        MainActivity main = Backend.login();
        // Each visit waits for the name, so the observer has surely been attached before the tab
        // is left; two visits test repeated attach and detach.
        for (int i = 0; i < 2; i++) {
            Backend.tap(main, R.id.navigation_profile);
            Backend.waitFor(() -> text(main, R.id.tv_name).equals("王大明"));
            Backend.tap(main, R.id.navigation_home);
        }
        Backend.settle();
        assertFalse(new ViewModelProvider(main).get(LoginViewModel.class).getUserInfo().hasObservers());
    }
}
