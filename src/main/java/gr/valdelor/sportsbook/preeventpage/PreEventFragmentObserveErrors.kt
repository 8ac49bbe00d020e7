package gr.valdelor.sportsbook.preeventpage

/**
 * Shows chat token errors as toasts.
 */
internal suspend fun PreEventFragment.observeErrors() = chatViewModelLazy.tokenErrorFlow.collect(
    ErrorMessageCollector(this)
)
