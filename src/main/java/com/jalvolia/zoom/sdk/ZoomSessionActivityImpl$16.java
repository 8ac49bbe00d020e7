/*
 * Runnable that calls resetCaptureState on the given activity, so the reset can be handed to
 * anything that runs a Runnable.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$16 implements Runnable {
   public ZoomSessionActivityImpl activity;

   public ZoomSessionActivityImpl$16(ZoomSessionActivityImpl activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      ZoomSessionActivityImpl.resetCaptureState(this.activity);
   }
}
