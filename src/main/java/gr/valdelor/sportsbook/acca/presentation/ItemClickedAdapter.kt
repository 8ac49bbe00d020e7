/*
 * Turns a selection-only click into an ItemClicked event by adding the card index and acca that
 * were fixed when the adapter was built.
 */
package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

internal class ItemClickedAdapter(
    val index: Int,
    val acca: AccaUIModel,
    val onItemClicked: (ItemClicked) -> Unit
) : (AccaSelectionUIModel) -> Unit {
    /**
     * Builds a new event on every call, so repeated clicks are all reported.
     */
    override fun invoke(selection: AccaSelectionUIModel) {
        onItemClicked(ItemClicked(index, acca, selection))
    }
}
