/*
 * Turns each new pager page into a call to onPageChanged with the page, a direction relative to
 * the previously seen page, and the matching question id, which is null when no question exists at
 * that index.
 */
package master.details.ui.questions.components

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.NavigationDirection

internal class PageChangeCollector(
    private val model: MasterDetailsUiModel,
    private val onPageChanged: suspend (Int, NavigationDirection, String?) -> Unit,
    private val previousPage: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(page: Int) {
        val direction =
            if (page > previousPage.intValue) {
                NavigationDirection.Next
            } else {
                NavigationDirection.Prev
            }

        val questionId = model.questions.questions.getOrNull(page)?.id

        previousPage.intValue = page
        onPageChanged(page, direction, questionId)
    }
}
