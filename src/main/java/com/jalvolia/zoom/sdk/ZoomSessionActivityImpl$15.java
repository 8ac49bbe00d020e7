/*
 * Runnable that passes a progress value to the active fragment's setProgress when run, and does
 * nothing if no fragment is active.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$15 implements Runnable {
   public ZoomSessionActivityImpl activity;
   public float progress;

   public ZoomSessionActivityImpl$15(ZoomSessionActivityImpl activity, float progress) {
      this.activity = activity;
      this.progress = progress;
   }

   @Override
   public final void run() {
      // The value is passed on as given; no range is checked here.
      if (ZoomSessionActivityImpl.getActiveFragment(this.activity) != null) {
         ZoomSessionActivityImpl.getActiveFragment(this.activity).setProgress(this.progress);
      }

   }
}
