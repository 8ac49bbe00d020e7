/*
 * Draws pulsing placeholder layouts for a banner area. globalBanner creates one pulse animation
 * from the theme's skeleton colors. It hands lambdas that read the pulse's current value to the
 * header, to the short or tall row and to five full-width bars, so all boxes share one animation.
 * The JvmName annotations fix the JVM names of the file and of its header and row functions.
 */
@file:JvmName("SkeletonLayouts")

package common.composables.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.animatePulse

/**
 * One 60 dp lead box and five 122 dp boxes, all 48 dp high with 8 dp gaps, ask for 60 + 5×122 +
 * 5×8 = 710 dp of width in total.
 */
@Composable
@JvmName("shortSkeletonList")
fun short(baseColor: () -> Color) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
    ) {
        SkeletonBox(
            width = 60.dp,
            height = 48.dp,
            shape = RoundedCornerShape(8.dp),
            color = baseColor
        )
        repeat(5) {
            SkeletonBox(
                width = 122.dp,
                height = 48.dp,
                shape = RoundedCornerShape(8.dp),
                color = baseColor
            )
        }
    }
}

/**
 * One square 66 dp lead box and five 95 dp boxes, all 66 dp high with 8 dp gaps, ask for 66 + 5×95
 * + 5×8 = 581 dp of width.
 */
@Composable
@JvmName("tallSkeletonList")
fun tall(baseColor: () -> Color) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
    ) {
        SkeletonBox(
            width = 66.dp,
            height = 66.dp,
            shape = RoundedCornerShape(8.dp),
            color = baseColor
        )
        repeat(5) {
            SkeletonBox(
                width = 95.dp,
                height = 66.dp,
                shape = RoundedCornerShape(8.dp),
                color = baseColor
            )
        }
    }
}

/**
 * The 48 dp corner size is more than half of the pill's 20 dp height, so its ends are fully round.
 * The header's total height is 8 + 23 + 20 + 19 + 229 = 299 dp.
 */
@Composable
@JvmName("headerSkeleton")
fun header(baseColor: () -> Color) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SkeletonBox(
            modifier = Modifier.padding(top = 23.dp, bottom = 19.dp),
            width = 208.dp,
            height = 20.dp,
            shape = RoundedCornerShape(size = 48.dp),
            color = baseColor
        )
        SkeletonBox(
            modifier = Modifier.fillMaxWidth(),
            height = 229.dp,
            shape = RectangleShape,
            color = baseColor
        )
    }
}

// isShort picks the short row layout, otherwise the tall one.
@Composable
fun globalBanner(isShort: Boolean) {
    // The pulse runs from the skeleton start color to the skeleton end color, so its visible
    // change depends on the values the theme supplies.
    val pulseTransition = animatePulse(
        from = KdsTheme.getColorScheme().background.skeleton.start,
        to = KdsTheme.getColorScheme().background.skeleton.end
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each child receives a lambda instead of a Color, so every box reads
        // pulseTransition.value itself.
        header { pulseTransition.value }
        Column(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (isShort) {
                short { pulseTransition.value }
            } else {
                tall { pulseTransition.value }
            }
            // Five full-width 66 dp bars follow the row. Their 8 dp end padding mirrors the 8 dp
            // start padding of the enclosing column.
            repeat(5) {
                SkeletonBox(
                    modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
                    height = 66.dp,
                    shape = RoundedCornerShape(8.dp),
                    color = { pulseTransition.value }
                )
            }
        }
    }
}
