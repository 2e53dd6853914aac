/*
 * Holds an int code, a message string and an int index as public mutable fields; the two-argument
 * constructor leaves index at 0, and the empty one also leaves the message null.
 */
package com.galsavan.watermark.bean;

public class ErrorMesage {

    public int code;
    public String errorMessage;
    public int index;

    public ErrorMesage() {

    }

    public ErrorMesage(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public ErrorMesage(int code, String errorMessage,int index) {
        this.code = code;
        this.errorMessage = errorMessage;
        this.index = index;
    }

}
