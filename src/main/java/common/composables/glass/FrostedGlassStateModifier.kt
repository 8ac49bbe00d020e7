package common.composables.glass

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * Frosted glass modifier that tracks the element's measured size and applies the
 * glass effect through a graphics layer.
 *
 * @param radius Blur radius in dp
 */
fun Modifier.frostedGlassLayer(radius: Float): Modifier = composed {
    val maxRadius = radius

    // Size begins at zero until the first measurement and is updated by onSizeChanged.
    val sizeState = remember { mutableStateOf(IntSize.Zero) }
    val sizedModifier = onSizeChanged { sizeState.value = it }
    // Keyed on the radius and the fixed effect constants
    val layerBlock = remember(maxRadius, 0.55f, 0.3f) { GlassLayerBlock(maxRadius, sizeState) }
    sizedModifier.graphicsLayer(layerBlock)
}
