/*
 * Turns a two-argument selection callback into a one-argument function by fixing the question, so
 * each selection is reported together with that question.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelection

class ItemSelectionHandler(
    val onSelect: (MasterSelection.SelectionUi, MasterQuestionData) -> Unit,
    val item: MasterQuestionData
) : (MasterSelection.SelectionUi) -> Unit {

    override fun invoke(it: MasterSelection.SelectionUi) {
        onSelect(it, item)
    }
}
