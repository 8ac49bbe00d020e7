/*
 * Runnable that starts a capture on the ID-scan screen. It disables the accept, retake and take
 * buttons, shows the hold-steady text and a shutter effect, and 100 ms later hides the shutter and
 * tap-to-focus hint and has the capture frame compute its coordinates.
 */
package com.jalvolia.zoom.sdk;

import android.os.Handler;
import android.view.View;

public final class ZoomSessionActivityImpl$19 implements Runnable {
   public final ZoomSessionActivityImpl activity;

   public ZoomSessionActivityImpl$19(ZoomSessionActivityImpl activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // The buttons are disabled here and are not enabled again in this runnable.
      this.activity.acceptPictureButton.setEnabled(false);
      this.activity.retakePictureButton.setEnabled(false);
      this.activity.takePictureButton.setEnabled(false);
      this.activity.captureInstructionsText.setText(R.string.zoom_idscan_capture_hold_steady_message);
      this.activity.shutterEffectContainer.setVisibility(View.VISIBLE);
      (new Handler()).postDelayed(new Runnable() {
         @Override
         public final void run() {
            activity.shutterEffectContainer.setVisibility(View.INVISIBLE);
            // A zero delay still posts, so the calculation runs after the current message and
            // after the visibility changes already made.
            activity.captureFrameView.postDelayed(new IdCaptureFrameView.CalculateCaptureFrameCoordinates(activity.captureFrameView), 0L);
            activity.tapToFocusText.setVisibility(View.INVISIBLE);
         }
      }, 100L);
   }
}
