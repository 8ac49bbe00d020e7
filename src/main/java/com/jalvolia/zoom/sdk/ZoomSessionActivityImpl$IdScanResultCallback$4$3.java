/*
 * Completion action for the ID-scan success display: it ends the session through completeSession,
 * passing the session result's status and the ID-scan result's status.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$IdScanResultCallback$4$3 implements Runnable {
    public ZoomSessionActivityImpl$IdScanResultCallback$4 owner;

    public ZoomSessionActivityImpl$IdScanResultCallback$4$3(ZoomSessionActivityImpl$IdScanResultCallback$4 zoomSessionActivityImpl$IdScanResultCallback$4) {
        this.owner = zoomSessionActivityImpl$IdScanResultCallback$4;
    }

    @Override
    public final void run() {
        this.owner.callback.sessionActivity.completeSession(this.owner.callback.sessionActivity.sessionResult.getStatus(), this.owner.callback.sessionActivity.idScanResult.getZoomIDScanStatus());
    }
}
