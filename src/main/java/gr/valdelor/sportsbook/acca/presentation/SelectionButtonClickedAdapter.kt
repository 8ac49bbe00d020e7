/*
 * Turns a selection-only button click into a SelectionButtonClicked event by adding the card index
 * and acca that were captured at construction.
 */
package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

internal class SelectionButtonClickedAdapter(
    val index: Int,
    val acca: AccaUIModel,
    val onSelectionButtonClicked: (SelectionButtonClicked) -> Unit
) : (AccaSelectionUIModel) -> Unit {
    /**
     * Forwards on every call and never filters, so repeated clicks on one selection each emit an
     * event.
     */
    override fun invoke(selection: AccaSelectionUIModel) {
        onSelectionButtonClicked(SelectionButtonClicked(index, acca, selection))
    }
}
