/*
 * Tests the notification tab, which lists date groups in an outer RecyclerView, each holding its
 * own inner RecyclerView of cards. setUp resets Backend, logs in and clicks the notification tab,
 * so every test starts on that tab. groups and cards turn these lists into row views through
 * Backend.rows. The tests check texts and card colours, that the logout button starts
 * LoginActivity, and that leaving the tab detaches the observer of the view model's notification
 * list.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    /**
     * Replaced in each setUp with a fresh activity already switched to the notification tab.
     */
    MainActivity main;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
        main.findViewById(R.id.navigation_notification).performClick();
    }

    /** The date groups the tab shows, in screen order. */
    static List<View> groups(MainActivity main) {
        return Backend.rows(main.findViewById(R.id.rv_notification));
    }

    /** The notification cards of one date group. */
    static List<View> cards(View group) {
        RecyclerView list = group.findViewById(R.id.rv_notifications);
        // A RecyclerView without a layout manager lays out no rows, so this guards against an
        // empty list that would look like a group without cards.
        assertNotNull(list.getLayoutManager());
        return Backend.rows(list);
    }

    private static int colour(View card) {
        // getDefaultColor gives the colour list's default-state value, the colour a card shows
        // when it is not pressed.
        return ((CardView) card.findViewById(R.id.cardNotificationType)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void tabShowsEachDateWithItsNotificationsInTheirColours() {
        // The notifications load asynchronously; waiting for exactly two groups avoids reading a
        // half-filled list.
        Backend.waitFor(() -> groups(main).size() == 2);
        List<View> groups = groups(main);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        // Expected dates are built from today: the newest group is the 1st of the current month
        // and the older one the 25th of the previous month, so the test passes whatever day it
        // runs.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        assertEquals(first.format(day), ((TextView) groups.get(0).findViewById(R.id.tv_date_notification)).getText().toString());
        assertEquals(first.minusMonths(1).withDayOfMonth(25).format(day),
                ((TextView) groups.get(1).findViewById(R.id.tv_date_notification)).getText().toString());

        List<View> newest = cards(groups.get(0));
        assertEquals(1, newest.size());
        // Backend.texts gives every text on the card in screen order; only the alert card below
        // has the extra SOP entry.
        assertEquals(List.of("通知", "溫溼度偵測器", "10:30", "航空城客運園區 ET05 3K+400", "最近入口", "E5 (5)"),
                Backend.texts(newest.get(0)));
        // Each notification type has its own card colour: the notice is rgb(0,123,255), the alert
        // rgb(220,53,69) and the abnormal card rgb(241,109,0).
        assertEquals(Color.rgb(0, 123, 255), colour(newest.get(0)));

        List<View> older = cards(groups.get(1));
        assertEquals(List.of("警報", "一氧化碳偵測器", "14:20", "高鐵桃園車站特定區 WT01 1K+200", "最近入口", "E1 (1)", "SOP"),
                Backend.texts(older.get(0)));
        assertEquals(Color.rgb(220, 53, 69), colour(older.get(0)));
        assertEquals(List.of("異常", "排風機", "09:05", "高鐵桃園車站特定區 TN02 1K+850", "最近入口", "E2 (2)"),
                Backend.texts(older.get(1)));
        assertEquals(Color.rgb(241, 109, 0), colour(older.get(1)));
    }

    @Test
    public void logoutButtonReturnsToTheLoginScreen() {
        main.findViewById(R.id.btn_logout).performClick();
        // Logout starts LoginActivity for a result, so the intent is taken from the for-result
        // queue rather than from the plain started-activity queue.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent);
        // Setting the calling activity before setup lets the login screen see MainActivity as its
        // caller, as it would when started for a result.
        shadowOf(controller.get()).setCallingActivity(main.getComponentName());
        LoginActivity login = controller.setup().get();
        assertEquals(List.of("桃園捷運隧道巡檢", "帳號", "密碼", "登入"), Backend.texts(login.getWindow().getDecorView()));
    }

    @Test
    public void leavingTheTabLeavesNoObserver() {
        Backend.waitFor(() -> groups(main).size() == 2);
        // Leaving and returning once makes the tab attach its observer a second time, so an
        // observer left over from either visit would fail the final check.
        Backend.tap(main, R.id.navigation_home);
        Backend.tap(main, R.id.navigation_notification);
        Backend.waitFor(() -> groups(main).size() == 2);
        Backend.tap(main, R.id.navigation_home);
        // The check runs only after Backend.settle, once the switch to home has had its chance to
        // tear the notification view down.
        Backend.settle();
        // hasObservers is false only if the observers added on both visits were all removed.
        assertFalse(new ViewModelProvider(main).get(LoginViewModel.class).getNotificationList().hasObservers());
    }
}
