/*
 * Runnable that shows a message on the activity's active fragment when it runs, and drops the
 * message if no fragment is active at that moment.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$11 implements Runnable {
   public ZoomSessionActivityImpl activity;
   public String message;

   public ZoomSessionActivityImpl$11(ZoomSessionActivityImpl activity, String message) {
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final void run() {
      // The fragment is looked up when run, not when built, so a fragment swapped in meanwhile
      // gets the message.
      if (ZoomSessionActivityImpl.getActiveFragment(this.activity) != null) {
         ZoomSessionActivityImpl.getActiveFragment(this.activity).showMessage(this.message);
      }

   }
}
