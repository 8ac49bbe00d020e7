/*
 * Runs after the ID-scan fragment has shown a failed face-map result. On that failure it either
 * puts up a retry screen or ends the session and shows feedback. In both cases it then schedules
 * the ID-scan fragment's removal one second later. Nothing happens if the activity is already
 * finishing.
 */
package com.jalvolia.zoom.sdk;

import android.os.Bundle;
import android.os.Handler;

public final class ZoomSessionActivityImpl$FaceMapResultCallback$4$1 implements Runnable {
    public final ZoomSessionActivityImpl$FaceMapResultCallback$4 parent;

    public ZoomSessionActivityImpl$FaceMapResultCallback$4$1(ZoomSessionActivityImpl$FaceMapResultCallback$4 zoomSessionActivityImpl$FaceMapResultCallback$4) {
        this.parent = zoomSessionActivityImpl$FaceMapResultCallback$4;
    }

    @Override
    public final void run() {
        if (!this.parent.callback.sessionActivity.isFinishing()) {
            // A lockout only changes the recorded status. The retry-or-finish choice below still
            // runs as usual.
            if (LockoutTracker.isLockedOut(this.parent.callback.sessionActivity)) {
                ZoomSessionActivityImpl.setSessionStatus(this.parent.callback.sessionActivity, ZoomSessionStatus.LOCKED_OUT);
            }
            // Either flag on the shared customization is enough to offer a retry. Each retry shown
            // is recorded as an attempt before the fragment is created.
            if (ZoomSDK.currentCustomization.retryScreenEnabled || ZoomSDK.currentCustomization.retryScreenRequested) {
                LockoutTracker.recordAttempt(this.parent.callback.sessionActivity);
                RetryFragment retryFragment = new RetryFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean("RetryWarningFlag", false);
                arguments.putBoolean("zoomTimeout", false);
                retryFragment.setArguments(arguments);
                ZoomSessionActivityImpl.showRetryFragment(this.parent.callback.sessionActivity, retryFragment);
                // The fragment is fetched back from the activity after showRetryFragment stores
                // it, and added under the tag "RetryZoom" to the activity's retry container.
                this.parent.callback.sessionActivity.getFragmentManager().beginTransaction().add(ZoomSessionActivityImpl.getRetryContainerId(this.parent.callback.sessionActivity), ZoomSessionActivityImpl.getRetryFragment(this.parent.callback.sessionActivity), "RetryZoom").commit();
            } else {
                // Finish path: the session is prepared for finishing and the tracker is ended
                // before the feedback fragment, built with a null reason, is shown.
                ZoomSessionActivityImpl.prepareFinish(this.parent.callback.sessionActivity);
                SessionTracker.end();
                ZoomFeedbackFragment feedbackFragment = new ZoomFeedbackFragment();
                Bundle arguments = new Bundle();
                arguments.putString("reason", null);
                feedbackFragment.setArguments(arguments);
                ZoomSessionActivityImpl.showFragment(this.parent.callback.sessionActivity, feedbackFragment);
                ZoomSessionActivityImpl.onSessionReady(this.parent.callback.sessionActivity);
            }
            // The new Handler posts on the calling thread's looper. The cleanup task re-reads the
            // ID-scan fragment when it runs after 1000 ms, so it removes whatever fragment is
            // current at that moment.
            new Handler().postDelayed(new ZoomSessionActivityImpl$FaceMapResultCallback$4$1$3(this, ZoomSessionActivityImpl.getIdScanFragment(this.parent.callback.sessionActivity)), 1000);
        }
    }
}
