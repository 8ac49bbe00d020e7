/*
 * Keeps an infinitely looping pager away from its ends: with a multiplier above 1 it jumps from
 * the first or last cycle to the same item in the middle cycle; otherwise it folds overflowing
 * pages back into range.
 */
package com.selrinix.ui.utils.pager

import androidx.compose.foundation.pager.PagerState
import kotlin.ranges.coerceIn

suspend fun scrollToVirtualPage(
    pagerState: PagerState,
    effectiveMultiplier: Int,
    itemCount: Int,
    virtualItemCount: Int
) {
    val currentPage = pagerState.currentPage
    if (effectiveMultiplier > 1) {
        val halfOffset = (effectiveMultiplier * itemCount) / 2
        val pageInCycle = currentPage % itemCount
        // For example, multiplier 10, itemCount 4 and current 37 give halfOffset 20, pageInCycle 1
        // and target 21.
        val targetPage = halfOffset + pageInCycle

        if (currentPage < itemCount || currentPage >= virtualItemCount - itemCount) {
            pagerState.scrollToPage(targetPage)
        }
    } else {
        if (currentPage >= itemCount) {
            val targetPage = (currentPage % itemCount).coerceIn(0, itemCount - 1)
            pagerState.scrollToPage(targetPage)
        }
    }
}
