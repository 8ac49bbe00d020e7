/*
 * Shows a success result on the session activity's ID-scan fragment. It also carries the next
 * ID-scan step, which is processed only once that display calls back through the nested completion
 * runnable.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$FaceMapResultCallback$3 implements Runnable {
    public final ZoomSessionActivityImpl.FaceMapResultCallback callback;
    public final ZoomIDScanNextStep step;

    public ZoomSessionActivityImpl$FaceMapResultCallback$3(ZoomSessionActivityImpl.FaceMapResultCallback faceMapResultCallback, ZoomIDScanNextStep zoomIDScanNextStep) {
        this.callback = faceMapResultCallback;
        this.step = zoomIDScanNextStep;
    }

    @Override
    public final void run() {
        // With no ID-scan fragment nothing is shown, and the stored step is never processed.
        if (ZoomSessionActivityImpl.getIdScanFragment(this.callback.sessionActivity) != null) {
            ZoomSessionActivityImpl.getIdScanFragment(this.callback.sessionActivity).showResult(true, new ZoomSessionActivityImpl$FaceMapResultCallback$3$5(this));
        }
    }
}
