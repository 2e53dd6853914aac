/*
 * Stand-in for the simplifyspan library (not served on Maven Central): a link span that draws in
 * its unit's colours and hands a tap to the unit's listener.
 */
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class CustomClickableSpan extends ClickableSpan {
    private final SpecialClickableUnit unit;
    private boolean pressed;

    public CustomClickableSpan(SpecialClickableUnit unit) {
        this.unit = unit;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void onClick(View widget) {
        if (unit.getListener() != null) {
            unit.getListener().onClick(unit.getTextView(), this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? unit.getPressTextColor() : unit.getNormalTextColor());
        ds.setUnderlineText(false);
    }
}
