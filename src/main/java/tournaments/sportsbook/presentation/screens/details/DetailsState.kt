/*
 * Holds the whole immutable UI snapshot for the sportsbook tournament details screen, so each
 * update is a copy of it with some fields changed. Its defaults describe the first frame: loading,
 * logged out, and not opted in but allowed to opt in. The prize, overview, event and rule lists
 * start empty, and the details tab is selected. HeaderContent reads only headerState from it.
 */
package tournaments.sportsbook.presentation.screens.details

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventsUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.HeaderBackground
import com.selrinix.ui.utils.UiText
import common.composables.tabs.TabUiModel
import common.composables.tabs.TabsRowUiModel
import tournaments.shared.presentation.components.details.TournamentDetailsHeroUiModel
import tournaments.shared.presentation.models.AllPrizesModalState
import tournaments.shared.presentation.models.LeaderboardTabState
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import tournaments.shared.presentation.models.TournamentUserProgressUiModel

/**
 * By default the header has no leading action and a close icon on the trailing side. It sits over
 * a solid bgLayout colour at alpha 1f, with zero change-animation duration. The tabsState field
 * lists the details tab at index 0 and the leaderboard tab at index 1, and selectedIndex chooses
 * between them. The hero and userProgress fields are null, and totalWinners and termsText are
 * empty strings, until a copy sets them.
 */
data class State(
    val isLoading: Boolean = true,
    val isLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val isOptedIn: Boolean = false,
    val canOptIn: Boolean = true,
    val userProgress: TournamentUserProgressUiModel? = null,
    val participateButtonState: TournamentParticipateButtonState = TournamentParticipateButtonState.PARTICIPATE,
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = null,
        trailingAction = CommonHeaderAction(
            R.drawable.ic_prisma_close,
            false,
        ),
        background = HeaderBackground.Solid(
            color = CommonHeaderColor(
                R.attr.bgLayout,
                1f,
            ),
            animateChangeDuration = 0,
        ),
    ),
    val hero: TournamentDetailsHeroUiModel? = null,
    val detailsTabContent: DetailsTabContent = DetailsTabContent(
        prizes = emptyList(),
        overview = emptyList(),
        sbEvents = SbEventsUiModel(events = emptyList(), hasNext = false),
        rules = SbOfferRulesUiModel(rules = emptyList()),
    ),
    val leaderboardTabState: LeaderboardTabState = LeaderboardTabState(),
    val totalWinners: String = "",
    val tabsState: TabsRowUiModel = TabsRowUiModel(
        tabs = listOf(
            TabUiModel(text = UiText.ResourceText(R.string.sb_tournaments__tab_details)),
            TabUiModel(text = UiText.ResourceText(R.string.sb_tournaments__tab_leaderboard)),
        ),
        selectedIndex = 0,
    ),
    val termsText: String = "",
    val shouldExpandTermsByDefault: Boolean = false,
    val notOptedInRedirectDialogVisible: Boolean = false,
    val allPrizesModalState: AllPrizesModalState = AllPrizesModalState(),
) : MviEffect
