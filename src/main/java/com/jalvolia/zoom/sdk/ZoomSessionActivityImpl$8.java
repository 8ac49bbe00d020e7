/*
 * Runs when an animation ends and, unless ActivityUtils.keepsLayout returns true for the stored
 * activity, gives the session activity's camera container new RelativeLayout params whose margins
 * are taken from its current left, top, right and bottom positions. Any exception thrown along the
 * way is passed to ErrorReporter.report and not rethrown.
 */
package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class ZoomSessionActivityImpl$8 extends AnimatorListenerAdapter {
    public Activity activity;
    public ZoomSessionActivityImpl sessionActivity;

    public ZoomSessionActivityImpl$8(ZoomSessionActivityImpl zoomSessionActivityImpl, Activity activity) {
        this.sessionActivity = zoomSessionActivityImpl;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        try {
            // When keepsLayout is true, the container keeps whatever layout params the animation
            // left it with.
            if (!ActivityUtils.keepsLayout(this.activity)) {
                // Pin the camera container to the bounds it has after the animation
                ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(0, 0);
                layoutParams.setMargins(this.sessionActivity.cameraContainer.getLeft(), this.sessionActivity.cameraContainer.getTop(), this.sessionActivity.cameraContainer.getRight(), this.sessionActivity.cameraContainer.getBottom());
                this.sessionActivity.cameraContainer.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            // The exception stops here, so a layout failure never escapes the animator callback.
            ErrorReporter.report(e);
        }
    }
}
