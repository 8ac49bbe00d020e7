/*
 * Turns each effect that GenericGameViewModel emits into a UI action on the GenericGameFragment.
 * Most branches go through fragment.fragmentHelper to reach the container fragment and its
 * containerListener, which shows the offers sheet, jackpots, search, games-for-you or navigation
 * actions. Other branches show toasts or dialogs, start activities through the fragment's result
 * launchers, or report to fragment.callbacks. Safe calls drop an effect silently when the helper,
 * context, launcher, callbacks or containerListener is null, so effects that arrive while the
 * fragment is detached are lost rather than queued.
 */
package common.fragments

import android.content.Intent
import android.os.Bundle
import casino.dialogs.CasinoInfoDialog
import casino.fragments.TournamentFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.GenericGameViewModel
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.betano.sportsbook.R
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.casino.model.enums.GameCloseReason
import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.models.GenericGameParcel
import ag.obraria.virtualstadium.datasdk.services.o2
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.flow.FlowCollector

class StartCollectionJobs2Collector<T>(private val fragment: GenericGameFragment) :
    FlowCollector<GenericGameViewModel.Effect> {
    override suspend fun emit(value: GenericGameViewModel.Effect) {
        when (value) {
            is GenericGameViewModel.Effect.DisplayTournament -> {
                fragment.fragmentHelper?.let { helper ->
                    // No tournament id is passed, so this fails with a NullPointerException
                    val tournamentId: String? = null
                    TournamentFragment.newInstance(tournamentId!!, helper.containerFragment.getExcludedGames())
                }
            }

            is GenericGameViewModel.Effect.DisplayActiveOffers -> {
                fragment.fragmentHelper?.let { helper ->
                    val gameParcel = helper.gameParcel
                    // Offers are only shown for casino game parcels; for any other parcel type the
                    // effect is ignored.
                    if (gameParcel is GenericGameParcel.CasinoGameParcel) {
                        val containerFragment = helper.containerFragment
                        val containerView = helper.containerView
                        val excludedGames = containerFragment.getExcludedGames()
                        val sheet = GameOffersEntryPointBottomSheet()
                        sheet.arguments = Bundle().apply {
                            putParcelable("CASINO_GAME_PARCEL", gameParcel)
                            // The value is the container's list of excluded games, the same list
                            // it passes to its other sheets.
                            putParcelableArrayList("excluded_games", excludedGames)
                            // Copied into an ArrayList because putParcelableArrayList only accepts
                            // that type.
                            putParcelableArrayList("GAME_ACTIVE_OFFERS", ArrayList(value.offers))
                        }
                        // Reuses the arguments set just above, so the force_dark_theme flag is
                        // added next to the parcel, excluded games and offers rather than
                        // replacing them.
                        sheet.arguments = (sheet.arguments ?: Bundle()).apply {
                            putBoolean("force_dark_theme", true)
                        }
                        // The sheet reuses the container's game actions handler, and its
                        // tournament listener is tied to this sheet and container view.
                        sheet.gameActionsHandler = containerFragment.gameActionsHandler
                        sheet.tournamentFragmentListener =
                            OffersTournamentListener(containerFragment, sheet, containerView)
                        containerFragment.containerListener?.showBottomSheet(sheet)
                    }
                }
            }

            GenericGameViewModel.Effect.DisplayBetanoJackpots -> {
                fragment.fragmentHelper?.let { helper ->
                    val gameParcel = helper.gameParcel
                    // Jackpots need the casino game model id, so non-casino parcels are skipped.
                    if (gameParcel is GenericGameParcel.CasinoGameParcel) {
                        val containerFragment = helper.containerFragment
                        val containerView = helper.containerView
                        containerFragment.containerListener?.showBetanoJackpots(
                            gameParcel.casinoGameModel.id,
                            BetanoJackpotsListener(containerView, containerFragment),
                        )
                    }
                }
            }

            is GenericGameViewModel.Effect.DisplayBetanoJackpotsExitIntent -> {
                fragment.fragmentHelper?.let { helper ->
                    val containerFragment = helper.containerFragment
                    val containerView = helper.containerView
                    // The game id comes from the effect itself, so this branch works whatever the
                    // parcel type is.
                    containerFragment.containerListener?.showBetanoJackpotsExitIntent(
                        value.gameId,
                        BetanoJackpotsExitIntentListener(containerView, containerFragment),
                        androidx.camera.camera2.internal.l(containerFragment, 13),
                    )
                }
            }

            is GenericGameViewModel.Effect.PlaySomething -> {
                fragment.fragmentHelper?.let { helper ->
                    helper.containerFragment.openPlaySomething(
                        helper.containerView,
                        CasinoAnalyticsMetadataParcel.gamePageMetadata,
                    )
                }
            }

            is GenericGameViewModel.Effect.ShowGame -> {
                // The title is wrapped in double quotes and passed both as the format argument and
                // as the second showToast argument; for example, the title Roulette becomes
                // "Roulette" in both places. The two failure messages pass true as the last
                // argument, and the two success messages pass false.
                fragment.showToast(
                    fragment.getString(
                        R.string.casino_favourites___failure_to_add_game_to_favourites,
                        "\"${value.game.title}\"",
                    ),
                    "\"${value.game.title}\"",
                    true,
                )
            }

            is GenericGameViewModel.Effect.ShowGameOverlay -> {
                fragment.showToast(
                    fragment.getString(
                        R.string.casino_favourites___failure_to_remove_game_from_favourites,
                        "\"${value.game.title}\"",
                    ),
                    "\"${value.game.title}\"",
                    true,
                )
            }

            is GenericGameViewModel.Effect.ShowGameDetails -> {
                fragment.showToast(
                    fragment.getString(
                        R.string.casino_favourites___game_added_to_favourites,
                        "\"${value.game.title}\"",
                    ),
                    "\"${value.game.title}\"",
                    false,
                )
            }

            is GenericGameViewModel.Effect.ShowGameInfo -> {
                fragment.showToast(
                    fragment.getString(
                        R.string.casino_favourites___game_removed_from_favourites,
                        "\"${value.game.title}\"",
                    ),
                    "\"${value.game.title}\"",
                    false,
                )
            }

            GenericGameViewModel.Effect.Close -> {
                // The close is reported with the FORCE_LOBBY_REDIRECTION reason.
                fragment.callbacks?.onGameClosed(GameCloseReason.FORCE_LOBBY_REDIRECTION)
            }

            GenericGameViewModel.Effect.DisplayGamesForYou -> {
                fragment.fragmentHelper?.let { helper ->
                    val containerFragment = helper.containerFragment
                    val containerView = helper.containerView
                    // The excluded games are read once and shared by the game-selected listener
                    // and the showGamesForYou call, so both use the same list.
                    val excludedGames = containerFragment.getExcludedGames()
                    containerFragment.containerListener?.showGamesForYou(
                        GamesForYouCloseListener(containerView, containerFragment),
                        GamesForYouGameSelectedListener(containerView, containerFragment, excludedGames),
                        excludedGames,
                    )
                }
            }

            GenericGameViewModel.Effect.DisplaySearch -> {
                fragment.fragmentHelper?.let { helper ->
                    val containerFragment = helper.containerFragment
                    val containerView = helper.containerView
                    val excludedGames = containerFragment.getExcludedGames()
                    // Here the excluded games go only to showSearch; the selection listener does
                    // not receive them.
                    containerFragment.containerListener?.showSearch(
                        SearchCloseListener(containerView, containerFragment),
                        SearchGameSelectedListener(containerView, containerFragment),
                        excludedGames,
                    )
                }
            }

            GenericGameViewModel.Effect.OpenQuickDeposit -> {
                fragment.callbacks?.onCloseRequested()
            }

            is GenericGameViewModel.Effect.ShowNavigationOptions -> {
                fragment.fragmentHelper?.let { helper ->
                    val onActionSelected = o2(fragment, 25)
                    helper.containerFragment.containerListener?.showNavigationActions(
                        value.actions,
                        androidx.appcompat.app.l(onActionSelected),
                    )
                }
            }

            is GenericGameViewModel.Effect.ShowGameLaunchAlert -> {
                // The context check skips the dialog when the fragment is detached, which also
                // means requireContext below cannot throw.
                fragment.context
                    ?.let {
                        // The view's context is preferred, and the fragment's own context is used
                        // when there is no view.
                        val context = fragment.view?.context ?: fragment.requireContext()
                        val contentType = when (value.alertType) {
                            // An UNDEFINED alert type falls back to the pay-table content.
                            CasinoLaunchAlertType.PAY_TABLE,
                            CasinoLaunchAlertType.UNDEFINED,
                            -> CasinoInfoDialog.Companion.Content.PayTable

                            CasinoLaunchAlertType.UPCOMING_TAX_CHANGES -> {
                                CasinoInfoDialog.Companion.Content.UpcomingTaxChanges
                            }

                            CasinoLaunchAlertType.TAX_NOTIFICATION -> {
                                CasinoInfoDialog.Companion.Content.TaxNotification
                            }
                        }

                        CasinoInfoDialog(
                            context = context,
                            content = contentType,
                            onConfirmed = androidx.compose.foundation.pager.g(fragment, value, 2),
                        ).show()
                    }
            }

            is GenericGameViewModel.Effect.NavigateToMyAccountForResult -> {
                // My Account opens with the URL from the effect and canClose set to true; nothing
                // happens when the fragment is detached or resultLauncher is null.
                fragment.context?.let {
                    val intent = Intent(it, MyAccountActivity::class.java).apply {
                        putExtra("url", value.myAccountUrl)
                        putExtra("canClose", true)
                    }
                    fragment.resultLauncher?.launch(intent)
                }
            }

            GenericGameViewModel.Effect.ShowGenericError -> {
                fragment.toastManager.showErrorToast(
                    fragment.getString(R.string.generic___error),
                    fragment.context as ViewComponentManager.FragmentContextWrapper?,
                )
            }

            is GenericGameViewModel.Effect.NavigateToHyperLink -> {
                fragment.context?.let {
                    // The link opens in WebViewActivity with canClose set to true, through the
                    // web-view result launcher.
                    val intent = Intent(it, WebViewActivity::class.java).apply {
                        putExtra("url", value.url)
                        putExtra("canClose", true)
                    }
                    fragment.webViewResultLauncher?.launch(intent)
                }
            }

            is GenericGameViewModel.Effect.NavigateToSessionLimitsForResult -> {
                fragment.callbacks?.onUrlLoaded(value.footerText)
            }
        }
    }
}
