/*
 * Stand-in for an on-device FFmpeg library (none can be had here): it runs the machine's own
 * `ffmpeg` (Debian's package) with the given arguments on a background thread, reads its progress
 * from the log (time= against Duration:), and reports success or failure with ffmpeg's message.
 */
package com.ffmpeg.device;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCommand {

    public interface Callback {
        void onProgress(int percent);

        void onSuccess();

        void onFailure(String message);
    }

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.?\\d*)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");

    /** args are ffmpeg's own arguments, without the program name. */
    public static void execute(String[] args, Callback callback) {
        new Thread(() -> {
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-y"));
            command.addAll(Arrays.asList(args));
            String lastLine = "";
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                double duration = 0;
                try (BufferedReader log = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = log.readLine()) != null; ) {
                        Matcher d = DURATION.matcher(line);
                        if (duration == 0 && d.find()) {
                            duration = seconds(d);
                        }
                        Matcher t = TIME.matcher(line);
                        if (duration > 0 && t.find()) {
                            callback.onProgress((int) Math.min(100, seconds(t) * 100 / duration));
                        }
                        if (!line.trim().isEmpty()) {
                            lastLine = line.trim();
                        }
                    }
                }
                if (process.waitFor() == 0) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(lastLine);
                }
            } catch (Exception e) {
                callback.onFailure(String.valueOf(e.getMessage()));
            }
        }).start();
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
