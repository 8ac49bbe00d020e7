/*
 * Reports pager page changes by collecting a snapshotFlow of currentPage into PageChangeCollector,
 * which tracks the previous page and calls onPageChanged.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.NavigationDirection
import kotlinx.coroutines.flow.drop

private class PageChangeEffect(
    private val pagerState: PagerState,
    private val model: MasterDetailsUiModel,
    private val onPageChanged: suspend (Int, NavigationDirection, String?) -> Unit,
    private val previousPage: MutableIntState,
) {
    suspend operator fun invoke() {
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect(
                PageChangeCollector(
                    model = model,
                    onPageChanged = onPageChanged,
                    previousPage = previousPage,
                ),
            )
    }
}
