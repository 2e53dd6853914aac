/*
 * Runs each video tool activity on a two-second clip that ffmpeg makes in a fresh temporary folder
 * before every test, and checks the saved file with ffprobe or by its first bytes. open passes the
 * input file as the "path" extra. saveAndWait taps save_btn, waits for the activity to finish, and
 * returns the "path" extra of its OK result. The last test feeds in a text file and expects a
 * failure toast, with the activity still open.
 */
package com.galsavan.watermark;

import static com.galsavan.watermark.TestSupport.duration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.galsavan.watermark.ui.activity.BackRunVideoActivity;
import com.galsavan.watermark.ui.activity.ChangeSpeedActivity;
import com.galsavan.watermark.ui.activity.CompressMp4VideoActivity;
import com.galsavan.watermark.ui.activity.VideoToGifActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Remade before each test: 320x240 at 25 fps, with a 440 Hz tone.
     */
    private File video;

    @Before
    public void makeVideo() throws Exception {
        video = TestSupport.makeVideo(tmp.getRoot());
    }

    private <T extends Activity> T open(Class<T> type, String path) {
        return Robolectric.buildActivity(type, new Intent().putExtra("path", path)).setup().get();
    }

    private String saveAndWait(Activity activity) {
        activity.findViewById(R.id.save_btn).performClick();
        // waitFor keeps running the main looper and fails with "timed out" after 60 s, so a save
        // that never finishes fails here rather than hanging.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        // File.length gives 0 for a missing file, so this also checks that the file exists.
        assertTrue(new File(path).length() > 0);
        return path;
    }

    @Test
    public void doubleSpeedHalvesTheDuration() throws Exception {
        ChangeSpeedActivity activity = open(ChangeSpeedActivity.class, video.getPath());
        ((RadioButton) activity.findViewById(R.id.rb_most_quick_speed)).setChecked(true);
        String path = saveAndWait(activity);
        // Double speed: a 2 s input gives 1 s, with 0.2 s of tolerance.
        assertEquals(1.0, duration(path), 0.2);
    }

    @Test
    public void quarterSpeedChainsTheSoundFilter() throws Exception {
        ChangeSpeedActivity activity = open(ChangeSpeedActivity.class, video.getPath());
        ((RadioButton) activity.findViewById(R.id.rb_lost_speed)).setChecked(true);
        // Quarter speed stretches the 2 s input to 2 × 4 = 8 s, with 0.3 s of tolerance.
        assertEquals(8.0, duration(saveAndWait(activity)), 0.3);
    }

    @Test
    public void compressMakesASmallerFile() {
        String path = saveAndWait(open(CompressMp4VideoActivity.class, video.getPath()));
        // The input was encoded at crf 18, a high-quality setting, so the compressed output has to
        // come in below that size.
        assertTrue(new File(path).length() < video.length());
    }

    @Test
    public void videoToGifMakesAGif() throws Exception {
        String path = saveAndWait(open(VideoToGifActivity.class, video.getPath()));
        byte[] head = new byte[6];
        try (FileInputStream in = new FileInputStream(path)) {
            // read may return fewer bytes than asked for, so exactly 6 are required.
            assertEquals(6, in.read(head));
        }
        // Every GIF starts with a six-byte signature, and this one requires the 89a variant, so a
        // GIF87a file would fail.
        assertEquals("GIF89a", new String(head, "US-ASCII"));
    }

    @Test
    public void reverseKeepsTheDuration() throws Exception {
        String path = saveAndWait(open(BackRunVideoActivity.class, video.getPath()));
        // Reversing must keep the length: the output must be within 0.2 s of the input's own
        // measured duration.
        assertEquals(duration(video.getPath()), duration(path), 0.2);
    }

    @Test
    public void aFileThatIsNotAVideoFails() throws Exception {
        // The name ends in .mp4, so only the contents are wrong.
        File text = tmp.newFile("notes.mp4");
        Files.write(text.toPath(), "not a video".getBytes());
        CompressMp4VideoActivity activity = open(CompressMp4VideoActivity.class, text.getPath());
        activity.findViewById(R.id.save_btn).performClick();
        // The exact failure toast text is matched, meaning "video compression failed!".
        TestSupport.waitFor(() -> "视频压缩失败！".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure no result is set and the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
