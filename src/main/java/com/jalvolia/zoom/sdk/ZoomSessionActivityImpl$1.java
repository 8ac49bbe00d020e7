/*
 * Fragment task that puts the activity's active fragment into its fragment container, replacing
 * whatever is there, under the tag "Results", and adds the change to the back stack named "zoom".
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;

public final class ZoomSessionActivityImpl$1 extends BaseFragmentTask {
   public ZoomSessionActivityImpl activity;

   public ZoomSessionActivityImpl$1(ZoomSessionActivityImpl activity, Fragment fragment) {
      super(fragment);
      this.activity = activity;
   }

   @Override
   public final void execute() {
      // Because the change is on the back stack, a back press can undo this replace. The fragment
      // shown is the one getActiveFragment returns when execute runs.
      this.activity.getFragmentManager().beginTransaction().replace(ZoomSessionActivityImpl.getFragmentContainerId(this.activity), ZoomSessionActivityImpl.getActiveFragment(this.activity), "Results").addToBackStack("zoom").commit();
   }
}
