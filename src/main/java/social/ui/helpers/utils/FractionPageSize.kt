package social.ui.helpers.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

/**
 * Page size that takes the given fraction of the available space
 **/
@OptIn(ExperimentalFoundationApi::class)
class FractionPageSize(val fraction: Float) : PageSize {
    /**
     * Ignores spacing; e.g. 1000 px available at fraction 0.8 gives 800, truncated toward zero.
     */
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int,
    ): Int = (availableSpace * fraction).toInt()
}
