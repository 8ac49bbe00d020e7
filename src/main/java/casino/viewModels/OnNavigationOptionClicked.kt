/*
 * Turns a tap on one of the game page's main actions into analytics events and a screen effect,
 * all inside one coroutine on the view model's scope. Every branch except the favourite toggle
 * first tracks a "GamePageClicks" event. That event carries the action name, the game title and a
 * page type. The branch then emits an effect for the screen to act on, or, for Back, hands control
 * to the game-exit logic. The favourite branch only changes favourites through the favourites
 * helper and tracks nothing here.
 */
package casino.viewModels

import androidx.compose.foundation.text.p1
import androidx.compose.foundation.text.x2
import androidx.lifecycle.viewModelScope

import casino.enums.GamePageMainAction
import casino.enums.GameType
import casino.viewModels.GenericGameViewModel.Effect

import com.selrinix.casino.analytics.gameclicks.CasinoGameClickAnalytics

import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums

import kotlinx.coroutines.launch

/**
 * The function does not suspend. Its work runs in a coroutine on viewModelScope, so it returns
 * before any tracking or effect happens. The work stops if that scope is cancelled.
 */
internal fun GenericGameViewModel.onNavigationOptionClicked(navigationOption: GamePageMainAction) {
    viewModelScope.launch {
        // Only VIRTUALS maps to the virtuals page type, and every other GameType is reported as
        // CASINO. The value is computed once per click from the current gameType.
        val casinoType = if (gameType == GameType.VIRTUALS) CasinoGameClickAnalytics.PageType.VIRTUALS else CasinoGameClickAnalytics.PageType.CASINO
        // In each tracked branch the click event is sent before the effect is set or the exit
        // logic runs.
        when (navigationOption) {
            is GamePageMainAction.More -> {
                analyticsEngine.track(
                    CasinoGameClickAnalytics().apply {
                        name = "GamePageClicks"
                        parameters.add("event_category", "Game Page Clicks")
                        parameters.add("event_action", "More")
                        parameters.add("event_label", gameTitle)
                        parameters.add("casinoType", casinoType.value)
                    },
                )
                // The options to show come from the clicked action itself, not from view-model
                // state.
                setEffect(Effect.ShowNavigationOptions(navigationOption.options))
            }
            is GamePageMainAction.Favourite -> {
                // The flag holds the state being requested: true adds the game to favourites and
                // false removes it.
                if (navigationOption.favourite) {
                    // If getCasinoGame() returns null, the branch does nothing and emits no effect
                    // or event.
                    getCasinoGame()?.let {
                        casinoFavouritesHelper.addGameToFavourites(
                            it,
                            x2(this@onNavigationOptionClicked, it, 7),
                        )
                    }
                } else {
                    // This mirrors the add path, with the same null handling for the game.
                    getCasinoGame()?.let {
                        casinoFavouritesHelper.removeGameFromFavourites(
                            it,
                            p1(this@onNavigationOptionClicked, it, 4),
                        )
                    }
                }
            }
            is GamePageMainAction.GamesForYou -> {
                analyticsEngine.track(
                    CasinoGameClickAnalytics().apply {
                        name = "GamePageClicks"
                        parameters.add("event_category", "Game Page Clicks")
                        parameters.add("event_action", "For You")
                        parameters.add("event_label", gameTitle)
                        parameters.add("casinoType", casinoType.value)
                    },
                )
                setEffect(Effect.DisplayGamesForYou)
            }
            is GamePageMainAction.BetanoJackpots -> {
                analyticsEngine.track(
                    CasinoGameClickAnalytics().apply {
                        name = "GamePageClicks"
                        parameters.add("event_category", "Game Page Clicks")
                        parameters.add("event_action", "Jackpots")
                        parameters.add("event_label", gameTitle)
                        parameters.add("casinoType", casinoType.value)
                    },
                )
                // A second, separate entry event follows the click event. Its isLoggedIn field is
                // filled from the opted-in use case, not from a login check.
                analyticsEngine.track(
                    BetanoJackpotsAnalytics.enterEvent(
                        entryPoint = BetanoJackpotsAnalytics.EntryPoint.GAME_PAGE,
                        isLoggedIn = isUserOptedInToBetanoJackpotsUseCase(),
                    ),
                )
                setEffect(Effect.DisplayBetanoJackpots)
            }
            is GamePageMainAction.Back -> {
                analyticsEngine.track(
                    CasinoGameClickAnalytics().apply {
                        name = "GamePageClicks"
                        parameters.add("event_category", "Game Page Clicks")
                        parameters.add("event_action", "Back")
                        parameters.add("event_label", gameTitle)
                        parameters.add("casinoType", casinoType.value)
                    },
                )
                // Back sets no effect of its own; what happens next is decided entirely by
                // resolveGameExit.
                resolveGameExit()
            }
            is GamePageMainAction.Search -> {
                analyticsEngine.track(
                    CasinoGameClickAnalytics().apply {
                        name = "GamePageClicks"
                        parameters.add("event_category", "Game Page Clicks")
                        parameters.add("event_action", "Search")
                        parameters.add("event_label", gameTitle)
                        parameters.add("casinoType", casinoType.value)
                    },
                )
                setEffect(Effect.DisplaySearch)
            }
            is GamePageMainAction.Offers -> {
                analyticsEngine.track(
                    CasinoGameClickAnalytics().apply {
                        name = "GamePageClicks"
                        parameters.add("event_category", "Game Page Clicks")
                        parameters.add("event_action", "Offers")
                        parameters.add("event_label", gameTitle)
                        parameters.add("casinoType", casinoType.value)
                    },
                )

                // Offers also tracks a tournaments entry-point event. It writes into
                // parameters.values directly and takes the title from gameParcel rather than
                // gameTitle.
                analyticsEngine.track(
                    CasinoTournamentsAnalytics.EntryPointClick().apply {
                        parameters.values.put("event_action", CasinoTournamentsAnalyticsEnums.Action.ENTRY_POINT_CLICK.value)
                        parameters.values.put("event_label", gameParcel.gameTitle)
                    },
                )

                // The effect receives whatever the offers list holds at click time.
                // updateActiveOffers is what refills that list.
                setEffect(Effect.DisplayActiveOffers(gameParcel.gameTitle, offers))
            }
            is GamePageMainAction.Deposit -> {
                analyticsEngine.track(
                    CasinoGameClickAnalytics().apply {
                        name = "GamePageClicks"
                        parameters.add("event_category", "Game Page Clicks")
                        // The label sent is "Quick Deposit", not the action's name "Deposit".
                        parameters.add("event_action", "Quick Deposit")
                        parameters.add("event_label", gameTitle)
                        parameters.add("casinoType", casinoType.value)
                    },
                )
                setEffect(Effect.OpenQuickDeposit)
            }
            is GamePageMainAction.Shuffle -> {
                analyticsEngine.track(
                    CasinoGameClickAnalytics().apply {
                        name = "GamePageClicks"
                        parameters.add("event_category", "Game Page Clicks")
                        parameters.add("event_action", "Shuffle")
                        parameters.add("event_label", gameTitle)
                        parameters.add("casinoType", casinoType.value)
                    },
                )
                // Shuffle tracks its click and then emits PlaySomething, with no game chosen here.
                setEffect(Effect.PlaySomething)
            }
        }
    }
}
