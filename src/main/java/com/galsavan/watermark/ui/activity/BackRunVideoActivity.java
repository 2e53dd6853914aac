/*
 * Reverses the picked video. The base class builds the edit screen under this title, and a save
 * runs FunctionWrapper.reverse into the timestamped base path plus ".mp4".
 */
package com.galsavan.watermark.ui.activity;

import android.os.Bundle;

import com.galsavan.watermark.ffmpeg.FunctionWrapper;

/**
 * 视频倒放
 */
public class BackRunVideoActivity extends BaseVideoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEditView("视频倒放");
    }

    @Override
    protected void startEdit(String videoPath, String targetBase) {
        FunctionWrapper.reverse(this, videoPath, targetBase + ".mp4", editListener("视频倒放"));
    }
}
