package com.galsavan.watermark.down;

import android.os.Handler;
import android.os.Looper;

import com.galsavan.watermark.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Where saved pictures and videos go, and the download of the media behind a link into it.
 */
public class PicVideoLoadManger {

    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(List<String> paths);

        void onFail(String message);
    }

    /**
     * history: the folder of earlier downloads; otherwise the folder that new files are saved to.
     */
    public static String getDirectoryPath(boolean history) {
        return FileUtils.APP_DIR + (history ? "history" : "download") + File.separator;
    }

    /**
     * Downloads each address into directory on a background thread; progress (0 to 100 over all
     * of them) and the outcome come on the main thread.
     */
    public static void download(List<String> urls, String directory, DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            try {
                new File(directory).mkdirs();
                for (int i = 0; i < urls.size(); i++) {
                    URL url = new URL(urls.get(i));
                    String name = url.getPath();
                    String extension = name.lastIndexOf('.') > name.lastIndexOf('/') ? name.substring(name.lastIndexOf('.')) : "";
                    File target = new File(directory, "watermark_" + System.currentTimeMillis() + "_" + i + extension);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    long total = conn.getContentLengthLong();
                    long done = 0;
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = (int) ((i + (total > 0 ? done / (double) total : 0)) * 100 / urls.size());
                            main.post(() -> listener.onProgress(progress));
                        }
                    } finally {
                        conn.disconnect();
                    }
                    paths.add(target.getPath());
                }
                main.post(() -> listener.onSuccess(paths));
            } catch (Exception e) {
                main.post(() -> listener.onFail("下载失败：" + e.getMessage()));
            }
        }).start();
    }
}
