/*
 * Callable that resets the view model's pending scroll target to null when invoked.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.PreEventViewModel

internal class ClearPendingScrollTarget(
    private val viewModel: PreEventViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingScrollTarget.value = null
    }
}
