/*
 * Delayed cleanup task for the face-map failure path. Unless the session activity is finishing, it
 * removes the activity's current ID-scan fragment and then notifies the activity through
 * onRetryRemoved.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;

public final class ZoomSessionActivityImpl$FaceMapResultCallback$4$1$3 extends FragmentTask {
    public ZoomSessionActivityImpl$FaceMapResultCallback$4$1 owner;

    public ZoomSessionActivityImpl$FaceMapResultCallback$4$1$3(ZoomSessionActivityImpl$FaceMapResultCallback$4$1 zoomSessionActivityImpl$FaceMapResultCallback$4$1, Fragment fragment) {
        super(fragment);
        this.owner = zoomSessionActivityImpl$FaceMapResultCallback$4$1;
    }

    @Override
    public final void removeRetryFragment() {
        if (!this.owner.parent.callback.sessionActivity.isFinishing()) {
            // commitAllowingStateLoss lets the removal go through after the activity has saved its
            // instance state, where a plain commit would throw.
            this.owner.parent.callback.sessionActivity.getFragmentManager().beginTransaction().remove(ZoomSessionActivityImpl.getIdScanFragment(this.owner.parent.callback.sessionActivity)).commitAllowingStateLoss();
            ZoomSessionActivityImpl.onRetryRemoved(this.owner.parent.callback.sessionActivity);
        }
    }
}
