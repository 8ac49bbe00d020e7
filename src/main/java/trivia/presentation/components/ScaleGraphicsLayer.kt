/*
 * Shrinks a graphics layer horizontally by 15% per scale step and shifts it 10dp per step, so
 * scale 2 gives scaleX 0.7.
 */
package trivia.presentation.components

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal class ScaleGraphicsLayer(private val scale: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = 1f - (0.15f * scale)
        graphicsLayer.translationX = (with(graphicsLayer) { 10.dp.toPx() } * scale)
    }
}
