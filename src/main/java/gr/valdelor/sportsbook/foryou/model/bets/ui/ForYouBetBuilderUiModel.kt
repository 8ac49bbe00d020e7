/*
 * Holds what one bet-builder card in the For You bets list needs: the event's sport, league, date
 * and participants, the selection with its bet details, an analytics event, and callbacks for taps
 * on the event, the selection and an optional view-more action. It serves as both a ForYouBetItem
 * and a RecyclerItemDiff entry, and both of its diff checks rest on data-class equality.
 */
package gr.valdelor.sportsbook.foryou.model.bets.ui

import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import gr.valdelor.sportsbook.viewModels.hottab.ParticipantFlagUiModel

/**
 * The JvmName getters stop these properties from clashing on the JVM with the getSelectionUiData
 * and getBettingActivityEvent functions below.
 */
data class ForYouBetBuilderUiModel(
    val sportId: String?,
    val sportDrawable: Int,
    val leagueId: String,
    val date: String,
    val homeParticipant: String,
    val awayParticipant: String,
    val participantFlags: List<ParticipantFlagUiModel>,
    @get:JvmName("selectionUiData") val selectionUiData: SelectionUiData,
    val showAmericanAt: Boolean,
    val details: List<BetDetailUiModel>,
    @get:JvmName("bettingActivityEvent") val bettingActivityEvent: BettingActivityEvent,
    val showEventEffect: ForYouViewModelEvent.ShowEvent,
    val onEventClicked: (ForYouViewModelEvent.ShowEvent) -> Unit,
    val onSelectionClicked: (ForYouBetBuilderUiModel) -> Unit,
    val onViewMoreBetBuilderClicked: ((ForYouViewModelEvent.ShowEvent, Boolean) -> Unit)?,
) : ForYouBetItem {
    // ForYouBetItem is a Java interface: its getters are overridden as functions.
    override fun getSelectionUiData(): SelectionUiData = selectionUiData
    override fun getBettingActivityEvent(): BettingActivityEvent = bettingActivityEvent

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is ForYouBetBuilderUiModel) {
            return false
        }
        return this == obj
    }

    /**
     * This uses the same full equality as equalsContent, so any changed field, callbacks included,
     * makes the two count as different items.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is ForYouBetBuilderUiModel) {
            return false
        }
        return this == obj
    }
}
