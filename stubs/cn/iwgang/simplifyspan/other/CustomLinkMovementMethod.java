/*
 * Stand-in for the simplifyspan library (not served on Maven Central): link taps as the platform
 * handles them.
 */
package cn.iwgang.simplifyspan.other;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }
        return instance;
    }
}
