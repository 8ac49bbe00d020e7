/*
 * Draws rounded placeholder shapes for loading states, each handing its size, shape and colour to
 * SkeletonBox. The colour arrives as a lambda and is passed through unchanged, not called here.
 */
package casino.composables.common.evdeNex.skeletons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * Only height is set, in dp from a plain Float with a default of 68. Width comes from
 * fillMaxWidth, which is appended to the caller's modifier. Corners are 16 dp.
 */
@Composable
fun drawIconSkeleton(
    height: Float = 68f,
    modifier: Modifier = Modifier,
    color: () -> Color,
) {
    SkeletonBox(
        modifier = modifier.fillMaxWidth(),
        height = height.dp,
        color = color,
        shape = RoundedCornerShape(16.dp),
    )
}

/**
 * Unlike the icon skeleton, this one takes a fixed width (default 120 dp) and passes the caller's
 * modifier on unchanged. Corners are 8 dp.
 */
@Composable
fun drawTextSkeleton(
    modifier: Modifier = Modifier,
    width: Float = 120f,
    height: Float = 16f,
    color: () -> Color,
) {
    SkeletonBox(
        modifier = modifier,
        width = width.dp,
        height = height.dp,
        color = color,
        shape = RoundedCornerShape(8.dp),
    )
}
