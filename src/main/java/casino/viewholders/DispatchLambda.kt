/*
 * A single function object that runs one of three actions chosen by kind, using the target and
 * argument captured at construction and the value passed to invoke. Kind 0 forwards a game click
 * for position argument to a CasinoCategoryViewHolder. Kind 1 writes a bet-selection label and
 * option onto a CasinoCallbacks value. Any other kind treats argument as a question index and
 * returns an updated DetailsState; kinds 0 and 1 return Unit.
 */
package casino.viewholders

import common.helpers.CasinoCallbacks
import common.helpers.analytics.betslip.BetslipSurface
import master.details.ui.DetailsState
import master.details.ui.questions.models.MasterQuestionsUiModel
import master.details.ui.questions.models.MasterSelectionDialogUiModel
import master.details.ui.questions.models.SelectionUiModel

class DispatchLambda : (Any?) -> Any? {

    val target: Any

    val kind: Int

    val argument: Int

    /**
     * Parameters come in the order argument, kind, target, and kind must match the target type
     * that invoke casts to.
     */
    constructor(argument: Int, kind: Int, target: Any) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * Shortcut for kind 0.
     */
    constructor(target: CasinoCategoryViewHolder, argument: Int) {
        this.target = target
        this.kind = 0
        this.argument = argument
    }

    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            (target as CasinoCategoryViewHolder).onGameClick(argument)
            return kotlin.Unit
        } else if (kind == 1) {
            (value as CasinoCallbacks).setCustomProperty("betSelection", when (argument) {
                1 -> "Single"
                2 -> "Multiple"
                3 -> "System"
                4 -> "SuperKombi"
                else -> "Unknown"
            })
            value.setOptionSelected((target as BetslipSurface).optionSelectedValue)
            return kotlin.Unit
        } else {
            val selection = target as SelectionUiModel

            val detailsUiModel = (value as DetailsState).detailsUiModel

            // Replace the question at the given index with its updated selection
            val questions = detailsUiModel.questions.questions.toMutableList().apply {

                set(argument, get(argument).withSelection(selection))
            }

            // Returns a new state with the question replaced and the selection dialog hidden but
            // keeping its question; an index outside the list makes get throw
            // IndexOutOfBoundsException.
            return value.copy(
                    detailsUiModel = detailsUiModel.copy(
                            questions = MasterQuestionsUiModel(questions = questions),
                            selectionDialog = MasterSelectionDialogUiModel(
                                    visible = false,
                                    question = detailsUiModel.selectionDialog.question
                            )
                    ))
        }
    }

}
