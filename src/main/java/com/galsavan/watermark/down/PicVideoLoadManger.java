package com.galsavan.watermark.down;

import com.galsavan.watermark.utils.FileUtils;

import java.io.File;

/**
 * Where saved pictures and videos go.
 */
public class PicVideoLoadManger {

    /**
     * history: the folder of earlier downloads; otherwise the folder that new files are saved to.
     */
    public static String getDirectoryPath(boolean history) {
        return FileUtils.APP_DIR + (history ? "history" : "download") + File.separator;
    }
}
