/*
 * Draws a loading placeholder for an offer card: a 104dp-tall, full-width row with a 72dp rounded
 * block on the left and, beside it, a column of two text-like bars pinned to the top plus a
 * shorter rounded bar pinned to the bottom. Each shape is an empty Spacer painted in drawBehind by
 * an object remembered against the color lambda. That object is rebuilt only when a different
 * lambda is passed in.
 */
@file:JvmName("OfferCardSkeleton")

package common.composables.skeletons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.selrinix.casino.spotlight.presentation.composables.DrawBehindLambda

@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    color: () -> Color
) {
    Row(modifier = modifier.fillMaxWidth().height(height = 104.dp)) {
        // Clip comes before drawBehind, so the fill is painted inside the 8dp rounded corners.
        Spacer(
            modifier = Modifier.width(72.dp).fillMaxHeight().clip(RoundedCornerShape(8.dp))
                .drawBehind(remember(color) { DrawBehindLambda(2, color) } as (DrawScope.() -> Unit))
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The Box takes the full 104dp row height, so TopStart and BottomStart reach the real top
        // and bottom of the card.
        Box(modifier = Modifier.fillMaxHeight()) {
            // The stacked bars total 20 + 8 + 20 = 48dp, which leaves room above the bottom bar.
            Column(modifier = Modifier.align(Alignment.TopStart)) {
                Spacer(
                    modifier = Modifier.height(height = 20.dp).width(180.dp)
                        .drawBehind(remember(color) { DrawBehindLambda(2, color) } as (DrawScope.() -> Unit))
                )
                Spacer(modifier = Modifier.height(8.dp))

                // SkeletonFunction kind 0 calls color() each time it draws and fills the whole
                // 136x20dp area with that value.
                Spacer(
                    modifier = Modifier.height(height = 20.dp).width(136.dp)
                        .drawBehind(remember(color) { SkeletonFunction(0, color) })
                )
            }
            // This bar sits in the Box, not in the Column, so align(BottomStart) places its top at
            // 104 − 20 = 84dp.
            Spacer(
                modifier = Modifier.height(height = 20.dp).width(94.dp).clip(RoundedCornerShape(8.dp))
                    .drawBehind(remember(color) { SkeletonFunction(0, color) } as (DrawScope.() -> Unit))
                    .align(Alignment.BottomStart)
            )
        }
    }
}
