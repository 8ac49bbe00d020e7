/*
 * Runnable that leaves camera preview and shows the ID-scan layouts, fading in the scan layout and
 * the type background after a 600 ms delay. When animate is false, it also hides the type content,
 * fades out the type layout and a camera transition overlay, and fades out capture views. Button
 * listeners are attached only when the background fade ends.
 */
package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ZoomSessionActivityImpl$20 implements Runnable {
   public final ZoomSessionActivityImpl activity;
   public boolean animate;

   public ZoomSessionActivityImpl$20(ZoomSessionActivityImpl activity, boolean animate) {
      this.activity = activity;
      this.animate = animate;
   }

   @Override
   public final void run() {
      ZoomSessionActivityImpl.setPreviewActive(this.activity, false);
      this.activity.idScanCameraLayout.setVisibility(View.VISIBLE);
      this.activity.idScanTypeLayout.setVisibility(View.VISIBLE);
      this.activity.idScanLayout.setVisibility(View.VISIBLE);
      if (!this.animate) {
         this.activity.idScanTypeLayoutContent.setVisibility(View.GONE);
         // ViewPropertyAnimator starts on its own, so no start() call is needed. Both fades take
         // 300 ms; the type layout starts at 600 ms, and the transition view starts at 900 ms and
         // ends at 1200 ms.
         this.activity.idScanTypeLayout.animate().alpha(0.0F).setDuration(300L).setStartDelay(600L).setInterpolator(new DecelerateInterpolator());
         // Alpha is set to 1 first, so the fade always begins fully opaque.
         this.activity.cameraTransitionView.setAlpha(1.0F);
         this.activity.cameraTransitionView.animate().alpha(0.0F).setDuration(300L).setStartDelay(900L).setInterpolator(new DecelerateInterpolator());
         ZoomSessionActivityImpl.fadeOutCaptureViews(this.activity, this.activity.captureComplete);
      }

      this.activity.idScanLayout.animate().alpha(1.0F).setDuration(300L).setStartDelay(600L).setInterpolator(new DecelerateInterpolator());
      // Dividing by 255 turns an 8-bit alpha into the 0..1 range that View alpha uses; for
      // example, 204 becomes 0.8.
      float alpha = ZoomUtils.getBackgroundAlpha(this.activity) / 255.0F;
      this.activity.idScanTypeLayoutBackground.animate().alpha(alpha).setDuration(300L).setStartDelay(600L).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
         @Override
         public final void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            // Runs about 900 ms after run(): the 600 ms delay plus the 300 ms fade.
            activity.setupButtonListeners();
         }
      });
   }
}
