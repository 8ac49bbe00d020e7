/*
 * Draws a static placeholder for a filtered tab list: a header bar, a row of three tab pills and
 * five card rows, all made of rounded SkeletonBox shapes. AnimatedSkeleton gets a color state from
 * rememberSkeletonColor and wraps it in a lambda. SkeletonContent stacks the three sections and
 * passes that same lambda to each, so every box reads one shared color.
 */
@file:JvmName("FilteredTabsSkeleton")

package ralmeTec.ui.composables.filteredTabsList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.ui.skeleton.SkeletonBox
import ralmeTec.ui.composables.common.rememberSkeletonColor

@Composable
fun SkeletonHeader(
    color: () -> Color
) {
    // The header bar spans 60% of the available width, which is already reduced by the 16dp side
    // padding in SkeletonContent.
    SkeletonBox(
        modifier = Modifier
            .fillMaxWidth(0.6f)
            .height(24.dp),
        shape = RoundedCornerShape(8.dp),
        color = color
    )
}

@Composable
fun TabSkeletonRow(
    color: () -> Color
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The three pills have equal weight, so they share what is left after two 8dp gaps. On a
        // 328dp content width, each pill is (328 − 16) / 3 = 104dp.
        repeat(3) {
            SkeletonBox(
                modifier = Modifier
                    .weight(1f)
                    .height(34.dp),
                shape = RoundedCornerShape(16.dp),
                color = color
            )
        }
    }
}

@Composable
fun CardListSkeleton(
    color: () -> Color
) {
    // These rows go straight into the caller's Column, so they pick up its 8dp vertical spacing.
    repeat(5) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A fixed 72×104dp box on the left of each card row.
            SkeletonBox(
                modifier = Modifier
                    .width(72.dp)
                    .height(104.dp),
                shape = RoundedCornerShape(12.dp),
                color = color
            )

            // Takes the row width left over beside the fixed box and the 8dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                SkeletonBox(
                    width = 180.dp,
                    height = 20.dp,
                    shape = RoundedCornerShape(8.dp),
                    color = color
                )

                SkeletonBox(
                    width = 100.dp,
                    height = 18.dp,
                    shape = RoundedCornerShape(8.dp),
                    color = color
                )

                // Pushes the full-width bottom bar down, away from the two short text lines above
                // it.
                Spacer(modifier = Modifier.weight(1f))

                SkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = color
                )
            }
        }
    }
}

@Composable
fun AnimatedSkeleton() {
    val color by rememberSkeletonColor()

    // The lambda reads the delegated state only when it is called, not when it is created here.
    SkeletonContent(color = { color })
}

@Composable
fun SkeletonContent(
    color: () -> Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        SkeletonHeader(color)
        TabSkeletonRow(color)
        CardListSkeleton(color)
    }
}
