package com.dorberix.baselib.http.listener;

import android.content.Intent;

/**
 * Callbacks of an APK download (DownUtil, JsResponseBody).
 */
public interface JsDownloadListener {

    /**
     * The response arrived; maxProgress is its content length in bytes (-1 when unknown).
     */
    void onStartDownload(long maxProgress);

    /**
     * Percentage (0 to 100) of the body read so far.
     */
    void onProgress(int progress);

    /**
     * The file is written; intent installs it.
     */
    void onDownSuccess(Intent intent);

    /**
     * error is one of DownUtil's FILE_*_ERROR codes.
     */
    void onFail(int error, String msg);
}
