/*
 * Shows FirstDialog on a bare activity and checks that its content text carries exactly two links,
 * the first opening the user agreement and the second the privacy policy. assertPageLoaded follows
 * a started intent into H5WebActivity and checks its title and the address its WebView loaded;
 * AccountTest reuses it for the about page.
 */
package com.galsavan.watermark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galsavan.watermark.config.Config;
import com.galsavan.watermark.ui.activity.H5WebActivity;
import com.galsavan.watermark.ui.dialog.FirstDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstDialogTest {

    @Test
    public void noticeLinksOpenAgreementAndPrivacyPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirstDialog dialog = new FirstDialog(activity);
        dialog.show();
        TextView content = dialog.findViewById(R.id.content);
        // Links are the ClickableSpans over the whole text; the index used below decides which
        // page each one must open.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(content);
        assertPageLoaded(shadowOf(activity).getNextStartedActivity(), "用户协议", Config.getUserAgree(activity));
        links[1].onClick(content);
        assertPageLoaded(shadowOf(activity).getNextStartedActivity(), "隐私协议", Config.getPravacy(activity));
    }

    /**
     * Builds the web activity from the very intent that was started, so whatever extras it carries
     * reach the page; the shadow WebView records the last address loaded.
     */
    static void assertPageLoaded(Intent intent, String title, String url) {
        assertEquals(H5WebActivity.class.getName(), intent.getComponent().getClassName());
        H5WebActivity page = Robolectric.buildActivity(H5WebActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
