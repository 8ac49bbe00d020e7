/*
 * Animates the tab indicator's two edges, measured in tab units, toward the selected tab. The
 * start edge goes to selectedTabIndex and the end edge to selectedTabIndex + 1. The function picks
 * one easing per edge from the style and the direction, then launches both animations as children
 * of the receiver scope and returns without waiting for them.
 */
package com.selrinix.casino.ui.composables.common.tabs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches start/end indicator animations based on the chosen style.
 * Direction (rightward vs leftward) decides which easing each edge uses.
 */
suspend fun CoroutineScope.animateTabIndicators(
    animation: CasinoTabIndicatorAnimation,
    selectedTabIndex: Int,
    indicatorStartEdge: Animatable<Float, *>,
    animationDurationMillis: Int,
    indicatorEndEdge: Animatable<Float, *>,
) {
    // Direction compares the target with the start edge's current, possibly fractional, value.
    // From 1.0, selecting 3 gives true; selecting 1 gives false, so the leftward easings are used.
    val movingRight = selectedTabIndex > indicatorStartEdge.value
    val easings = when (animation) {
        CasinoTabIndicatorAnimation.Linear -> {
            val linear = LinearEasing
            CasinoTabIndicatorEasings(linear, linear)
        }
        // The leading edge (end when moving right, start when moving left) gets EaseOut and the
        // trailing edge gets EaseIn, so the two edges move with different timing.
        CasinoTabIndicatorAnimation.Elastic -> {
            if (movingRight) {
                CasinoTabIndicatorEasings(
                    start = TabEasings.EaseIn,
                    end = TabEasings.EaseOut
                )
            } else {
                CasinoTabIndicatorEasings(
                    start = TabEasings.EaseOut,
                    end = TabEasings.EaseIn
                )
            }
        }
    }

    // Two separate launches let both edges animate at the same time, each for the same duration.
    launch {
        indicatorStartEdge.animateTo(
            selectedTabIndex.toFloat(),
            animationSpec = tween(animationDurationMillis, easing = easings.start),
        )
    }
    launch {
        indicatorEndEdge.animateTo(
            (selectedTabIndex + 1).toFloat(),
            animationSpec = tween(animationDurationMillis, easing = easings.end),
        )
    }
}
