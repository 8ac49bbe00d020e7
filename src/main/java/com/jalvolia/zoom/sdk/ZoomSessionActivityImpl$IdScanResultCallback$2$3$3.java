/*
 * Delayed cleanup task for the ID-scan retry path. Unless the session activity is finishing, it
 * removes the activity's current ID-scan fragment, allowing state loss, and then calls
 * onRetryRemoved.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;

public final class ZoomSessionActivityImpl$IdScanResultCallback$2$3$3 extends FragmentTask {
    public ZoomSessionActivityImpl$IdScanResultCallback$2$3 owner;

    public ZoomSessionActivityImpl$IdScanResultCallback$2$3$3(ZoomSessionActivityImpl$IdScanResultCallback$2$3 zoomSessionActivityImpl$IdScanResultCallback$2$3, Fragment fragment) {
        super(fragment);
        this.owner = zoomSessionActivityImpl$IdScanResultCallback$2$3;
    }

    @Override
    public final void removeRetryFragment() {
        if (!this.owner.parent.callback.sessionActivity.isFinishing()) {
            // commitAllowingStateLoss avoids the exception a plain commit throws after the
            // activity's state has been saved.
            this.owner.parent.callback.sessionActivity.getFragmentManager().beginTransaction().remove(ZoomSessionActivityImpl.getIdScanFragment(this.owner.parent.callback.sessionActivity)).commitAllowingStateLoss();
            ZoomSessionActivityImpl.onRetryRemoved(this.owner.parent.callback.sessionActivity);
        }
    }
}
