/*
 * Computes a packed pixel offset that centres an element of widthDp on centerX and lifts it yDp
 * upward.
 */
package gr.valdelor.sportsbook.ui.composables.player

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class CenteredOffsetProvider(
    val centerX: Float,
    val density: Density,
    val yDp: Float,
    val widthDp: Float
): (Density) -> IntOffset {
    override fun invoke(offset: Density): IntOffset {
        // The width is converted with the stored density, but the y shift uses the density passed
        // to invoke. For example, centerX 100 and a 40 dp width at density 2 give x 60.
        val xOffsetUpper = (centerX - density.run { Dp(widthDp).toPx() } / 2).toInt()
        val yOffsetUpper = -offset.run { Dp(yDp).roundToPx() }

        // x fills the upper 32 bits and y's low 32 bits fill the lower half, the layout IntOffset
        // expects.
        return IntOffset(
            xOffsetUpper.toLong() shl 32 or (yOffsetUpper.toLong() and 0xFFFFFFFFL)
        )
    }
}
