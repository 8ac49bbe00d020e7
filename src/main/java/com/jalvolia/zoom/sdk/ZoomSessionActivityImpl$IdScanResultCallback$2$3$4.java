/*
 * Brings the capture screen back into use after a retry reset: it enables the take-picture, flash
 * and cancel buttons and shows the capture controls.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$IdScanResultCallback$2$3$4 implements Runnable {
    public ZoomSessionActivityImpl$IdScanResultCallback$2$3 owner;

    public ZoomSessionActivityImpl$IdScanResultCallback$2$3$4(ZoomSessionActivityImpl$IdScanResultCallback$2$3 zoomSessionActivityImpl$IdScanResultCallback$2$3) {
        this.owner = zoomSessionActivityImpl$IdScanResultCallback$2$3;
    }

    @Override
    public final void run() {
        // This runs 800 ms after the reset, the moment the camera transition fade ends (500 ms
        // delay plus 300 ms duration).
        this.owner.parent.callback.sessionActivity.takePictureButton.setEnabled(true);
        ZoomSessionActivityImpl.showCaptureControls(this.owner.parent.callback.sessionActivity);
        this.owner.parent.callback.sessionActivity.flashButton.setEnabled(true);
        this.owner.parent.callback.sessionActivity.cancelButton.setEnabled(true);
    }
}
