package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Stores a measured height: mode 0 receives an [IntSize], any other mode [LayoutCoordinates]. */
class MeasuredHeightListener(private val heightState: MutableIntState, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // A mode other than 0 fed an IntSize, or mode 0 fed LayoutCoordinates, fails the cast
            // at runtime.
            0 -> heightState.intValue = (value as IntSize).height
            else -> heightState.intValue = (value as LayoutCoordinates).size.height
        }
    }
}
