/*
 * A full-size layer over a VideoView: once setMediaPlayer() has linked it, a tap that no child
 * consumes pauses a playing video and otherwise calls resume(). Control components are stacked
 * inside it in the order they are added.
 */
package com.galsavan.dkplayer.contriller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.galsavan.dkplayer.VideoView;

/**
 * The layer over a VideoView that holds its control components; a tap pauses or resumes.
 */
public class StandardVideoController extends FrameLayout {

    private VideoView<?> mVideoView;

    public StandardVideoController(Context context) {
        super(context);
        setOnClickListener(v -> {
            // Taps that come before setMediaPlayer() are ignored.
            if (mVideoView == null) {
                return;
            }
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.resume();
            }
        });
    }

    public void setMediaPlayer(VideoView<?> videoView) {
        mVideoView = videoView;
    }

    public void addControlComponent(View component) {
        addView(component);
    }
}
