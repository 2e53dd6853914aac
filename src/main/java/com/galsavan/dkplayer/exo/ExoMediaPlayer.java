package com.galsavan.dkplayer.exo;

/**
 * The ExoPlayer kind of player. ExoPlayer is not part of this build, so this names the kind only;
 * VideoView plays through its AndroidMediaPlayerFactory.
 */
public class ExoMediaPlayer {
}
