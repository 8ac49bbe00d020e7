/*
 * Composable that wraps content in a Box built on the caller's modifier, fades it by alphaState
 * and hands packedValue, textStyle and content to b.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle

class i1(
    val alphaState: State<Float>,
    val packedValue: Long,
    val textStyle: TextStyle,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        val updatedModifier = modifier.graphicsLayer {
            // Read inside the layer block, so alpha changes skip recomposition.
            alpha = alphaState.value
        }
        Box(updatedModifier) {
            b(packedValue, textStyle, content)
        }
    }
}
