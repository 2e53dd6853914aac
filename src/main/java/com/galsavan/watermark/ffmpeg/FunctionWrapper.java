package com.galsavan.watermark.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ffmpeg.device.FFmpegCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the FFmpeg command of each video job and runs it; the listener hears of progress and of
 * the outcome on the main thread.
 */
public class FunctionWrapper {

    /**
     * Changes the rate of picture and, when withAudio, of sound (atempo takes 0.5 to 2 per step,
     * so other rates are chained). A video without sound has no audio stream for the filter.
     */
    public static void speed(Context context, String videoPath, String targetPath, float speed, boolean withAudio,
                             FunctionResultListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoPath, "-filter:v", "setpts=PTS/" + speed));
        if (withAudio) {
            StringBuilder atempo = new StringBuilder();
            float rest = speed;
            for (; rest < 0.5f; rest /= 0.5f) {
                atempo.append("atempo=0.5,");
            }
            for (; rest > 2f; rest /= 2f) {
                atempo.append("atempo=2.0,");
            }
            args.addAll(Arrays.asList("-filter:a", atempo.append("atempo=").append(rest).toString()));
        } else {
            args.add("-an");
        }
        args.add(targetPath);
        run(args, targetPath, listener);
    }

    /**
     * Halves the picture size and re-encodes at a lower quality and sound bit rate.
     */
    public static void compress(Context context, String videoPath, String targetPath, FunctionResultListener listener) {
        run(Arrays.asList("-i", videoPath, "-vf", "scale=trunc(iw/4)*2:trunc(ih/4)*2", "-c:v", "libx264",
                "-crf", "32", "-preset", "veryfast", "-c:a", "aac", "-b:a", "64k", targetPath), targetPath, listener);
    }

    /**
     * A looping GIF at 10 frames a second, at most 320 pixels wide.
     */
    public static void toGif(Context context, String videoPath, String targetPath, FunctionResultListener listener) {
        run(Arrays.asList("-i", videoPath, "-vf", "fps=10,scale='min(320,iw)':-2", "-loop", "0", targetPath),
                targetPath, listener);
    }

    /**
     * Picture and sound played backwards.
     */
    public static void reverse(Context context, String videoPath, String targetPath, FunctionResultListener listener) {
        run(Arrays.asList("-i", videoPath, "-vf", "reverse", "-af", "areverse", targetPath), targetPath, listener);
    }

    private static void run(List<String> args, String targetPath, FunctionResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        FFmpegCommand.execute(args.toArray(new String[0]), new FFmpegCommand.Callback() {
            @Override
            public void onProgress(int percent) {
                main.post(() -> listener.onProgressUpdated(percent, ""));
            }

            @Override
            public void onSuccess() {
                main.post(() -> listener.onSuccess(targetPath));
            }

            @Override
            public void onFailure(String message) {
                main.post(() -> listener.onFail(message));
            }
        });
    }
}
