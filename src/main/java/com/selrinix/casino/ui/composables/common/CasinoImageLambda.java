/*
 * Restart lambda for CasinoImage.Render. It stores every argument of the last run together with
 * both changed-flag words and the defaults mask, and on invoke it calls Render again with them.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import coil.request.CachePolicy;

import com.selrinix.ui.image.ImageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoImageLambda implements Function2 {
  public final ImageSource image;

  public final Modifier modifier;
  public final ImageSource placeholderImage;
  public final ContentScale contentAlignment;
  public final Integer fallbackDrawable;
  public final Shape colorFilter;
  public final int crossfadeDuration;
  public final boolean crossfade;
  public final CachePolicy cachePolicy;
  public final List transformations;
  /**
   * Replayed with bit 0 set (changed | 1). Render reads this as a restart whose defaults are
   * already resolved, so the stored resolved values are kept while the defaults remain valid.
   */
  public final int changed;
  /**
   * Replayed through updateChangedFlags without adding the restart bit.
   */
  public final int changed1;
  /**
   * Replayed unchanged, so left-out parameters keep their static slot flags and the same default
   * handling on every restart.
   */
  public final int defaults;

  public CasinoImageLambda(ImageSource casinoImageSource, Modifier modifier, ImageSource placeholderUrl, ContentScale contentAlignment, Integer fallbackDrawable, Shape colorFilter, int crossfadeDuration, boolean crossfade, CachePolicy cachePolicy, List transformations, int changed, int changed1, int defaults) {
    this.image = casinoImageSource;
    this.modifier = modifier;
    this.placeholderImage = placeholderUrl;
    this.contentAlignment = contentAlignment;
    this.fallbackDrawable = fallbackDrawable;
    this.colorFilter = colorFilter;
    this.crossfadeDuration = crossfadeDuration;
    this.crossfade = crossfade;
    this.cachePolicy = cachePolicy;
    this.transformations = transformations;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;

    ((Integer) changedArg).getClass();

    CasinoImage.Render(
        image,
        modifier,
        placeholderImage,
        contentAlignment,
        fallbackDrawable,
        colorFilter,
        crossfadeDuration,
        crossfade,
        cachePolicy,
        transformations,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
        RecomposeScopeImplKt.updateChangedFlags(changed1),
        defaults);
    return Unit.INSTANCE;
  }
}
