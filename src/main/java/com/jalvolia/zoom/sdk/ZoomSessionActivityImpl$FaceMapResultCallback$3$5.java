/*
 * Completion action for the ID-scan fragment's success display: when run, it passes the owning
 * runnable's session activity and stored next step to ZoomSessionActivityImpl.processIdScanStep.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$FaceMapResultCallback$3$5 implements Runnable {
    public ZoomSessionActivityImpl$FaceMapResultCallback$3 owner;

    public ZoomSessionActivityImpl$FaceMapResultCallback$3$5(ZoomSessionActivityImpl$FaceMapResultCallback$3 zoomSessionActivityImpl$FaceMapResultCallback$3) {
        this.owner = zoomSessionActivityImpl$FaceMapResultCallback$3;
    }

    @Override
    public final void run() {
        ZoomSessionActivityImpl.processIdScanStep(this.owner.callback.sessionActivity, this.owner.step);
    }
}
