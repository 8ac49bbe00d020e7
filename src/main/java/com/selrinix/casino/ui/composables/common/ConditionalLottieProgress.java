/*
 * Supplies an animation progress value on demand: the fixed progress while the flag is set,
 * otherwise the live progress read from the Lottie animation state.
 */
package com.selrinix.casino.ui.composables.common;

import kotlin.jvm.functions.Function0;

public final class ConditionalLottieProgress implements Function0 {
  public final boolean shouldRenderAtStartingFrame;
  public final float progress;
  public final com.airbnb.lottie.compose.LottieAnimationState composition;

  public ConditionalLottieProgress(boolean disableAnimation, float progress, com.airbnb.lottie.compose.LottieAnimationState composition) {
    this.shouldRenderAtStartingFrame = disableAnimation;
    this.progress = progress;
    this.composition = composition;
  }

  @Override
  public final Object invoke() {
    // Because progress is read inside invoke rather than at construction, each call sees the
    // state's current value.
    if (shouldRenderAtStartingFrame) {
      return progress;
    } else {
      return composition.getProgress();
    }
  }
}
