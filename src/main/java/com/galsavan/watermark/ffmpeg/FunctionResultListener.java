package com.galsavan.watermark.ffmpeg;

/**
 * The outcome of one FunctionWrapper job, called on the main thread.
 */
public interface FunctionResultListener {

    void onSuccess(String path);

    void onProgressUpdated(int progress, String tip);

    void onFail(String failInfo);
}
