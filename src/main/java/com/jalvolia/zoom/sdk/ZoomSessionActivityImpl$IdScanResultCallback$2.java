/*
 * Failure path of an ID-scan result. It stores the string and retry mode it was built with, and
 * asks the activity's ID-scan fragment to show a failed result with that string as the message.
 * The retry runnable then reads the retry mode.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$IdScanResultCallback$2 implements Runnable {
    public final ZoomSessionActivityImpl.IdScanResultCallback callback;
    public String sessionId;
    public final ZoomIDScanRetryMode retryMode;

    public ZoomSessionActivityImpl$IdScanResultCallback$2(ZoomSessionActivityImpl.IdScanResultCallback idScanResultCallback, String str, ZoomIDScanRetryMode zoomIDScanRetryMode) {
        this.callback = idScanResultCallback;
        this.sessionId = str;
        this.retryMode = zoomIDScanRetryMode;
    }

    @Override
    public final void run() {
        // A null fragment means no message is shown and no retry or completion follows.
        if (ZoomSessionActivityImpl.getIdScanFragment(this.callback.sessionActivity) != null) {
            ZoomSessionActivityImpl.getIdScanFragment(this.callback.sessionActivity).showResultWithMessage(false, this.sessionId, new ZoomSessionActivityImpl$IdScanResultCallback$2$3(this));
        }
    }
}
