/*
 * Opens the splash with nothing stored, so its privacy dialog shows. The test then follows both
 * links in the dialog text. Each click makes the splash start a PolicyActivity; the test builds
 * that activity from the intent, checks the asset page it loads and the title on its back button,
 * and presses back. The same is done again on the dialog that appears after declining.
 */
package com.dalvono.calendarzhonggu.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void dialogLinksOpenThePagesAndBackCloses() {
        // Clearing stored preferences removes any earlier agreement, so the splash shows the
        // privacy dialog.
        SPUtils.getInstance().clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        openEachLink(splash, privacy);
        privacy.findViewById(R.id.btn_no_agree).performClick();
        // After declining, the latest dialog is the next one shown, and it must also carry two
        // working links.
        openEachLink(splash, ShadowDialog.getLatestDialog());
    }

    private static void openEachLink(SplashActivity splash, Dialog dialog) {
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans: one for the user agreement and one for the privacy policy.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // The span starts an activity from the splash; getNextStartedActivity then takes that
            // intent off the shadow's queue.
            link.onClick(content);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
            // Runs tasks posted to the main looper so the WebView load has happened before its
            // last URL is read.
            shadowOf(Looper.getMainLooper()).idle();
            String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            TextView back = page.findViewById(R.id.btn_back);
            // The span text starts with the bracketed title; any link that is not the user
            // agreement must be the privacy policy.
            if (label.startsWith("《用户协议》")) {
                assertEquals("file:///android_asset/user_policy.html", url);
                assertEquals("用户协议", back.getText().toString());
            } else {
                assertTrue(label, label.startsWith("《隐私政策》"));
                assertEquals("file:///android_asset/privacy_policy.html", url);
                assertEquals("隐私政策", back.getText().toString());
            }
            back.performClick();
            assertTrue(page.isFinishing());
        }
    }
}
