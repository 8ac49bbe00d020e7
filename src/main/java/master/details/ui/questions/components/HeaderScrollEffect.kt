/*
 * Drives the header synchronisation by watching the pager through snapshotFlow and handing each
 * new page, offset and scrolling state to HeaderScrollCollector, which moves headerScrollState.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import master.details.ui.questions.models.MasterDetailsUiModel

private class HeaderScrollEffect(
    private val headerViewportWidthPx: MutableIntState,
    private val pagerState: PagerState,
    private val model: MasterDetailsUiModel,
    private val headerScrollState: ScrollState,
) {
    suspend operator fun invoke() {
        // Header positions are multiples of the viewport width, so with a width of zero the effect
        // returns without collecting. The check is made once per call.
        if (headerViewportWidthPx.intValue == 0) return

        snapshotFlow {
            Triple(
                pagerState.currentPage,
                pagerState.currentPageOffsetFraction,
                pagerState.isScrollInProgress,
            )
        }.collect(
            HeaderScrollCollector(
                model = model,
                headerScrollState = headerScrollState,
                headerViewportWidthPx = headerViewportWidthPx,
            ),
        )
    }
}
