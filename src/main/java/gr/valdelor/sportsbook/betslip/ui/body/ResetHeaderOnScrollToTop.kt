/*
 * When the list is back at the top, shows a hidden header and clears its accumulated drag.
 */
package gr.valdelor.sportsbook.betslip.ui.body

internal fun BetslipBodyScrollState.resetHeaderOnScrollToTop(
    isScrolledBackToTop: androidx.compose.runtime.State<Boolean>
) {
    if (isScrolledBackToTop.value) {
        if (!isHeaderVisible.value) {
            isHeaderVisible.value = true
            accumulatedScroll = 0
        }
    }
}
