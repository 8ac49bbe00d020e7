/*
 * Provides the pulsing colour for loading skeletons. It reads the skeleton start and end colours
 * from the theme, passes them to animatePulse, and returns the resulting infinite-transition
 * animation state. It has to be called during composition, because it uses the given composer for
 * both the theme reads and the animation.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.PulseLoaderKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkeletonColourAnimations {
  @NotNull
  public static final InfiniteTransition.TransitionAnimationState<Color, AnimationVector4D> skeletonColourTransition(@Nullable Composer composer) {
    // This start marker must be closed by the end marker below before the state is returned, so
    // that the group structure stays balanced.
    ComposerKt.sourceInformationMarkerStart(composer, -906616821,
        "C(casinoSkeletonColour)12@376L6,13@424L6,11@330L122:CasinoColourAnimations.kt#fhci2e");
    // The colours are read from the theme each time this runs, so a theme change reaches the pulse
    // on the next recomposition.
    InfiniteTransition.TransitionAnimationState<Color, AnimationVector4D> s = PulseLoaderKt.animatePulse(
        KdsTheme.getColorScheme(composer).getSurface().getSkeleton().getStart(),
        KdsTheme.getColorScheme(composer).getSurface().getSkeleton().getEnd(),
        0,
        composer, 0, 4);
    ComposerKt.sourceInformationMarkerEnd(composer);
    return s;
  }
}
