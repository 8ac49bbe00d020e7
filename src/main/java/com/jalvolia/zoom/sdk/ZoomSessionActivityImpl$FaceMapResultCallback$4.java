/*
 * Entry point of the face-map failure path: it asks the session activity's ID-scan fragment to
 * show a failed result and hands it the runnable that decides between retry and finish.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$FaceMapResultCallback$4 implements Runnable {
    public final ZoomSessionActivityImpl.FaceMapResultCallback callback;

    public ZoomSessionActivityImpl$FaceMapResultCallback$4(ZoomSessionActivityImpl.FaceMapResultCallback faceMapResultCallback) {
        this.callback = faceMapResultCallback;
    }

    @Override
    public final void run() {
        // If the fragment is null, neither the retry screen nor the finish flow is started.
        if (ZoomSessionActivityImpl.getIdScanFragment(this.callback.sessionActivity) != null) {
            ZoomSessionActivityImpl.getIdScanFragment(this.callback.sessionActivity).showResult(false, new ZoomSessionActivityImpl$FaceMapResultCallback$4$1(this));
        }
    }
}
