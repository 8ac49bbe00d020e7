package common.composables.layouts

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Nested scroll connection that reacts only to vertical velocity, and only on one side of zero per
 * phase.
 */
class SwipeNestedScrollConnection(
    @JvmField val minValue: () -> Float,
    @JvmField val maxValue: () -> Float,
    @JvmField val velocityMapper: (Float) -> Offset,
) : NestedScrollConnection {

    /**
     * Upward velocity passes through the mapper; downward or zero velocity consumes nothing, and
     * so does a range where min equals minus max.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y >= 0.0f || minValue() == -maxValue()) {
            return Offset.Zero
        }
        return velocityMapper(available.y)
    }

    /**
     * Downward velocity passes through the mapper; zero or upward velocity consumes nothing, and
     * so does a minimum of exactly zero.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y <= 0.0f || minValue() == 0.0f) {
            return Offset.Zero
        }
        return velocityMapper(available.y)
    }
}
