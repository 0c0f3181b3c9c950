/*
 * Follows the SOP link of a notification card into WebViewActivity and checks the document it
 * shows. The test logs in, taps ll_sop on the first card of the second group on the notification
 * tab, and builds WebViewActivity from the intent Robolectric recorded. The WebView must have
 * loaded baseUrlTest2 plus SOP/CO-alarm.html, and that URL must serve the expected page. The
 * loading dialog, reload and back are then checked.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dallebex.taoyuanri2023.ui.ui.WebViewActivity;
import com.dallebex.taoyuanri2023.utils.OkHttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void sopLinkOpensTheServedDocumentThatReloadsAndCloses() throws IOException {
        Backend.reset();
        MainActivity main = Backend.login();
        main.findViewById(R.id.navigation_notification).performClick();
        Backend.waitFor(() -> NotificationFragmentTest.groups(main).size() == 2);
        List<View> cards = NotificationFragmentTest.cards(NotificationFragmentTest.groups(main).get(1));
        cards.get(0).findViewById(R.id.ll_sop).performClick();

        // Robolectric records started activities instead of launching them, so the test takes the
        // intent and builds the activity from it, keeping its extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity document = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("警報SOP", ((TextView) document.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = document.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        String url = OkHttpUtil.baseUrlTest2 + "SOP/CO-alarm.html";
        assertEquals(url, web.getLastLoadedUrl());
        // The page is fetched with java.net.URL from the test itself, so the backend must be
        // reachable at that address.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("一氧化碳警報"));
        }

        // The test calls the client's page callbacks itself; onPageStarted must show a dialog and
        // onPageFinished must close it.
        web.getWebViewClient().onPageStarted(webView, url, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        web.getWebViewClient().onPageFinished(webView, url);
        assertFalse(loading.isShowing());

        document.findViewById(R.id.iv_reload).performClick();
        // Counts reload() calls on the WebView, which the reload button must trigger once.
        assertEquals(1, web.getReloadInvocations());
        document.findViewById(R.id.iv_back).performClick();
        assertTrue(document.isFinishing());
    }
}
