/*
 * Re-centres a looping pager by jumping, without animation, to the same item when it nears an end.
 */
package com.selrinix.ui.carousel

import androidx.compose.foundation.pager.PagerState

suspend fun <T> pagerWrapAroundEffect(
    pagerState: PagerState,
    multiplierAccordingToListSize: Int,
    items: List<T>,
    virtualItemCount: Int,
) {
    val currentPage = pagerState.currentPage
    if (multiplierAccordingToListSize > 1) {
        // Near either end of the virtual list, jump to the same item in the middle copy
        val midPoint = (multiplierAccordingToListSize / 2) * items.size
        val realIndex = currentPage % items.size
        // Example: 4 items, multiplier 5 and 20 virtual pages give a midpoint of 8. Page 2 jumps
        // to 10, and page 17 (which is at least 16) jumps to 9.
        val targetPage = midPoint + realIndex

        if (currentPage < items.size || currentPage >= virtualItemCount - items.size) {
            pagerState.scrollToPage(targetPage)
        }
    } else {
        // With a single copy, fold back to the real index.
        val realIndex = currentPage % items.size
        if (currentPage >= items.size) {
            pagerState.scrollToPage(realIndex.coerceIn(0, items.size - 1))
        }
    }
}
