/*
 * Sizes each pager page as a fraction of the available space.
 */
package com.selrinix.ui.carousel

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

class FractionPageSize(val fraction: Float) : PageSize {

    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ): Int {
        val pagesPerScreen = 1f / fraction
        // Example: fraction 0.5, space 1000, spacing 20 gives (1000 - 10) * 0.5 = 495.
        return ((availableSpace - (pagesPerScreen - 1f) * pageSpacing / pagesPerScreen) * fraction).toInt()
    }
}
