/*
 * Crossfades top-winner content between states with one shared tween, which the gradient colour
 * animations also reuse so both change in step.
 */
@file:JvmName("TopWinnerCrossfadeKt")

package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun <T> CrossfadeTopWinner(
    targetState: T,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit,
) {
    Crossfade(
        targetState = targetState,
        modifier = modifier,
        animationSpec = crossfadeSpec(),
        label = "TopWinnerCrossfade",
        content = content,
    )
}

/**
 * Generic so any animated type can use it: a 300 ms tween on the Ease curve.
 */
fun <T> crossfadeSpec(): TweenSpec<T> =
    tween(DURATION_MS, easing = androidx.compose.animation.core.Ease)
