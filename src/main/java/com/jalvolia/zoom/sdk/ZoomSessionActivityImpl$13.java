/*
 * Fragment task that removes the active fragment with a commit that tolerates lost state and then
 * calls afterFragmentRemoved, all unless the activity is finishing.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class ZoomSessionActivityImpl$13 extends BaseFragmentTask {
   public ZoomSessionActivityImpl activity;

   public ZoomSessionActivityImpl$13(ZoomSessionActivityImpl activity, Fragment fragment) {
      super(fragment);
      this.activity = activity;
   }

   @Override
   public final void execute() {
      // Once the activity is finishing, nothing happens at all, and afterFragmentRemoved is not
      // called either.
      if (!this.activity.isFinishing()) {
         FragmentTransaction transaction = this.activity.getFragmentManager().beginTransaction();
         if (ZoomSessionActivityImpl.getActiveFragment(this.activity) != null && !this.activity.isFinishing()) {
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // was saved, where a plain commit would throw.
            transaction.remove(ZoomSessionActivityImpl.getActiveFragment(this.activity)).commitAllowingStateLoss();
         }

         // Called even when there was no active fragment to remove.
         ZoomSessionActivityImpl.afterFragmentRemoved(this.activity);
      }
   }
}
