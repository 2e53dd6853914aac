/*
 * Carries one int index, set through the constructor or setter and read back with getIndex; the
 * no-argument constructor leaves it at 0.
 */
package com.galsavan.watermark.bean;

public class ChangeImageViewBean {

    private int index;

    public ChangeImageViewBean(int index) {
        this.index = index;
    }
    public ChangeImageViewBean(){}

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
