/*
 * Stand-in for the simplifyspan library (not served on Maven Central): one tappable piece of text,
 * its listener and its colours.
 */
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    private final TextView textView;
    private final OnClickableSpanListener listener;
    private int normalTextColor;
    private int pressTextColor;

    public SpecialClickableUnit(TextView textView, OnClickableSpanListener listener) {
        this.textView = textView;
        this.listener = listener;
    }

    public TextView getTextView() {
        return textView;
    }

    public OnClickableSpanListener getListener() {
        return listener;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public SpecialClickableUnit setNormalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public int getPressTextColor() {
        return pressTextColor;
    }

    public SpecialClickableUnit setPressTextColor(int color) {
        pressTextColor = color;
        return this;
    }
}
