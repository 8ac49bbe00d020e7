package social.onboarding.helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.selrinix.ui.utils.coloredOverlay
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Item content for a lazy list: draws [content] for the item index and lays an overlay
 * in [color] and [shape] over the whole item.
 */
fun lazyItemComposable(
    content: @Composable (Any?, Int, Boolean) -> Unit,
    color: Color,
    shape: RoundedCornerShape,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Box(modifier = Modifier.wrapContentSize()) {
        // The item is drawn with a null item, its index and true, so the same content can serve as
        // a placeholder.
        content(null, index, true)
        // The overlay matches the size of the item, so it covers exactly the drawn content
        // whatever its height.
        Box(modifier = Modifier.matchParentSize().coloredOverlay(color, shape))
    }
}
