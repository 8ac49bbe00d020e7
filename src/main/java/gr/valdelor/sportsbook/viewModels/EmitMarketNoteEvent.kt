/*
 * Shows a market note's text in an error dialog, adding a tutorial action only when the note's
 * tutorial has an article.
 */
package gr.valdelor.sportsbook.viewModels

// Emits event for market notes
internal suspend fun PreEventViewModel.emitMarketNoteEvent(note: MarketNote) {
    val hasTutorial = note.tutorial?.hasArticle() == true
    val action = if (hasTutorial) { { addOrReplaceTutorialItem(note) } } else null
    val message = note.derivedValue.value
    _uiEvents.emit(PreEventViewModel.PreEventUiEvent.ShowErrorDialogEvent(message, action))
}
