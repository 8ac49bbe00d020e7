/*
 * Collects page actions until cancelled, because the collect call never returns normally.
 */
package gr.valdelor.sportsbook.preeventpage

internal suspend fun PreEventFragment.observeActions(): Nothing = preEventActionsViewModelLazy.actions.collect(
    PreEventActionsCollector(this)
)
