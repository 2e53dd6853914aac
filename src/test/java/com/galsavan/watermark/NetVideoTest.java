/*
 * Runs NetVideoActivity against a small HTTP server on the loopback address that serves a page
 * with a video, a page with two pictures, a page with no media, and the media bytes themselves.
 * Each test opens the activity with share text, taps parse and waits for step two to show. It then
 * saves and checks that the new files in the download directory hold exactly the bytes served and
 * were passed to the media scanner. The last test covers empty text, text without a link and a
 * page with nothing to find.
 */
package com.galsavan.watermark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.galsavan.dkplayer.VideoView;
import com.galsavan.watermark.down.PicVideoLoadManger;
import com.galsavan.watermark.ui.activity.NetVideoActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetVideoTest {

    /**
     * Short distinct byte strings, so each saved file can be matched to what the server sent.
     */
    private static final byte[] CLIP = "clip bytes".getBytes(StandardCharsets.UTF_8);
    private static final byte[] PIC_A = "picture a".getBytes(StandardCharsets.UTF_8);
    private static final byte[] PIC_B = "picture b".getBytes(StandardCharsets.UTF_8);
    @Rule
    public TestSupport.Servers servers = new TestSupport.Servers();
    private HttpServer site;
    private String siteUrl;

    @Before
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Port 0 lets the system choose a free port, and siteUrl is built from the port actually
        // bound.
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        siteUrl = "http://127.0.0.1:" + site.getAddress().getPort();
        // Pages and media keyed by request path; the video page uses a root-relative src.
        Map<String, byte[]> pages = Map.of(
                "/video.html", "<video src=\"/m/clip.mp4\"></video>".getBytes(StandardCharsets.UTF_8),
                "/pics.html", ("<img src=\"" + siteUrl + "/m/a.jpg\"><img src='m/b.png'>").getBytes(StandardCharsets.UTF_8),
                "/empty.html", "<p>nothing here</p>".getBytes(StandardCharsets.UTF_8),
                "/m/clip.mp4", CLIP, "/m/a.jpg", PIC_A, "/m/b.png", PIC_B);
        site.createContext("/", exchange -> {
            // Unknown paths get 404 with length -1, which means no body; HTML is sent as UTF-8
            // text and everything else as binary.
            byte[] body = pages.get(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().endsWith(".html")
                    ? "text/html; charset=utf-8" : "application/octet-stream");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        site.start();
    }

    @After
    public void stop() {
        // stop(0) shuts the server down without waiting, so each test starts on a new one.
        site.stop(0);
    }

    private NetVideoActivity open(String bean, boolean isVideo) {
        return Robolectric.buildActivity(NetVideoActivity.class,
                new Intent().putExtra("bean", bean).putExtra("isVideo", isVideo)).setup().get();
    }

    /**
     * The parse answer comes asynchronously, so wait until the step-two panel becomes visible.
     */
    private static void parse(NetVideoActivity activity) {
        activity.findViewById(R.id.format_bt).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.show_step2).getVisibility() == View.VISIBLE);
    }

    private static File[] saveAll(NetVideoActivity activity) {
        // Takes a listing of the download directory first so only files this save adds are
        // returned; a missing directory counts as empty.
        File directory = new File(PicVideoLoadManger.getDirectoryPath(false));
        java.util.List<File> before = Arrays.asList(directory.exists() ? directory.listFiles() : new File[0]);
        activity.findViewById(R.id.output_bt).performClick();
        TestSupport.waitFor(() -> "保存成功，请前往手机图库查看！".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = directory.listFiles(file -> !before.contains(file));
        // Sorting by name gives a fixed order for the byte checks that follow.
        Arrays.sort(saved);
        for (File file : saved) {
            // Each saved path must have been passed to the media scanner so that it shows in the
            // gallery.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        }
        return saved;
    }

    @Test
    public void videoLinkIsParsedPlayedAndSaved() throws Exception {
        String clip = siteUrl + "/m/clip.mp4";
        // Registers the clip with a 2000 ms duration and no preparation delay so the shadow media
        // player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The link sits inside other words; parsing must pick it out, as the address line then
        // shows.
        NetVideoActivity activity = open("看看这个视频 " + siteUrl + "/video.html 复制打开", true);
        parse(activity);
        assertEquals(siteUrl + "/video.html", ((TextView) activity.findViewById(R.id.step_2_addr_tv)).getText().toString());
        VideoView<?> player = activity.findViewById(R.id.video_view);
        TestSupport.waitFor(player::isPlaying);

        File[] saved = saveAll(activity);
        assertEquals(1, saved.length);
        assertArrayEquals(CLIP, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void pictureLinkShowsTheCountAndSavesEveryPicture() throws Exception {
        NetVideoActivity activity = open(siteUrl + "/pics.html", false);
        parse(activity);
        TextView count = activity.findViewById(R.id.cont_tv);
        // The counter reads position over total, and the right and left arrows step through the
        // two pictures.
        assertEquals("1/2", count.getText().toString());
        activity.findViewById(R.id.right_iv).performClick();
        assertEquals("2/2", count.getText().toString());
        activity.findViewById(R.id.left_iv).performClick();
        assertEquals("1/2", count.getText().toString());

        File[] saved = saveAll(activity);
        assertEquals(2, saved.length);
        assertArrayEquals(PIC_A, Files.readAllBytes(saved[0].toPath()));
        assertArrayEquals(PIC_B, Files.readAllBytes(saved[1].toPath()));
    }

    @Test
    public void emptyFieldTextWithoutLinkAndPageWithoutMediaAreRefused() {
        // Empty share text and text without a link are refused at once, so their toasts need no
        // wait.
        NetVideoActivity activity = open("", true);
        activity.findViewById(R.id.format_bt).performClick();
        assertEquals("请先粘贴分享链接！", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.address_et)).setText("no link in here");
        activity.findViewById(R.id.format_bt).performClick();
        assertEquals("没有找到链接，请检查后重试！", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.address_et)).setText(siteUrl + "/empty.html");
        activity.findViewById(R.id.format_bt).performClick();
        TestSupport.waitFor(() -> "未解析到视频或图片".equals(ShadowToast.getTextOfLatestToast()));
        // The clear button empties the address field.
        activity.findViewById(R.id.qingchu_bt).performClick();
        assertEquals("", ((TextView) activity.findViewById(R.id.address_et)).getText().toString());
    }
}
