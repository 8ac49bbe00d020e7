/*
 * Converts a laid-out column's pixel width to dp using the given density and passes it to the
 * callback along with the column index. As a function object, it fits wherever a
 * (LayoutCoordinates) -> Unit callback is expected.
 */
package common.composables.gamertp

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Reports the measured width of a column, converted to dp
class RtpColumnWidthMeasurer(
    private val density: Density,
    private val onWidthMeasured: (Int, Dp) -> Unit,
    private val columnIndex: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val size = coordinates.size
        // Pixels are divided by the density, so 300 px at density 2.0 gives 150 dp.
        val fontScaleWidth = with(density) {
            size.width.toDp()
        }
        onWidthMeasured(columnIndex, fontScaleWidth)
    }
}
