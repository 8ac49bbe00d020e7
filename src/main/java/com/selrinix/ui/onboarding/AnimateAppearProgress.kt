/*
 * Drives an appear-progress Animatable to 1 over a 250 ms tween, suspending the caller until the
 * animation ends.
 */
package com.selrinix.ui.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateAppearProgress(appearProgress: Animatable<Float, AnimationVector1D>) {
    appearProgress.animateTo(targetValue = 1F, animationSpec = tween(durationMillis = 250))
}
