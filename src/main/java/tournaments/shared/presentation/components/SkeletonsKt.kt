/*
 * Draws placeholder shapes while tournament content loads. AnimatedSkeleton builds a pulsing color
 * and a 12dp rounded shape and hands both to SkeletonRow, always in collapsed mode. SkeletonRow
 * lays out a header line and then count tall card placeholders, all painted from that one color
 * source.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.animatePulse

@Composable
public fun AnimatedSkeleton(modifier: Modifier, count: Int): Unit {
    val pulse = animatePulse(
        KdsTheme.colorScheme.background.placeholder.primary,
        KdsTheme.colorScheme.background.placeholder.secondary
    )
    val shape = RoundedCornerShape(12.dp)
    // Boxes read the animated color lazily so only the drawing follows the pulse
    val color = remember(pulse) { { pulse.value } }
    SkeletonRow(
        isExpanded = false,
        color = color,
        roundedShape = shape,
        modifier = modifier,
        count = count
    )
}

@Composable
public fun SkeletonRow(
    isExpanded: Boolean,
    color: () -> Color,
    roundedShape: RoundedCornerShape,
    modifier: Modifier,
    count: Int = 2
): Unit {
    Column(modifier = modifier) {
        // Expanded mode draws two header boxes, 90dp and 42dp wide, with a weighted spacer that
        // pushes the second one to the row's right edge. Collapsed mode draws a single 206dp bar
        // instead.
        if (isExpanded) {
            Row {
                SkeletonBox(
                    width = 90.dp,
                    height = 24.dp,
                    shape = roundedShape,
                    color = color
                )
                Spacer(modifier = Modifier.weight(1.0f, fill = true))
                SkeletonBox(
                    width = 42.dp,
                    height = 24.dp,
                    shape = roundedShape,
                    color = color
                )
            }
        } else {
            SkeletonBox(
                width = 206.dp,
                height = 24.dp,
                shape = roundedShape,
                color = color
            )
        }
        Spacer(
            modifier = Modifier
                .height(KdsTheme.spacing.medium)
        )
        // Each card is full width and 206dp tall, and each is followed by its own xLarge spacer.
        // So count 2 gives card, gap, card, gap, and a count of 0 or less draws only the header
        // and its gap.
        repeat(count) {
            SkeletonBox(
                modifier = Modifier.fillMaxWidth(),
                height = 206.dp,
                shape = roundedShape,
                color = color
            )
            Spacer(
                modifier = Modifier
                    .height(KdsTheme.spacing.xLarge)
            )
        }
    }
}
