/*
 * Runnable and animator listener that puts the session screen back to its starting look. When run,
 * it restarts the brightness animation, sets the bottom branding logo if one is configured, and
 * animates the overlay background for one second from the theme background color to a fixed color;
 * this object is the update listener for that animation. It also animates the frame border from
 * the configured border color to the default color. It then resets the ID-scan and selfie
 * fragments if they exist, and applies the customization theme again when an ID-scan processor is
 * set.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

public final class ZoomSessionActivityImpl$35 implements ValueAnimator.AnimatorUpdateListener, Runnable {
   public final ZoomSessionActivityImpl activity;

   public ZoomSessionActivityImpl$35(ZoomSessionActivityImpl activity) {
      this.activity = activity;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The animated value is an Integer because ArgbEvaluator interpolates int colors; invalidate
      // makes the view redraw with the new color.
      this.activity.overlayBackgroundView.setBackgroundColor((Integer)animator.getAnimatedValue());
      this.activity.overlayBackgroundView.invalidate();
   }

   @Override
   public final void run() {
      this.activity.restartBrightnessAnimation();
      if (ZoomSDK.isInitialized()) {
         int brandingImage = ZoomSDK.config.brandingConfig.brandingImage;
         // 0 is not a valid resource id, so a zero branding image leaves the logo's drawable as it
         // was.
         if (brandingImage != 0) {
            this.activity.brandingLogoBottom.setImageDrawable(ContextCompat.getDrawable(this.activity, brandingImage));
         }
      }

      Integer backgroundColor = ZoomUtils.getThemeColor(this.activity, ZoomSDK.customization.themeConfig.backgroundColor);
      Integer color = -1;
      // ArgbEvaluator blends each channel on its own; -1 is the int whose four ARGB bytes are all
      // 0xFF, so every channel moves toward 0xFF.
      ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{backgroundColor, color});
      animator.setDuration(1000L);
      animator.addUpdateListener(this);
      animator.start();
      // The cast requires outerContainer's background to be a GradientDrawable, or a
      // ClassCastException is thrown.
      final GradientDrawable border = (GradientDrawable)this.activity.outerContainer.getBackground();
      color = ZoomUtils.getThemeColor(this.activity, ZoomSDK.customization.frameConfig.borderColor);
      Integer defaultColor = ZoomUtils.getDefaultColor(this.activity);
      animator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{color, defaultColor});
      animator.setDuration(1000L);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Stroke width is the border width in dp converted to pixels, scaled by sizeRatio and
            // truncated; for example, if dpToPx gives 6.0 and sizeRatio is 0.9, the stroke is 5
            // px.
            border.setStroke((int)(DensityUtils.dpToPx(ZoomUtils.getBorderWidthDp()) * ZoomSDK.customization.frameConfig.sizeRatio), (Integer)valueAnimator.getAnimatedValue());
            // The same drawable is set on three views, so each frame's stroke color shows on all
            // of them.
            activity.outerContainer.setBackground(border);
            activity.borderCover.setBackground(border);
            activity.frameShadowView.setBackground(border);
            activity.outerContainer.invalidate();
            activity.borderCover.invalidate();
            activity.frameShadowView.invalidate();
         }
      });
      animator.start();
      // Each fragment is reset only if it exists, so a session that has only one of them still
      // works.
      if (ZoomSessionActivityImpl.getIdScanFragment(this.activity) != null) {
         ZoomSessionActivityImpl.getIdScanFragment(this.activity).resetState();
      }

      if (ZoomSessionActivityImpl.getSelfieFragment(this.activity) != null) {
         ZoomSessionActivityImpl.getSelfieFragment(this.activity).resetState();
      }

      if (ZoomSessionActivity.idScanProcessor != null) {
         this.activity.applyCustomizationTheme();
      }

   }
}
