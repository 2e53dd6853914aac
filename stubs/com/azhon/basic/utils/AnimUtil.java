/*
 * Stand-in for the com.azhon.basic library's AnimUtil (not served on Maven Central): a view
 * shrinks a little while pressed and springs back on release; the click itself still goes through.
 */
package com.azhon.basic.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class AnimUtil {

    public static void setAnimView(View view) {
        setAnimView(view, 0.9f);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setAnimView(View view, float pressedScale) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(pressedScale).scaleY(pressedScale).setDuration(100).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
            return false;
        });
    }
}
