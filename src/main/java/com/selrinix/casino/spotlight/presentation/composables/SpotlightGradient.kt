/*
 * Builds gradient brushes for spotlight cards from theme palette colors or from a game's color
 * codes. A shared four-stop helper turns three colors into a brush. Each composable caches its
 * brush with remember, keyed on its input colors, so the brush is rebuilt only when a color
 * changes.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.ui.utils.parseColorOrNull

/**
 * The mid color sits at the halfway point, and the end color is held from 0.75 to 1.0, so the last
 * quarter is flat.
 */
internal fun createGradient(startColor: Color, midColor: Color, endColor: Color) = Brush.h(
    0.00f to startColor,
    0.50f to midColor,
    0.75f to endColor,
    1.00f to endColor,
)

@Composable
internal fun themeGradient(): Brush {
    val second = KdsTheme.colorScheme.gradientPalette().primary.stops.start
    val third = KdsTheme.colorScheme.gradientPalette().primary.stops.center
    val fourth = KdsTheme.colorScheme.surfacePalette().card.background.overlay.color
    val fifth = KdsTheme.colorScheme.surfacePalette().base.color
    // Keyed on all four resolved colors, so a theme change yields a new brush.
    return remember(second, third, fourth, fifth) {
        Brush.h(
            0.00f to second,
            0.50f to third,
            0.75f to fourth,
            1.00f to fifth,
        )
    }
}

@Composable
internal fun gameGradient(selectedGame: CasinoPixelPlusGameUiModel): Brush {
    val first = KdsTheme.colorScheme.gradientPalette().primary.stops.start
    val second = KdsTheme.colorScheme.gradientPalette().primary.stops.center
    val third = KdsTheme.colorScheme.gradientPalette().primary.stops.end

    val colorCode = selectedGame.gameAssets.colorCode
    val colorCode50 = selectedGame.gameAssets.colorCode50

    // Falls back to the theme's start, center and end stops when either game color code fails to
    // parse.
    return remember(colorCode, colorCode50, first, second, third) {
        val color1 = colorCode.parseColorOrNull()
        val color2 = colorCode50.parseColorOrNull()

        if (color1 != null && color2 != null) {
            // Starts from the game color fully transparent, reaches full opacity by the midpoint,
            // then blends to the second color at the end.
            Brush.h(
                0.00f to color1.copy(alpha = 0f),
                0.50f to color1.copy(alpha = 1f),
                0.75f to color1.copy(alpha = 1f),
                1.00f to color2.copy(alpha = 1f),
            )
        } else {
            createGradient(first, second, third)
        }
    }
}

@Composable
internal fun secondaryGradient(): Brush {
    val first = KdsTheme.colorScheme.gradientPalette().primary.stops.start
    val second = KdsTheme.colorScheme.gradientPalette().primary.stops.accent
    val third = KdsTheme.colorScheme.gradientPalette().primary.stops.end
    return remember(first, second, third) {
        createGradient(first, second, third)
    }
}
