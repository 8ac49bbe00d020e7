/*
 * Clears the error flag and re-enables loading more, then asks the paginator to retry.
 */
package gr.valdelor.sportsbook.blog.ui

import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel
import kotlinx.coroutines.flow.update

internal fun BlogViewModel.clearErrorAndResume() {
    errorState.update { false }
    canLoadMoreState.update { true }
    paginator.retry()
}
