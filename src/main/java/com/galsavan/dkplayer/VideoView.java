/*
 * Plays one platform MediaPlayer on a SurfaceView that fills the view, and can add a controller
 * over it. start() releases any earlier player, builds a new one from mPlayerFactory, and the
 * platform callbacks then move mPlayState through STATE_PREPARING, STATE_PREPARED and
 * STATE_PLAYING. pause(), resume() and setSpeed() act only in the states they check. Every change
 * goes through setPlayState, which stores the state and tells each listener. The surface callbacks
 * keep mSurfaceHolder, so the player gets its display whether start() or the surface comes first.
 */
package com.galsavan.dkplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.galsavan.dkplayer.contriller.StandardVideoController;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one video (a file path or an http address) on a surface, with a controller laid over it.
 * The type argument names the kind of player; playback goes through mPlayerFactory.
 */
public class VideoView<P> extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * These values run from -1 to 5; mPlayState holds one of them, and listeners receive the same
     * numbers.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Only start() reads this factory, so replacing it takes effect at the next start().
     */
    public AndroidMediaPlayerFactory mPlayerFactory = AndroidMediaPlayerFactory.create();

    private final SurfaceView mSurfaceView;
    private final List<OnStateChangeListener> mListeners = new ArrayList<>();
    /**
     * Null before the first start() and after release(); whenever it is null, mPlayState is
     * STATE_IDLE.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Non-null only while the surface exists; start() attaches it if present, otherwise
     * surfaceCreated attaches it later.
     */
    private SurfaceHolder mSurfaceHolder;
    private String mUrl;
    private boolean mLooping;
    private int mPlayState = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        // Registering for the surface callbacks is what fills mSurfaceHolder; without it the
        // player would never get a display.
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoController(StandardVideoController controller) {
        // The controller keeps this view so a tap can pause or resume it; it is added after the
        // surface, so FrameLayout draws it on top.
        controller.setMediaPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /**
     * 0 keeps the video's own aspect ratio inside the view, the only scaling this view has.
     */
    public void setScreenScaleType(int screenScaleType) {
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.add(listener);
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    /**
     * Opens the url and plays it once prepared. A source that cannot be opened ends in STATE_ERROR.
     */
    public void start() {
        // Releasing first means a second start() never leaves two players open; if an old player
        // existed, listeners also hear STATE_IDLE.
        release();
        mMediaPlayer = mPlayerFactory.createPlayer();
        // Looping is read only here, so setLooping() after start() applies from the next start().
        mMediaPlayer.setLooping(mLooping);
        if (mSurfaceHolder != null) {
            mMediaPlayer.setDisplay(mSurfaceHolder);
        }
        // Runs when prepareAsync finishes: listeners see STATE_PREPARED and then STATE_PLAYING,
        // and playback begins without any further call.
        mMediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        mMediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        // Returning true marks the error as handled, so the platform does not go on to call the
        // completion listener; the state stays STATE_ERROR until start() or release().
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
        // If the source can't be set, the catch turns that into STATE_ERROR, and the failed player
        // stays in mMediaPlayer until the next start() or release() frees it.
        try {
            mMediaPlayer.setDataSource(mUrl);
            setPlayState(STATE_PREPARING);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
        }
    }

    public void pause() {
        // The state check also guards against a null player, since STATE_PLAYING is only ever
        // reached with a live player.
        if (mPlayState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        // After completion, the platform's start() plays again from the beginning; in
        // STATE_PREPARING, STATE_ERROR or STATE_IDLE, resume() does nothing.
        if (mPlayState == STATE_PAUSED || mPlayState == STATE_PLAYBACK_COMPLETED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        // The null check makes a second release() a no-op, so listeners get STATE_IDLE only once.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            setPlayState(STATE_IDLE);
        }
    }

    /**
     * The rate applies at once while a video is open, through the player's PlaybackParams.
     */
    public void setSpeed(float speed) {
        // In STATE_PREPARING, STATE_PREPARED or STATE_PLAYBACK_COMPLETED the speed is dropped, not
        // kept for later.
        if (mPlayState == STATE_PLAYING || mPlayState == STATE_PAUSED) {
            mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(speed));
            // Setting a non-zero speed through setPlaybackParams starts the platform player, so a
            // paused video is paused again; mPlayState does not change either way.
            if (mPlayState == STATE_PAUSED) {
                mMediaPlayer.pause();
            }
        }
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        // Iterating over a copy lets a listener add listeners while it is being notified, without
        // a ConcurrentModificationException.
        for (OnStateChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder stops a later start() from attaching a destroyed surface; the next
        // surfaceCreated supplies a new one.
        mSurfaceHolder = null;
    }

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    /**
     * Both callbacks do nothing here, so a caller can override just the one it needs.
     */
    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
