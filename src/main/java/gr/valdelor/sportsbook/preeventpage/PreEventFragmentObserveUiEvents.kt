/*
 * Forwards page UI events to their collector until the coroutine is cancelled.
 */
package gr.valdelor.sportsbook.preeventpage

internal suspend fun PreEventFragment.observeUiEvents(): Nothing = preEventViewModel.uiEvents.collect(
    PreEventUiEventCollector(this)
)
