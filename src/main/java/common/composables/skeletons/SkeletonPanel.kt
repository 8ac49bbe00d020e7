/*
 * Lays out a loading placeholder for a card-like panel: a full-width 184dp header block, then a
 * row with a 58dp square, two stacked 160x16dp bars and a 40dp circle. Every SkeletonBox receives
 * the same color lambda, so all shapes share one color source.
 */
@file:JvmName("SkeletonPanel")

package common.composables.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.selrinix.ui.skeleton.SkeletonBox

//region Skeleton
@Composable
fun Skeleton(color: () -> Color) {
    // Padding comes before clip, so the 16dp rounded clip applies to the inset area and trims the
    // corners of every child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp))

    ) {
        // The black rectangular background fills the full width, while the column's clip rounds
        // its outer corners.
        SkeletonBox(
            modifier = Modifier.fillMaxWidth().background(Color.Black, RectangleShape),
            height = 184.dp,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = color
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonBox(
                width = 58.dp,
                height = 58.dp,
                color = color
            )
            Row {
                // The 16dp horizontal padding spaces the bars away from the square on the left and
                // the circle on the right.
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    SkeletonBox(
                        width = 160.dp,
                        height = 16.dp,
                        color = color
                    )
                    SkeletonBox(
                        width = 160.dp,
                        height = 16.dp,
                        color = color
                    )
                }
            }
            // This is the only weighted child in the row, so it takes whatever width the square
            // and bars leave over. The value 2f has no effect on that split.
            SkeletonBox(
                modifier = Modifier.weight(2f),
                width = 40.dp,
                height = 40.dp,
                shape = CircleShape,
                color = color
            )
        }
    }
}
//endregion
