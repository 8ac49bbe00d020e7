/*
 * Turns a market note into a show-HTML-dialog action and emits it on the view model's event
 * signals.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun LiveEventDetailsViewModel.emitMarketNoteAction(note: MarketNote) {
    // Without a tutorial, the dialog uses the configured default URL, a null title and hasArticle
    // false.
    eventSignals.emit(
        LiveEventDetailsViewModel.ViewModelAction.ShowHtmlDialog(
            content = note.derivedValue.value,
            url = note.tutorial?.articleUrl ?: localConfiguration.defaultUrl,
            title = note.tutorial?.articleId?.toString(),
            hasArticle = note.tutorial?.hasArticle() == true
        )
    )
}
