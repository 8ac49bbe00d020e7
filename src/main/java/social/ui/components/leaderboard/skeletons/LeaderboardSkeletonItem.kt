/*
 * Draws a placeholder column for one leaderboard entry: an optional rounded box on top, then a
 * circle, then two rounded boxes, all centered horizontally. The color lambda is passed unchanged
 * to every SkeletonBox, so all pieces share one fill source.
 */
package social.ui.components.leaderboard.skeletons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

@Composable
fun SkeletonItem(
    modifier: Modifier,
    color: () -> Color,
    isSelected: Boolean,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the selected item gets this extra top box, which makes its column taller; because
        // SkeletonList aligns the row to the bottom, the selected item rises above its neighbours.
        if (isSelected) {
            SkeletonBox(
                Modifier
                    .padding(bottom = KdsTheme.spacers.s)
                    .clip(RoundedCornerShape(KdsTheme.radii.l)),
                KdsTheme.sizes.m,
                KdsTheme.sizes.s,
                color = color,
            )
        }

        // aspectRatio(1f) keeps this box square before CircleShape clips it to a circle; the
        // bottom padding sits outside the square.
        SkeletonBox(
            Modifier
                .padding(bottom = KdsTheme.spacers.xxl)
                .aspectRatio(1f)
                .clip(CircleShape),
            color = color,
        )
        SkeletonBox(
            Modifier
                .padding(bottom = KdsTheme.spacers.xl)
                .clip(RoundedCornerShape(KdsTheme.radii.m)),
            KdsTheme.sizes.xl,
            KdsTheme.sizes.xs,
            color = color,
        )
        SkeletonBox(
            Modifier.clip(RoundedCornerShape(KdsTheme.radii.m)),
            68.dp,
            KdsTheme.sizes.s,
            color = color,
        )
    }
}
