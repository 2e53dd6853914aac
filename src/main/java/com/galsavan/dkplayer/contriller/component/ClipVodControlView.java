package com.galsavan.dkplayer.contriller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * The control component of a clip: a bottom bar with the position, which a clip screen may hide.
 */
public class ClipVodControlView extends FrameLayout {

    private final SeekBar mBottomContainer;

    public ClipVodControlView(Context context) {
        super(context);
        mBottomContainer = new SeekBar(context);
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void hideBottomContainer(boolean hide) {
        mBottomContainer.setVisibility(hide ? GONE : VISIBLE);
    }
}
