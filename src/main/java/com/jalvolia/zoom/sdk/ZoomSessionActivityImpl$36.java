/*
 * Runnable that, unless the session is finished, fades in the session screen: the camera
 * container, overlay background, signup container, sub-frame, border cover, frame shadow, outer
 * container and, when present, the custom back button. With the initial layout done, the camera
 * container fades in over 400 ms after an 800 ms delay; otherwise it appears at full alpha after
 * 800 ms through the handler. The other views fade to full alpha over 800 ms.
 */
package com.jalvolia.zoom.sdk;

import android.os.Handler;
import android.view.View;

public final class ZoomSessionActivityImpl$36 implements Runnable {
   public final ZoomSessionActivityImpl activity;
   public Handler handler;

   public ZoomSessionActivityImpl$36(ZoomSessionActivityImpl activity, Handler handler) {
      this.activity = activity;
      this.handler = handler;
   }

   @Override
   public final void run() {
      // A finished session skips everything, so no view is shown again after the session ends.
      if (!ZoomSessionActivityImpl.isSessionFinished(this.activity)) {
         if (ZoomSessionActivityImpl.hasInitialLayout(this.activity)) {
            this.activity.cameraContainer.setVisibility(View.VISIBLE);
            this.activity.cameraContainer.animate().alpha(1.0F).setDuration(400L).setStartDelay(800L).start();
         } else {
            // Without the initial layout there is no fade; the container appears all at once after
            // the delay.
            this.handler.postDelayed(new Runnable() {
               @Override
               public final void run() {
                  activity.cameraContainer.setVisibility(View.VISIBLE);
                  activity.cameraContainer.setAlpha(1.0F);
               }
            }, 800L);
         }

         this.activity.overlayBackgroundView.animate().alpha(1.0F).setDuration(800L).start();
         this.activity.signupContainer.animate().alpha(1.0F).setDuration(800L).start();
         this.activity.subZoomFrame.animate().alpha(1.0F).setDuration(800L).start();
         this.activity.borderCover.animate().alpha(1.0F).setDuration(800L).start();
         this.activity.frameShadowView.animate().alpha(1.0F).setDuration(800L).start();
         this.activity.outerContainer.animate().alpha(1.0F).setDuration(800L).start();
         // The custom back button may be null, and is then left alone.
         if (this.activity.customBackButton != null) {
            this.activity.customBackButton.animate().alpha(1.0F).setDuration(800L).start();
         }

      }
   }
}
