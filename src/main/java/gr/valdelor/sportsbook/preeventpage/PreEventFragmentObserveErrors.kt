/*
 * Shows chat token errors as toasts until the collecting coroutine is cancelled.
 */
package gr.valdelor.sportsbook.preeventpage

internal suspend fun PreEventFragment.observeErrors(): Nothing = chatViewModelLazy.tokenErrorFlow.collect(
    ErrorMessageCollector(this)
)
