package arena.presentation.components.listingCard

import androidx.compose.ui.unit.IntOffset

// Mode 0 yields the fixed slide offset; any other mode yields an IntOffset moved down by that offset.
internal class AbsoluteOffsetLambda(private val offset: Int, private val mode: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return if (mode == 0) {
            offset
        } else {
            // The horizontal offset is always 0; only the vertical position shifts, by offset
            // pixels.
            IntOffset(x = 0, y = offset)
        }
    }
}
