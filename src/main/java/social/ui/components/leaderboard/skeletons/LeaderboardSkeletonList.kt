/*
 * Lays out three skeleton items in a row as a placeholder: a selected middle item flanked by two
 * unselected ones, all sharing one color lambda.
 */
package social.ui.components.leaderboard.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

@Composable
fun SkeletonList(
    modifier: Modifier,
    color: () -> Color,
) {
    // Bottom alignment lines up the bases of the three columns, so the selected item's extra top
    // box makes it stand taller.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacers.xxl),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Weights total 1.1, so after the two xxl gaps the middle item gets 0.5/1.1 ≈ 45% of the
        // width and each side item about 27%.
        SkeletonItem(
            modifier = Modifier.weight(0.3f),
            color = color,
            isSelected = false,
        )
        SkeletonItem(
            modifier = Modifier.weight(0.5f),
            color = color,
            isSelected = true,
        )
        SkeletonItem(
            modifier = Modifier.weight(0.3f),
            color = color,
            isSelected = false,
        )
    }
}
