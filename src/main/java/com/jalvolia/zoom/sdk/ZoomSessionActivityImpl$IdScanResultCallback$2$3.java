/*
 * Runs after a failed ID-scan result message has been shown. It either ends the session after too
 * many retries, or resets the capture screen for another attempt. For a retry it picks the ID type
 * and the side to capture, starts the fade animations, swaps the visible layouts and removes the
 * retry fragment. It then schedules control re-enabling at 800 ms and ID-scan fragment removal at
 * 1000 ms.
 */
package com.jalvolia.zoom.sdk;

import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

public final class ZoomSessionActivityImpl$IdScanResultCallback$2$3 implements Runnable {
    public final ZoomSessionActivityImpl$IdScanResultCallback$2 parent;

    public ZoomSessionActivityImpl$IdScanResultCallback$2$3(ZoomSessionActivityImpl$IdScanResultCallback$2 zoomSessionActivityImpl$IdScanResultCallback$2) {
        this.parent = zoomSessionActivityImpl$IdScanResultCallback$2;
    }

    @Override
    public final void run() {
        // Cutoff example: at 4 attempts the retry goes ahead, while at 5 or more completeSession
        // is called with the current session and ID-scan statuses.
        if (ZoomSessionActivityImpl.getRetryAttempts(this.parent.callback.sessionActivity) >= 5) {
            this.parent.callback.sessionActivity.completeSession(this.parent.callback.sessionActivity.sessionResult.getStatus(), this.parent.callback.sessionActivity.idScanResult.getZoomIDScanStatus());
            return;
        }
        ZoomSessionActivityImpl.prepareRetry(this.parent.callback.sessionActivity);
        this.parent.callback.sessionActivity.retryInProgress = true;
        this.parent.callback.sessionActivity.retryMode = this.parent.retryMode;
        // A passport is always captured from the front. Any other ID type is treated as an ID
        // card, and only BACK retry mode switches capture to the back side.
        if (this.parent.callback.sessionActivity.idScanResult.getZoomIDType() == ZoomIDType.PASSPORT) {
            this.parent.callback.sessionActivity.currentIdType = ZoomIDType.PASSPORT;
            this.parent.callback.sessionActivity.captureInstructionsText.setText(R.string.zoom_idscan_capture_passport_instruction_message);
            this.parent.callback.sessionActivity.captureSide = ZoomSessionActivityImpl.CaptureSide.FRONT;
        } else {
            this.parent.callback.sessionActivity.currentIdType = ZoomIDType.ID_CARD;
            if (this.parent.retryMode == ZoomIDScanRetryMode.BACK) {
                this.parent.callback.sessionActivity.captureInstructionsText.setText(R.string.zoom_idscan_capture_id_card_back_instruction_message);
                this.parent.callback.sessionActivity.captureSide = ZoomSessionActivityImpl.CaptureSide.BACK;
            } else {
                this.parent.callback.sessionActivity.captureInstructionsText.setText(R.string.zoom_idscan_capture_id_card_front_instruction_message);
                this.parent.callback.sessionActivity.captureSide = ZoomSessionActivityImpl.CaptureSide.FRONT;
            }
        }
        this.parent.callback.sessionActivity.captureFrameView.setIDType(this.parent.callback.sessionActivity.currentIdType);
        // Forcing alpha to 1 first makes the view fully cover the camera before it fades out: it
        // waits 500 ms, then fades over 300 ms. The ID-scan layout meanwhile fades in over 500 ms.
        this.parent.callback.sessionActivity.cameraTransitionView.setAlpha(1.0f);
        this.parent.callback.sessionActivity.cameraTransitionView.animate().alpha(0.0f).setDuration(300).setStartDelay(500).setInterpolator(new DecelerateInterpolator());
        this.parent.callback.sessionActivity.idScanLayout.animate().alpha(1.0f).setDuration(500).setStartDelay(0).setInterpolator(new DecelerateInterpolator());
        // Visibility 4 is View.INVISIBLE, so the type-selection layout keeps its space, while 0
        // (View.VISIBLE) shows the camera and interface layouts.
        this.parent.callback.sessionActivity.idScanTypeLayout.setVisibility(4);
        this.parent.callback.sessionActivity.idScanCameraLayout.setVisibility(0);
        this.parent.callback.sessionActivity.idScanInterfaceLayout.setVisibility(0);
        ZoomSessionActivityImpl.setRetryUiEnabled(this.parent.callback.sessionActivity, false);
        // Uses the FragmentTask the activity already holds, which is separate from the new one
        // scheduled below.
        ZoomSessionActivityImpl.getFragmentTask(this.parent.callback.sessionActivity).removeRetryFragment();
        Handler handler = new Handler();
        handler.postDelayed(new ZoomSessionActivityImpl$IdScanResultCallback$2$3$4(this), 800);
        handler.postDelayed(new ZoomSessionActivityImpl$IdScanResultCallback$2$3$3(this, ZoomSessionActivityImpl.getIdScanFragment(this.parent.callback.sessionActivity)), 1000);
    }
}
