/*
 * Drives the app in Robolectric from launch to its main screen against a local server started on
 * port 0, which lets the system pick a free port, and prints what each screen shows. The server's
 * base URL is saved under Config.NETWORK_IP before any activity starts, so the app is pointed at
 * it. The consent dialog's right button is tapped, and MainActivity is then built from the intent
 * that the start-up activity issued. printTexts walks each view tree depth first, so texts come
 * out in layout order.
 */
package com.galsavan.watermark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavan.watermark.config.Config;
import com.galsavan.watermark.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The README's start: the stand-in servers on a free loopback port, then the app launched as a
 * phone launches it. It prints what each screen and dialog shows and saves the main screen as
 * target/start-screen.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer servers = new StandInServer(0);
        InitApp.saveString(Config.NETWORK_IP, servers.baseUrl());
        System.out.println("stand-in servers at " + servers.baseUrl());

        // ShadowDialog.getLatestDialog gives null if no dialog was shown, and the getWindow call
        // below would then throw.
        Activity startUp = MainFlowTest.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        print("dialog on " + startUp.getClass().getSimpleName(), consent.getWindow().getDecorView());
        consent.findViewById(R.id.right_btn).performClick();

        // The next started intent is read only after the tap, so MainActivity is built from the
        // intent issued in response to it, extras included.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(startUp).getNextStartedActivity()).setup().get();
        // Idling runs the tasks posted during setup, so the printed texts and the saved image
        // reflect them.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getWindow().getDecorView();
        print("screen " + main.getClass().getSimpleName(), screen);
        // The qualifiers give a 720 by 1280 pixel screen (360 by 640 dp at density 2). A zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start-screen.png");
        // stop is skipped if any earlier step throws.
        servers.stop();
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews, so their labels and contents print too; empty texts
        // print nothing.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
