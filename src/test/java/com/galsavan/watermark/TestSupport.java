package com.galsavan.watermark;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests: waiting on background work and running the machine's ffmpeg. */
public final class TestSupport {

    /** Runs the main looper (clock included) until the condition holds, for at most 60 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The stand-in servers on a free port for one test, with the app pointed at them. */
    public static class Servers extends org.junit.rules.ExternalResource {
        public standin.StandInServer server;

        @Override
        protected void before() throws Throwable {
            server = new standin.StandInServer(0);
            com.galsavan.watermark.InitApp.saveString(com.galsavan.watermark.config.Config.NETWORK_IP, server.baseUrl());
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Logs phone in through the login screen against the stand-in server that the Servers rule started. */
    public static void login(standin.StandInServer server, String phone) {
        android.app.Activity login = org.robolectric.Robolectric.buildActivity(
                com.galsavan.watermark.ui.activity.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.phone_number)).setText(phone);
        login.findViewById(R.id.get_code).performClick();
        waitFor(() -> server.sentCode(phone) != null);
        ((android.widget.EditText) login.findViewById(R.id.verify_code)).setText(server.sentCode(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.check_iv)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        assertTrue(shadowOf(login).getResultCode() == android.app.Activity.RESULT_OK);
    }

    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(out, process.waitFor() == 0);
        return out.trim();
    }

    /** A 2 s test picture with a tone, made by ffmpeg. */
    public static File makeVideo(File dir) throws Exception {
        File video = new File(dir, "in.mp4");
        run("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-c:v", "libx264", "-crf", "18", "-pix_fmt", "yuv420p", "-c:a", "aac", video.getPath());
        return video;
    }

    public static double duration(String path) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path));
    }
}
