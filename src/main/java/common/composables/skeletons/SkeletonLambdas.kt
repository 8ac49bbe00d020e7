/*
 * Draws one grid-cell placeholder: a 134 by 75dp block with 8dp rounded corners over a 45 by 12dp
 * bar, 8dp apart and left-aligned, for a total height of 95dp.
 */
package common.composables.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * This is visible only inside its module, and GridSkeleton places four of these in its grid.
 */
@Composable
internal fun BoxGridSkeleton(color: () -> Color) = Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
) {
    SkeletonBox(
        width = 134.dp,
        height = 75.dp,
        shape = RoundedCornerShape(8.dp),
        color = color
    )

    SkeletonBox(
        modifier = Modifier.align(Alignment.Start),
        width = 45.dp,
        height = 12.dp,
        shape = RoundedCornerShape(8.dp),
        color = color
    )
}
