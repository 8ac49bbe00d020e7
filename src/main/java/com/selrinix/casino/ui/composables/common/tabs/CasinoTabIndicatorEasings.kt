package com.selrinix.casino.ui.composables.common.tabs

import androidx.compose.animation.core.Easing

/**
 * Pair of easings used for the indicator's start/end edges.
 */
data class CasinoTabIndicatorEasings(
    val start: Easing,
    val end: Easing,
)
