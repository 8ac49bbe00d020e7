/*
 * Describes where a selection to be added comes from, as five sealed cases, each wrapping the UI
 * model it was built from. BetCopilotEvent carries these through OnSelectionClicked and
 * InputEvent.AddToBetSlip.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel

sealed interface SelectionSource {
    data class SimpleSelection(
        val selection: SelectionUiData,
        val sportType: String,
        val regionName: String,
        val leagueName: String,
    ) : SelectionSource

    data class BetBuilder(val betBuilder: BetCopilotBetBuilderComponent) : SelectionSource

    /**
     * equals and hashCode still use only acca, while toString prints a fixed "cardPosition=0" even
     * though the class has no such field.
     */
    data class AccaAddAll(val acca: AccaUIModel) : SelectionSource {
        // The add-all entry always sits at card position 0.
        override fun toString(): String = "AccaAddAll(cardPosition=0, acca=$acca)"
    }

    /**
     * Carries one leg in accaSelection together with its whole acca and a card position chosen by
     * the caller.
     */
    data class AccaSelection(
        val cardPosition: Int,
        val acca: AccaUIModel,
        val accaSelection: AccaSelectionUIModel,
    ) : SelectionSource

    data class SmartPick(val card: SmartPickCardUiModel) : SelectionSource
}
