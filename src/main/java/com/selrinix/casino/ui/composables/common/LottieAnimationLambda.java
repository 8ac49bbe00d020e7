/*
 * Restart lambda for CasinoLottieAnimation. It keeps the values of the last run (composition,
 * modifier, iteration count, content scale, scale factor and progress provider) and passes them
 * back unchanged when Compose reruns the scope.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LottieAnimationLambda implements Function2 {
  public final com.airbnb.lottie.g composition;

  public final Modifier modifier;
  public final int iterations;
  public final androidx.compose.ui.layout.ContentScale alignment;
  public final float scale;
  /**
   * Progress is held as a function, so it is read whenever the animation calls it rather than
   * being fixed when the restart happens.
   */
  public final Function0 progressProvider;

  /**
   * The trailing int is not stored; the restart always passes RecomposeScopeImplKt.updateChangedFlags(1).
   */
  public LottieAnimationLambda(com.airbnb.lottie.g composition, Modifier modifier, int iterations, androidx.compose.ui.layout.ContentScale alignment, float scale, Function0 progressProvider, int i) {
    this.composition = composition;
    this.modifier = modifier;
    this.iterations = iterations;
    this.alignment = alignment;
    this.scale = scale;
    this.progressProvider = progressProvider;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;

    ((Integer) obj2).getClass();

    CasinoLottieAnimationKt.CasinoLottieAnimation(
        composition,
        modifier,
        iterations,
        alignment,
        scale,
        progressProvider,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
