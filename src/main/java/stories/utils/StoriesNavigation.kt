/*
 * Lists every destination a story can send the user to, as one closed set of navigation commands.
 * Each subtype carries only the data its target screen needs. Singleton objects stand for targets
 * that need no arguments.
 */
package stories.utils

import com.selrinix.casino.model.CasinoGameViewModel
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import stories.data.response.CasinoPageInfo
import stories.data.response.LeagueInfo
import stories.data.response.StoryEvent
import stories.data.response.VirtualInfo
import stories.fragments.StoryBottomSheetListener

/**
 * Because the class is sealed, a `when` over it can cover every subtype without an else branch.
 * Adding a subtype makes such exhaustive `when` expressions fail to compile until they handle it.
 */
sealed class StoriesNavigation {
    data class NavigateToLeague(val leagueInfo: LeagueInfo) : StoriesNavigation()

    data class NavigateToVirtuals(val virtualInfo: VirtualInfo) : StoriesNavigation()

    data class NavigateToPreEvent(val storyEvent: StoryEvent) : StoriesNavigation()

    data class NavigateToMyAccount(val url: String) : StoriesNavigation()

    /**
     * The mission id travels with a login flag, so the receiver can decide whether to ask for
     * sign-in before opening the mission.
     */
    data class NavigateToMission(
        val missionId: Int,
        val requiresLogin: Boolean
    ) : StoriesNavigation()

    data class NavigateToCasinoMission(
        val missionId: Int,
        val requiresLogin: Boolean
    ) : StoriesNavigation()

    object NavigateToHomeScreen : StoriesNavigation()

    data class NavigateToUnifiedOfferAction(
        val offerAction: UnifiedOfferActionDto
    ) : StoriesNavigation()

    object NavigateToCasinoHome : StoriesNavigation()

    data class NavigateToCasinoGame(
        val game: CasinoGameViewModel
    ) : StoriesNavigation()

    data class NavigateToCasinoPage(
        val casinoPageInfo: CasinoPageInfo
    ) : StoriesNavigation()

    /**
     * The listener is part of the data class, so two drawer commands are equal only if their
     * games, title and listener are all equal.
     */
    data class OpenCasinoGamesDrawer(
        val games: List<CasinoGameViewModel>,
        val title: String,
        val listener: StoryBottomSheetListener
    ) : StoriesNavigation()

    data class NavigateToCasinoStakeNGet(val id: Int): StoriesNavigation()

    data class NavigateToSbStakeNGet(val id: Int): StoriesNavigation()

    data class NavigateWithDeepLink(val url: String): StoriesNavigation()
}
