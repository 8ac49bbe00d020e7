/*
 * Draws a loading placeholder for a market card. The card is a full-width row with 16dp rounded
 * corners, holding a tall block on its left half and, beside it, a square with two text bars. The
 * caller's color lambda goes unchanged to every SkeletonBox, so all pieces share one color source.
 * The JvmName makes the Java-facing class CardSkeletons instead of CardSkeletonsKt.
 */
@file:JvmName("CardSkeletons")

package common.composables.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.ui.skeleton.SkeletonBox

@Composable
fun MarketCardSkeleton(color: () -> Color) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(16.dp)),
    verticalAlignment = Alignment.CenterVertically
) {
    // This box takes half the width offered to the outer row. At 301dp it is the tallest child, so
    // it sets the card height, and the other block is vertically centered against it. Its black
    // background is clipped to the same left-rounded shape passed as shape, matching the card's
    // outer clip on the left corners.
    SkeletonBox(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    bottomStart = 16.dp
                )
            )
            .background(Color.Black),
        height = 301.dp,
        shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
        color = color
    )

    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 58dp square sits to the left of the two text bars and is centered vertically
        // inside the padded inner row.
        SkeletonBox(
            width = 58.dp,
            height = 58.dp,
            color = color
        )

        Row {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // These are two equal 160 by 16dp bars stacked with no gap, because the column
                // uses Arrangement.Top rather than spacedBy.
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
    }
}
