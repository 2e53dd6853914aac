/*
 * Turns the picked video into a GIF. The base class builds the edit screen under this title, and a
 * save runs FunctionWrapper.toGif into the timestamped base path plus ".gif".
 */
package com.galsavan.watermark.ui.activity;

import android.os.Bundle;

import com.galsavan.watermark.ffmpeg.FunctionWrapper;

/**
 * 视频转GIF
 */
public class VideoToGifActivity extends BaseVideoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEditView("视频转GIF");
    }

    @Override
    protected void startEdit(String videoPath, String targetBase) {
        FunctionWrapper.toGif(this, videoPath, targetBase + ".gif", editListener("视频转GIF"));
    }
}
