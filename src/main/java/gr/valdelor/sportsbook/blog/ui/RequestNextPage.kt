/*
 * Sets the loading flag to true before asking the paginator for the next page.
 */
package gr.valdelor.sportsbook.blog.ui

import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel
import kotlinx.coroutines.flow.update

internal fun BlogViewModel.requestNextPage() {
    loadingState.update { true }
    paginator.loadNextPage()
}
