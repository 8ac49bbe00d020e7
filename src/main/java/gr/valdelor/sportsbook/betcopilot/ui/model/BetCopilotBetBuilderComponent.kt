/*
 * Immutable UI state for one bet builder card, exposed as a UiModel. It holds event, league and
 * zone identity, display strings, the participants layout, bet detail rows, the selection it
 * places and whether that selection is chosen.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantsLayoutUi
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData

data class BetCopilotBetBuilderComponent(
    val sportDrawable: Int,
    val eventId: String,
    val eventName: String,
    val sportType: String,
    val leagueId: String,
    val leagueName: String,
    val zoneName: String,
    val date: String,
    val participants: BetBuilderCardParticipantsLayoutUi,
    val details: ArrayList<BetDetailUiModel>,
    val selectionUiData: SelectionUiData,
    val isSelected: Boolean
) : UiModel
