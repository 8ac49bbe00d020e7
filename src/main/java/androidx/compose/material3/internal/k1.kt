/*
 * Composable that builds its own Modifier, fades a Box by alphaState and passes packedValue,
 * textStyle and content to b; callers supply no modifier.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle

class k1(
    val alphaState: State<Float>,
    val packedValue: Long,
    val textStyle: TextStyle,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.graphicsLayer {
            alpha = alphaState.value
        }
        Box(modifier) {
            b(packedValue, textStyle, content)
        }
    }
}
