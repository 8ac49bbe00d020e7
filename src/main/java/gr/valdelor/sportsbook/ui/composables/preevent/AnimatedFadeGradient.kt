/*
 * Returns composable content for an animated-visibility block that draws a full-width strip fading
 * from transparent to a tint colour.
 */
package gr.valdelor.sportsbook.ui.composables.preevent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * padding sets the strip height in dp; the gradient reaches full tint at 70%, so a 40 dp strip is
 * solid over its bottom 12 dp.
 */
fun AnimatedFadeGradient(
    tintColor: Color,
    padding: Float
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(padding.dp)
            .background(
                brush = Brush.verticalGradient(
                    0.0f to Color.Transparent,
                    0.7f to tintColor,
                    1.0f to tintColor
                )
            )
    )
}
