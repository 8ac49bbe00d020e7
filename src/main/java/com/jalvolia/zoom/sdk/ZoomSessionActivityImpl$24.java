/*
 * Runnable that re-enables one view when run, for example when posted with a delay.
 */
package com.jalvolia.zoom.sdk;

import android.view.View;

public final class ZoomSessionActivityImpl$24 implements Runnable {
   public View view;

   public ZoomSessionActivityImpl$24(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setEnabled(true);
   }
}
