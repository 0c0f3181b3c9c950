/*
 * Tests the password change reached from the profile tab. Each test starts from freshly seeded
 * backend data and a logged-in main screen, and fills the three password fields through change. It
 * then checks the toast, the navigation destination and, after a successful change, which password
 * the next login accepts. The last test checks that entering and leaving the screen twice leaves
 * no observer on the activity-scoped LoginViewModel's user info.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        // The backend server is started once per JVM, so without this reset a password changed by
        // an earlier test would still be in force at login.
        Backend.reset();
        main = Backend.login();
    }

    /**
     * Always starts from the profile tab, so it also works right after an earlier change has
     * returned there. The confirm button carries the id btn_scan_equipment.
     */
    private void change(String old, String now, String again) {
        Backend.tap(main, R.id.navigation_profile);
        Backend.tap(main, R.id.ll_change_pwd);
        ((EditText) main.findViewById(R.id.editTextText2)).setText(old);
        ((EditText) main.findViewById(R.id.editTextText3)).setText(now);
        ((EditText) main.findViewById(R.id.et_broken)).setText(again);
        main.findViewById(R.id.btn_scan_equipment).performClick();
    }

    @Test
    public void shortOrDifferingNewPasswordShowsItsMessageAndSendsNothing() {
        // A five-character new password falls below the 6 to 20 range, so the length message is
        // shown.
        change("123456", "12345", "12345");
        assertEquals("新密碼需介於6 ~ 20字之間", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.et_broken)).setText("abcdeg");
        ((EditText) main.findViewById(R.id.editTextText3)).setText("abcdef");
        // Both new passwords are now six characters but differ in their last letter, so only the
        // mismatch check fails.
        main.findViewById(R.id.btn_scan_equipment).performClick();
        Backend.settle();
        assertEquals("新密碼及再次輸入新密碼不相符", ShadowToast.getTextOfLatestToast());
        // Still being on the change-password destination shows that no change went through and
        // returned to the profile.
        assertEquals(R.id.navigation_change_pwd, Backend.nav(main).getCurrentDestination().getId());
    }

    @Test
    public void wrongOldPasswordShowsTheFailure() {
        // 654321 is not the seeded password 123456, so the server refuses the change.
        change("654321", "abcdef", "abcdef");
        Backend.waitFor(() -> "修改密碼失敗，請確認舊密碼是否正確".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.navigation_change_pwd, Backend.nav(main).getCurrentDestination().getId());
    }

    @Test
    public void rightOldPasswordReturnsToTheProfileAndTheNextLoginNeedsTheNewOne() {
        change("123456", "abcdef", "abcdef");
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_profile);
        assertEquals("修改密碼成功", ShadowToast.getTextOfLatestToast());
        // A second change in the same session returns to the profile once, too.
        change("abcdef", "ghijkl", "ghijkl");
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_profile);

        // After two changes the password is ghijkl, so the original one must now be refused.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.typeLogin(login, "inspector", "123456");
        Backend.waitFor(() -> "登入失敗，請確認帳號密碼".equals(ShadowToast.getTextOfLatestToast()));
        // login asserts that the main screen is started, so it passes only if the new password is
        // accepted.
        Backend.login("inspector", "ghijkl");
    }

    @Test
    public void leavingTheScreenLeavesNoObserver() {
        for (int i = 0; i < 2; i++) {
            Backend.tap(main, R.id.navigation_profile);
            Backend.tap(main, R.id.ll_change_pwd);
            Backend.tap(main, R.id.iv_back);
            Backend.tap(main, R.id.navigation_home);
        }
        Backend.settle();
        // The view model comes from the activity's ViewModelProvider and outlives each visit, so
        // an observer a visit left behind would still be counted here.
        assertFalse(new ViewModelProvider(main).get(LoginViewModel.class).getUserInfo().hasObservers());
    }
}
