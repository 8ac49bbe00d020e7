/*
 * Emits a MarketNoteEvent holding the note's derived value on the highlights flow.
 */
package gr.valdelor.sportsbook.viewModels

suspend fun UpcomingFragmentViewModel.marketNoteClick(note: MarketNote) {
    _highlightsFlow.emit(MarketNoteEvent(note.derivedValue.value))
}
