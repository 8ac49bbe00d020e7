/*
 * Holds the whole render state of the tournament details screen as one immutable value. The
 * defaults describe the first frame: loading, logged out, no error, not opted in, no hero or user
 * progress, and the participate button in its PARTICIPATE state. Changes are made by building a
 * new instance, such as with copy. The toString override names every field explicitly, so any
 * field added later must also be added there.
 */
package tournaments.casino.presentation.screens.details

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.HeaderBackground
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.utils.UiText
import common.composables.tabs.TabUiModel
import common.composables.tabs.TabsRowUiModel
import tournaments.shared.presentation.components.details.TournamentDetailsHeroUiModel
import tournaments.shared.presentation.models.AllPrizesModalState
import tournaments.shared.presentation.models.LeaderboardTabState
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import tournaments.shared.presentation.models.TournamentUserProgressUiModel

/**
 * activePeriod defaults to 0L..0L, a range that holds only the value 0. tabsState lists Details
 * and then Leaderboard with selectedIndex 0, so index 0 is Details and index 1 is Leaderboard.
 * headerState has a trailing close icon passed with false. Its background is solid, built from the
 * bgLayout attribute with 1f, and has an animateChangeDuration of 0.
 */
data class TournamentDetailsState(
    val isLoading: Boolean = true,
    val isLoggedIn: Boolean = false,
    val isError: Boolean = false,

    val isOptedIn: Boolean = false,
    val canOptIn: Boolean = false,
    val hero: TournamentDetailsHeroUiModel? = null,
    val userProgress: TournamentUserProgressUiModel? = null,
    val activePeriod: LongRange = 0L..0L,
    val participateButtonState: TournamentParticipateButtonState = TournamentParticipateButtonState.PARTICIPATE,
    val leaderboardTabState: LeaderboardTabState = LeaderboardTabState(),
    val allPrizesModalState: AllPrizesModalState = AllPrizesModalState(),

    val totalWinners: String = "",

    val termsText: String = "",
    val shouldExpandTermsByDefault: Boolean = false,

    val tabsState: TabsRowUiModel = TabsRowUiModel(
        tabs = listOf(
            TabUiModel(text = UiText.ResourceText(R.string.sb_tournaments__tab_details)),
            TabUiModel(text = UiText.ResourceText(R.string.sb_tournaments__tab_leaderboard)),
        ),
        selectedIndex = 0,
    ),

    val headerState: CommonHeaderState = CommonHeaderState(
        trailingAction = CommonHeaderAction(
            R.drawable.ic_prisma_close, false
        ),
        background = HeaderBackground.Solid(
            color = CommonHeaderColor(
                R.attr.bgLayout,
                1f,
            ),
            animateChangeDuration = 0,
        ),
    ),
) : MviEffect {
    // The state is reported under the short name "State"
    override fun toString(): String =
        "State(isLoading=$isLoading, isLoggedIn=$isLoggedIn, isError=$isError, isOptedIn=$isOptedIn" +
            ", canOptIn=$canOptIn, hero=$hero, userProgress=$userProgress, activePeriod=$activePeriod" +
            ", participateButtonState=$participateButtonState, leaderboardTabState=$leaderboardTabState" +
            ", allPrizesModalState=$allPrizesModalState, totalWinners=$totalWinners, termsText=$termsText" +
            ", shouldExpandTermsByDefault=$shouldExpandTermsByDefault, tabsState=$tabsState" +
            ", headerState=$headerState)"
}
