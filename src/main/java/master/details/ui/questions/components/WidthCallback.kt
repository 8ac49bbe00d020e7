/*
 * Writes a measured width into shared state from a layout callback. Mode 0 expects an IntSize, and
 * any other mode expects LayoutCoordinates.
 */
package master.details.ui.questions.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class WidthCallback(
    private val width: MutableIntState,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            // A value of the other type throws ClassCastException.
            0 -> width.intValue = (value as IntSize).width
            else -> width.intValue = (value as LayoutCoordinates).size.width
        }
    }
}
