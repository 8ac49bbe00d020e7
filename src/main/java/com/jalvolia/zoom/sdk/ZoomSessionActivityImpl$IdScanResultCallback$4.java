/*
 * Success path of an ID-scan result: it hides both camera containers, then has the ID-scan
 * fragment show a success result that completes the session once its display finishes.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$IdScanResultCallback$4 implements Runnable {
    public final ZoomSessionActivityImpl.IdScanResultCallback callback;

    public ZoomSessionActivityImpl$IdScanResultCallback$4(ZoomSessionActivityImpl.IdScanResultCallback idScanResultCallback) {
        this.callback = idScanResultCallback;
    }

    @Override
    public final void run() {
        // Visibility 4 is View.INVISIBLE. The containers are hidden even when no fragment is
        // present, and in that case the session is not completed here.
        this.callback.sessionActivity.idScanCameraContainer.setVisibility(4);
        this.callback.sessionActivity.cameraContainer.setVisibility(4);
        if (ZoomSessionActivityImpl.getIdScanFragment(this.callback.sessionActivity) != null) {
            ZoomSessionActivityImpl.getIdScanFragment(this.callback.sessionActivity).showResult(true, new ZoomSessionActivityImpl$IdScanResultCallback$4$3(this));
        }
    }
}
