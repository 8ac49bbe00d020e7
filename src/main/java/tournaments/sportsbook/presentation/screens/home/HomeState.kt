/*
 * Holds everything the tournaments home screen renders as one immutable value: loading, login and
 * error flags, the header, the active, upcoming and past tournament sections, the tab row and the
 * terms text. Each change produces a new instance, so the UI can compare the old and new states by
 * value.
 */
package tournaments.sportsbook.presentation.screens.home

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import com.selrinix.ui.utils.UiText
import common.composables.tabs.TabUiModel
import common.composables.tabs.TabsRowUiModel
import tournaments.shared.presentation.components.hero.TournamentsHomeHeaderUiModel
import tournaments.shared.presentation.models.PastTournamentsTabState
import tournaments.shared.presentation.models.TournamentUiModelList
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel

/**
 * Every field has a default, so HomeState() is a valid first state: isLoading is true and isError
 * is false. The header gradient uses the same colour attribute at full opacity at top and bottom,
 * which gives a uniform fill. tabsState starts on index 0, the all-tournaments tab, and the
 * past-tournaments tab is index 1. As a data class, updates go through copy, which keeps the
 * fields that are not named.
 */
data class HomeState(
    val isLoading: Boolean = true,
    val isLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val headerState: CommonHeaderState = CommonHeaderState(
        trailingAction = CommonHeaderAction(R.drawable.ic_prisma_close, false),
        title = CommonHeaderTitle(),
        background = HeaderBackground.VerticalGradient(
            topColor = CommonHeaderColor(
                R.attr.bgDialogAlt,
                1f
            ),
            bottomColor = CommonHeaderColor(
                R.attr.bgDialogAlt,
                1f
            ),
        )
    ),
    val headerUiModel: TournamentsHomeHeaderUiModel = TournamentsHomeHeaderUiModel(),
    val activeTournaments: TournamentUiModelList = TournamentUiModelList(),
    val upcomingTournaments: TournamentsUpcomingSectionUiModel = TournamentsUpcomingSectionUiModel(),
    val pastTournamentsTabState: PastTournamentsTabState = PastTournamentsTabState(),
    val tabsState: TabsRowUiModel = TabsRowUiModel(
        tabs = listOf(
            TabUiModel(UiText.ResourceText(R.string.sb_tournaments__tab_all_tournaments)),
            TabUiModel(UiText.ResourceText(R.string.sb_tournaments__tab_my_past_tournaments))
        ),
        selectedIndex = 0
    ),
    val termsText: String = "",
    val shouldExpandTermsByDefault: Boolean = false
) : MviEffect
