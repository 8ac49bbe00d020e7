/*
 * Touch listener that turns a finger-down touch (action 0 is MotionEvent.ACTION_DOWN) into a
 * tap-to-focus request at the touch point, using idScanCameraContainer as the view.
 */
package com.jalvolia.zoom.sdk;

import android.view.MotionEvent;
import android.view.View;

public final class ZoomSessionActivityImpl$17 implements View.OnTouchListener {
   public ZoomSessionActivityImpl activity;

   public ZoomSessionActivityImpl$17(ZoomSessionActivityImpl activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Only touches below the flash button and the frame's top margin trigger focusing
      if (event.getAction() == 0 && event.getY() > this.activity.flashButton.getHeight() + ZoomSDK.customization.frameConfig.topMargin + 50)
         try {
            // Any exception from focusing is swallowed, so a failed focus leaves the screen as it
            // was.
            ZoomSessionActivityImpl.getTapToFocusHandler(this.activity).focusAt(event, this.activity.idScanCameraContainer);
         } catch (Exception e) {
         }

      // Returns true for every event, so the touch is consumed even when it is ignored.
      return true;
   }
}
