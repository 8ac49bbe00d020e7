package common.composables.glass

import android.os.Build
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import renlaFen.presentation.SwitchFunctionB

fun FrostedGlassModifier(radius: Float): Modifier = Modifier.composed {
    // From Android 13 on, the graphics-layer path is used; older versions use the CPU bitmap path
    // below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13+: size-aware graphics layer effect
        return@composed frostedGlassLayer(radius)
    }

    // Android 12 and below: software pipeline drawn from a bitmap of the content
    val layerBlock = remember { SwitchFunctionB(18) }
    val layered = graphicsLayer(layerBlock)
    // The layer and the content drawer are chained so the bitmap effect draws inside that layer.
    layered.then(
        Modifier.drawWithContent(GlassContentDrawer(radius))
    )
}
