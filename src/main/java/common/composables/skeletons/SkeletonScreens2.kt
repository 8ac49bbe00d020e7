/*
 * Draws a loading placeholder for a market card section: a rounded title bar above one row of five
 * placeholder cards, each made of a square image box and a short label bar. Every block is a
 * SkeletonBox, and all of them get the same color lambda from the caller.
 */
package common.composables.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * The color lambda is passed unchanged to every SkeletonBox, so all placeholders share one color
 * source.
 */
@Composable
fun MarketCardsSkeleton(color: () -> Color) {
    // No end padding is set, so the card row reaches the right edge.
    Column(
        modifier =
        Modifier
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonBox(
            width = 208.dp,
            height = 20.dp,
            shape = RoundedCornerShape(48.dp),
            color = color,
        )

        // Each card is 120 + 8 + 12 = 140dp tall, which is below the 206dp cap, so the cap does
        // not clip it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 206.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Placeholder cards: an image box with a short label beneath it
            repeat(5) {
                // The 8dp spacing here separates each image box from its label.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    SkeletonBox(
                        width = 120.dp,
                        height = 120.dp,
                        shape = RoundedCornerShape(8.dp),
                        color = color,
                    )

                    SkeletonBox(
                        modifier = Modifier.align(Alignment.Start),
                        width = 45.dp,
                        height = 12.dp,
                        shape = RoundedCornerShape(8.dp),
                        color = color,
                    )
                }
            }
        }
    }
}
