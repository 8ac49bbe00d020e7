package copilot.views.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Body shown inside the AnimatedVisibility of the header, sized to the remaining [height].
 */
@Composable
internal fun AnimatedVisibilityScope.BodyVisibilityContent(
    height: Dp,
    content: @Composable () -> Unit
) {
    // The height is fixed by the caller, so content cannot grow the body past the space left under
    // the header.
    val modifier = Modifier.fillMaxWidth(1f).height(height)
    Box(modifier) {
        content()
    }
}
