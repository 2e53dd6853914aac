/*
 * Drives the main flow under Robolectric: the consent dialog on first launch, tab switching and
 * the back-key hint, the clipboard link offer, and picking an image or a video from the home page.
 * launch starts the manifest's launcher activity the way the phone does, so every launch takes the
 * StartUpActivity path. pick plays the system picker by answering the recorded activity-for-result
 * with a file uri. Each test asserts on intents, dialogs and toasts recorded by Robolectric
 * shadows.
 */
package com.galsavan.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.galsavan.watermark.ui.activity.ChangeSpeedActivity;
import com.galsavan.watermark.ui.activity.MainActivity;
import com.galsavan.watermark.ui.activity.MosaicActivity;
import com.galsavan.watermark.ui.activity.NetVideoActivity;
import com.galsavan.watermark.ui.activity.StartUpActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    /** Starts the manifest's launcher activity, as the phone's launcher does. */
    static Activity launch() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails at once if the manifest's launcher entry points anywhere other than
        // StartUpActivity.
        assertEquals(StartUpActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartUpActivity.class, launcher).setup().get();
    }

    @Test
    public void consentOnFirstLaunchThenStraightToMain() {
        Activity first = launch();
        // The first launch shows the consent dialog and keeps the start screen open until it is
        // accepted.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertFalse(first.isFinishing());
        // Accepting opens MainActivity and finishes the start screen.
        consent.findViewById(R.id.right_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // A second launch in the same test shows no new dialog, since the latest is still the
        // first, and starts MainActivity directly, so the acceptance is kept.
        Activity second = launch();
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchPagesAndBackShowsTheHint() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_me);
        // The me tab maps to pager page 1 and home to page 0.
        assertEquals(1, pager.getCurrentItem());
        // Idling the main looper lets the pager lay out the me page so its name view can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.me_name)).getText().toString());
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        assertEquals(0, pager.getCurrentItem());

        // A single back press only shows the exit hint toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipboardLinkIsOfferedOnceAndOpensExtraction() {
        // Share text with a link inside other words; the whole text, not just the link, is
        // expected in the dialog and in the intent.
        String shared = "复制这段话 https://v.example/abc 打开看视频";
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", shared));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Focus gain is what triggers the clipboard check; the looper is idled so any posted work
        // finishes before the dialog is looked up.
        main.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(shared, ((TextView) offer.findViewById(R.id.content)).getText().toString());
        // Accepting the offer opens NetVideoActivity with the text under bean and isVideo set to
        // true.
        offer.findViewById(R.id.right_btn).performClick();
        Intent extraction = shadowOf(main).getNextStartedActivity();
        assertEquals(NetVideoActivity.class.getName(), extraction.getComponent().getClassName());
        assertEquals(shared, extraction.getStringExtra("bean"));
        assertTrue(extraction.getBooleanExtra("isVideo", false));

        // Gaining focus again with the same clipboard must not offer it twice, so the latest
        // dialog is still the first one.
        main.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(offer, ShadowDialog.getLatestDialog());
    }

    /**
     * Taps a home entry, checks that it asked for a picker with request code 188 and the given
     * mime type, feeds the file back as the pick and returns the activity started next.
     */
    private static Intent pick(MainActivity main, int entry, String kind, File file, String type) {
        main.findViewById(entry).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertEquals(kind, picker.intent.getType());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(file), type));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pickedImageAndVideoReachTheirEditors() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File photo = File.createTempFile("photo", ".png");
        Intent mosaic = pick(main, R.id.pic_water, "image/*", photo, "image/png");
        assertEquals(MosaicActivity.class.getName(), mosaic.getComponent().getClassName());
        assertEquals(photo.getPath(), mosaic.getStringExtra("camera_path"));
        // The mosaic editor's OK result alone, with no data intent, must produce the saved toast.
        shadowOf(main).receiveResult(mosaic, Activity.RESULT_OK, null);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());

        File video = File.createTempFile("video", ".mp4");
        // Videos go to the speed editor, with the file path under path instead of camera_path.
        Intent speed = pick(main, R.id.video_speed_iv, "video/*", video, "video/mp4");
        assertEquals(ChangeSpeedActivity.class.getName(), speed.getComponent().getClassName());
        assertEquals(video.getPath(), speed.getStringExtra("path"));
    }
}
