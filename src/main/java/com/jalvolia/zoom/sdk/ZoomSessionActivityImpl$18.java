/*
 * Animator listener that hides a view once its animation ends.
 */
package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ZoomSessionActivityImpl$18 extends AnimatorListenerAdapter {
   public View view;

   public ZoomSessionActivityImpl$18(View view) {
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // 4 is View.INVISIBLE: the view stays hidden after the animation but keeps its layout space,
      // unlike GONE.
      this.view.setVisibility(4);
   }
}
