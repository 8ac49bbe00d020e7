/*
 * Models the state of a bets screen as a sealed interface with one data class for each tab: open,
 * settled and saved. The interface carries the fields every tab shares, such as the bet list,
 * filters, the empty-list message, onboarding and the book-code model. Each variant fixes its own
 * tab type and adds fields only it needs, such as live scores and cashout confirmation for open
 * bets, or per-bet errors for saved bets. Because the interface is sealed, a `when` over a state
 * can cover the three variants exhaustively.
 */
package gr.valdelor.sportsbook.myBets.models.state

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.LiveScores
import gr.valdelor.sportsbook.enums.BetTabType
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.models.AnalyticsTextItem
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding
import gr.valdelor.sportsbook.myBets.models.CashoutConfirmationState
import gr.valdelor.sportsbook.myBets.models.OpenBetFilter
import gr.valdelor.sportsbook.myBets.models.SettledBetFilter
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.SavedBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardConfiguration
import gr.valdelor.sportsbook.viewModels.LoadBookCodeUiModel

sealed interface MyBetsState {
    val list: List<BetUiModel>
    val loadBookCodeUIModel: LoadBookCodeUiModel?
    val emptyListMessage: Int
    /**
     * Variants may narrow this to a subtype such as OpenBetFilter, because Kotlin's read-only List
     * and Set are covariant.
     */
    val betFilters: List<AnalyticsTextItem>
    val betTabType: BetTabType
    val selectedFilters: Set<AnalyticsTextItem>
    val onboarding: BetsOnboarding?
    val openBetsCount: Int

    data class OpenBets(
        override val list: List<BetUiModel>,
        val betCardConfiguration: OpenBetCardConfiguration,
        val loadingRebetId: String?,
        override val emptyListMessage: Int,
        override val betFilters: List<OpenBetFilter>,
        override val selectedFilters: Set<OpenBetFilter>,
        val collapsedBets: Set<String>,
        override val onboarding: BetsOnboarding?,
        override val loadBookCodeUIModel: LoadBookCodeUiModel?,
        val liveScores: Map<String, LiveScores>,
        val betCounters: Map<String, BetCounters>,
        val favouriteBetIds: Set<String>,
        val activePushNotificationsSubscriptionIds: Set<String>,
        val eventsWithPitches: Set<String>,
        val eventsWithStreams: Set<String>,
        val activePitchState: PitchState,
        val activeStreamsState: StreamState,
        val betCashoutConfirmationState: CashoutConfirmationState?,
        val bettingTutorials: BettingTutorials
    ) : MyBetsState {
        /**
         * Derived from the list on every read, so three bets in `list` give a count of 3.
         */
        override val openBetsCount: Int
            get() = list.size
        /**
         * Declared in the body rather than the constructor, so it is fixed for the variant and
         * left out of the generated equals, hashCode, copy and toString.
         */
        override val betTabType = BetTabType.OPEN
    }

    /**
     * Unlike OpenBets, this variant takes `openBetsCount` as a constructor value instead of
     * deriving it from `list`.
     */
    data class SettledBets(
        override val list: List<BetUiModel>,
        val betCardConfiguration: SettledBetCardConfiguration,
        val loadingRebetId: String?,
        override val openBetsCount: Int,
        override val emptyListMessage: Int,
        override val betFilters: List<SettledBetFilter>,
        override val selectedFilters: Set<SettledBetFilter>,
        val collapsedBets: Set<String>,
        override val onboarding: BetsOnboarding?,
        override val loadBookCodeUIModel: LoadBookCodeUiModel?,
        val bettingTutorials: BettingTutorials
    ) : MyBetsState {
        override val betTabType = BetTabType.SETTLED
    }

    /**
     * Defaults let a saved-bets state be built with no rebet in progress, no filters, no
     * onboarding and the generic empty message.
     */
    data class SavedBets(
        override val list: List<BetUiModel>,
        val betCardConfiguration: SavedBetCardConfiguration,
        val loadingRebetId: String? = null,
        override val openBetsCount: Int,
        override val emptyListMessage: Int = R.string.generic___empty,
        override val betFilters: List<AnalyticsTextItem> = emptyList(),
        override val selectedFilters: Set<AnalyticsTextItem> = emptySet(),
        val collapsedBets: Set<String>,
        override val onboarding: BetsOnboarding? = null,
        override val loadBookCodeUIModel: LoadBookCodeUiModel?,
        val liveScores: Map<String, LiveScores>,
        val loadingDeleteSavedBetId: String?,
        val loadingAddSavedBetToBetslipId: String?,
        val enabledAddToBetslipBetIds: List<String>,
        val errorMessagesPerBetId: Map<String, ErrorMessageCollection>
    ) : MyBetsState {
        override val betTabType = BetTabType.SAVED

        /**
         * Wraps the error strings for one bet, defaulting to an empty list, and is looked up by
         * bet id through `errorMessagesPerBetId`.
         */
        data class ErrorMessageCollection(
            val messages: List<String> = emptyList()
        )
    }
}
