package com.galsavan.dkplayer;

import android.media.MediaPlayer;

/**
 * Makes the players of VideoView: the platform's android.media.MediaPlayer.
 */
public class AndroidMediaPlayerFactory {

    public static AndroidMediaPlayerFactory create() {
        return new AndroidMediaPlayerFactory();
    }

    public MediaPlayer createPlayer() {
        return new MediaPlayer();
    }
}
