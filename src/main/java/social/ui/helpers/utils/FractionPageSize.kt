package social.ui.helpers.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.t0
import androidx.compose.foundation.pager.l

/**
 * Page size that takes the given fraction of the available space
 **/
@OptIn(ExperimentalFoundationApi::class)
class FractionPageSize(val fraction: Float) : l {
    /**
     * Ignores spacing; e.g. 1000 px available at fraction 0.8 gives 800, truncated toward zero.
     */
    override fun t0.a(
        availableSpace: Int,
        spacing: Int,
    ): Int = (availableSpace * fraction).toInt()
}
