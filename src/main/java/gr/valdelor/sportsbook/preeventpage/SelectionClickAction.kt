package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.PreEventViewModel

/**
 * Passes a clicked selection to the view model's selection click handler.
 */
internal class SelectionClickAction(
    private val receiver: PreEventViewModel
) : (com.selrinix.sportsbook.selection.model.SelectionUiData) -> Unit {

    /**
     * Each click goes straight to the view model's handler with no filtering.
     */
    override fun invoke(selection: com.selrinix.sportsbook.selection.model.SelectionUiData) {
        receiver.selectionClickHandler(selection)
    }
}
