/*
 * Draws content into an offscreen layer, then covers it with a white overlay at 60% alpha. Any
 * positive radius gives the same overlay strength.
 */
package common.composables.blur

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.blurCompat(radius: Float): Modifier = composed {
    // remember keeps one lambda instance across recompositions, so graphicsLayer gets an equal
    // block.
    val layerBlock: GraphicsLayerScope.() -> Unit = remember {
        { compositingStrategy = CompositingStrategy.Offscreen }
    }
    graphicsLayer(layerBlock).blurFallback(radius)
}

// Draws a translucent overlay in place of a real blur.
internal fun Modifier.blurFallback(radius: Float): Modifier =
    then(drawWithContent {
        drawContent()
        // A zero or negative radius leaves the content unchanged.
        if (radius > 0f) {
            drawRect(color = Color.White.copy(alpha = 0.6f))
        }
    })
