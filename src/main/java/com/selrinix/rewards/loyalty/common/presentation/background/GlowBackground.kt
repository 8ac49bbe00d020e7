/*
 * Draws a radial gradient glow that fades in while state.isLoading is true and fades out when it
 * is false.
 */
package com.selrinix.rewards.loyalty.common.presentation.background

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun animatedGlow(state: BackgroundState, modifier: Modifier) {
    val targetAlpha = if (state.isLoading.value) 1f else 0f

    val animatedAlpha by animateFloatAsState(
        targetValue = targetAlpha,
        label = "LoyaltyHubGlowAlpha",
    )

    Canvas(modifier = modifier) {
        // Skips drawing once the fade has nearly reached zero.
        if (animatedAlpha <= 0.01f) return@Canvas

        // Each colour stop scales with animatedAlpha, so at alpha 0.5 the white stop is 0.1. The
        // centre sits on the top edge at x = glowAt, with radius = position.
        val brush = Brush.radialGradient(
            colors = listOf(
                GlowWhite.copy(alpha = 0.2f * animatedAlpha),
                GlowYellow.copy(alpha = 0.10f * animatedAlpha),
                GlowViolet.copy(alpha = 0.10f * animatedAlpha),
                Color.Transparent,
            ),
            center = Offset(state.glowAt.value, 0f),
            radius = state.position.value,
        )

        drawRect(brush = brush)
    }
}
