/*
 * Models a homepage top event as one of two variants of a sealed interface, so callers can match
 * exhaustively on Simple or SixPack and still read the shared event fields through the interface.
 * Both variants implement analyticsModel by returning their own selectionAnalyticsData parameter.
 * Simple can also carry a clock and observable Compose state for a goal animation. SixPack carries
 * market headers and selection columns instead.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

import androidx.compose.runtime.MutableState
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel
import com.selrinix.sportsbook.participant.ParticipantUiItem
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.Selections
import common.models.StatsUiModel

sealed interface TopEventUiModel {

    /**
     * Simple defaults this to 0 when it is omitted, while SixPack requires it.
     */
    val position: Int
    val participants: List<ParticipantUiItem>
    val eventId: String
    val sportId: String
    val leagueId: String
    val leagueName: String
    val eventName: String
    val sportAndLeagueBadge: SportLeagueBadgeUiModel?
    val statsUiModel: StatsUiModel?
    val analyticsModel: SelectionAnalyticsData?
    val isLiveNow: Boolean

    /**
     * The clock and goalAnimation parameters default to null. goalAnimation is nullable twice:
     * null means there is no state holder at all, while a holder whose value is null has no
     * animation to show.
     */
    data class Simple(
        override val participants: List<ParticipantUiItem>,
        val scores: List<List<ScoreUiItem>>,
        val showStats: Boolean,
        override val statsUiModel: StatsUiModel?,
        override val sportAndLeagueBadge: SportLeagueBadgeUiModel?,
        override val eventId: String,
        override val sportId: String,
        override val leagueId: String,
        override val leagueName: String,
        override val eventName: String,
        val type: Int,
        override val position: Int = 0,
        val selectionAnalyticsData: SelectionAnalyticsData?,
        override val isLiveNow: Boolean,
        val topRowIndicators: List<TopEventItem>,
        val selectionName: String?,
        val selections: Selections?,
        val traderNotes: String?,
        val lineupsEventInfo: LineupsEventInfoUi?,
        val clock: EventFakeClock? = null,
        val goalAnimation: MutableState<GoalAnimationUi?>? = null
    ) : TopEventUiModel {

        /**
         * This property is declared in the body, so it is left out of equals, hashCode and copy,
         * and it always returns selectionAnalyticsData.
         */
        override val analyticsModel: SelectionAnalyticsData?
            get() {
                return this.selectionAnalyticsData
            }
    }

    /**
     * This variant has no default for position and no clock or goal animation state.
     */
    data class SixPack(
        override val participants: List<ParticipantUiItem>,
        val scores: List<List<ScoreUiItem>>,
        val showStats: Boolean,
        override val statsUiModel: StatsUiModel?,
        override val sportAndLeagueBadge: SportLeagueBadgeUiModel?,
        override val eventId: String,
        override val sportId: String,
        override val leagueId: String,
        override val leagueName: String,
        override val eventName: String,
        val type: Int,
        override val position: Int,
        val selectionAnalyticsData: SelectionAnalyticsData?,
        override val isLiveNow: Boolean,
        val marketHeaders: java.util.ArrayList<*>,
        val selectionColumns: List<List<SelectionUiData>>,
        val indicators: List<TopEventItem>,
        val bbBoostIndicator: TopEventItem.BBBoostItem?,
        val date: String?,
    ) : TopEventUiModel {

        /**
         * Evaluated once at construction, so it is false for an empty participants list. As a body
         * property it takes no part in equals or hashCode, and copy recomputes it from the new
         * participants.
         */
        val hasFlaggedParticipant: Boolean = participants.any { it.showAmericanAt }

        /**
         * Returns selectionAnalyticsData, as in Simple.
         */
        override val analyticsModel: SelectionAnalyticsData?
            get() {
                return this.selectionAnalyticsData
            }
    }
}
