/*
 * Builds the diagonal background brush for a top-winner card from the game's dominant colour, and
 * remembers the theme colours for the card's text. The hex string becomes a pair of colour stops,
 * each stop is animated with the shared tween, and the brush is rebuilt from the animated stops
 * and the layout direction.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.ColorSimilarity

@Composable
fun topWinnerGradientBrush(dominantColourHex: String): Brush {
    val fallback = KdsTheme.colors.surface.primary.base.color

    // Opaque start and translucent end of the game's colour; theme colour if it can't be parsed
    val stops = remember(dominantColourHex, fallback) {
        // A parsable string such as "#E85F17" gives that colour at full and at 30% alpha; anything
        // else gives the theme surface colour for both stops, a flat fill.
        if (ColorSimilarity.parseColorOrNull(dominantColourHex) != null) {
            val colour = ColorSimilarity.parseColorOrNull(dominantColourHex) ?: fallback
            colour.copy(alpha = 1f) to colour.copy(alpha = 0.3f)
        } else {
            fallback to fallback
        }
    }

    // A change of hex or theme tweens each stop over 300 ms.
    val animatedStartStop by animateColorAsState(
        targetValue = stops.first,
        animationSpec = crossfadeSpec(),
        label = "TopWinnerStartColour",
    )

    val animatedEndStop by animateColorAsState(
        targetValue = stops.second,
        animationSpec = crossfadeSpec(),
        label = "TopWinnerEndColour",
    )

    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Keyed on the animated colours, so a new brush is built on each frame of a colour change.
    return remember(animatedStartStop, animatedEndStop, isRtl) {
        // Infinite offsets resolve to the drawn size, so in left-to-right the opaque colour starts
        // top-right and fades to bottom-left, and right-to-left mirrors this.
        val gradientVector = if (isRtl) {
            0f to Float.POSITIVE_INFINITY
        } else {
            Float.POSITIVE_INFINITY to 0f
        }

        Brush.linearGradient(
            colors = listOf(animatedStartStop, animatedEndStop),
            start = Offset(gradientVector.first, 0f),
            end = Offset(gradientVector.second, Float.POSITIVE_INFINITY),
        )
    }
}

/**
 * Recreates the holder only when the accent or secondary neutral colour changes.
 */
@Composable
fun rememberTopWinnerColours(): TopWinnerColourHolder {
    val accentColour = KdsTheme.colors.content.accent.primary
    val neutralColour = KdsTheme.colors.content.neutral.secondary
    return remember(accentColour, neutralColour) {
        TopWinnerColourHolder(accentColour, neutralColour)
    }
}
