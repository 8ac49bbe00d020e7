/*
 * Turns each request from the games container into navigation on the TournamentActivity's
 * tournamentFlow. Pickers and overlays go in as bottom sheets through addBottomSheet, and full
 * screens go through showFragment. Back, close and finish requests pop the current screen with
 * popInternal(false, false). Most new screens get a listener that wraps the activity and the
 * callback received here, so a choice made on that screen travels back to the container. Session
 * callbacks refresh the recently played games repository and show the session summary, and a
 * changed tournament id reloads the tournament.
 */
package casino.activities

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import casino.enums.GamesForYouLaunchOrigin
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.BetanoJackpotsExitIntentFragment
import casino.fragments.BetanoJackpotsGamePlayFragment
import casino.fragments.BetanoJackpotsWinFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.GamePageMoreActionsBottomSheetFragment
import casino.fragments.QuickDepositFragment
import casino.fragments.RfsHostFragment
import casino.models.CasinoCategoryPageParcel
import casino.models.CasinoTab
import casino.navigation.CasinoSearchBridge
import casino.viewModels.GameSessionData
import casino.viewModels.reliablefreespins.ReliableFreeSpinsEntryInfo
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.betano.sportsbook.R
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger
import common.fragments.AlreadyPlayingCheckListener
import common.fragments.AlreadyPlayingChecker
import common.fragments.GameRelaunchListener
import common.fragments.GameVideoPostListener
import common.fragments.GameViewPostListener
import common.fragments.GameAnalyticsPostListener
import common.fragments.GameControllerPostListener
import common.fragments.GamesContainerPoster
import common.fragments.GenericGamesContainerFragment
import common.fragments.SessionLimitsFragment
import common.helpers.extensions.toArrayList
import common.navigation.AppNavigator
import common.navigation.PanelNavigator

class TournamentGamesListener(@JvmField val activity: TournamentActivity) :
    GenericGamesContainerFragment.GameContainerCallbacks {

    override fun openJackpotsGamePlay(
        gameId: String,
        onGameSelectedListener: GameViewPostListener
    ) {
        // The sheet's listener carries the game id and the container's callback, so a play choice
        // returns to the game page.
        val bottomSheet = BetanoJackpotsGamePlayFragment.newInstance()
            .apply {
                listener = JackpotsGamePlayListener2(activity, gameId, onGameSelectedListener)
            }
        activity.tournamentFlow.addBottomSheet(bottomSheet)
    }

    /**
     * Shows a jackpot win only when no blocking UI is up, and first clears every open bottom sheet
     * so the win screen is the only overlay.
     */
    override fun showJackpotWin(win: BetanoJackpotWin) {
        // A win is dropped while blocking UI is on screen
        if (activity.isUiBlocked ||
            activity.overlayState.isVisible ||
            activity.popupState.isShowing ||
            activity.findViewById<View>(R.id.product_change_acknowledgment_bottom_sheet) != null
        ) {
            Logger.w("Dropped Betano Jackpots win for pool ${win.poolId}, blocking UI is shown")
            return
        }

        // Exit intent sheets are flagged as closed by the user before dismissal. The loop removes
        // from the end, so with three open sheets the topmost goes first and the list ends empty.
        val flow = activity.tournamentFlow
            .apply {
                bottomSheets.filterIsInstance<BetanoJackpotsExitIntentFragment>()
                    .forEach { it.closedByUser = true }
                while (bottomSheets.isNotEmpty()) {
                    dialogHost.dismissDialog(bottomSheets.removeAt(bottomSheets.lastIndex))
                }
            }

        BetanoJackpotsWinFragment.newInstance(win)
            .apply {
                listener = TournamentJackpotsListener(activity)
            }
            .let { flow.showFragment(it, true) }
    }

    override fun openExitIntent(
        gameId: String,
        onGameSelectedListener: GameAnalyticsPostListener,
        onExitIntentDismissedListener: androidx.camera.camera2.internal.l
    ) {

        // The dismiss callback goes to the sheet's listener alongside the game choice callback, so
        // both outcomes reach the container.
        val bottomSheet = BetanoJackpotsExitIntentFragment.newInstance(gameId)
            .apply {
                listener = JackpotsExitIntentListener2(activity, onGameSelectedListener, onExitIntentDismissedListener)
            }

        activity.tournamentFlow.addBottomSheet(bottomSheet)
    }

    override fun openFavourites(onGameSelectedListener: AlreadyPlayingCheckListener) {
        // Uses only the first configured tab. If the territory manager, its cached configuration
        // or its tabs are null, or the list is empty, the method returns without opening anything.
        // With tabs A and B, A's id picks both the favourites parcel and the filter analytics
        // metadata.
        val tab = activity.territoryManager
            ?.cachedConfiguration
            ?.tabs
            ?.map { CasinoTab(it) }
            .orEmpty()
            .firstOrNull() ?: return
        val tabId = tab.id

        val flow = activity.tournamentFlow
        val parcel = CasinoCategoryPageParcel.getFavouritesParcel(tabId)
        flow.showFragment(
            AllCasinoGamesFragment().apply {
                gameListener = FavouritesGamesListener(activity, onGameSelectedListener, tabId)
                // The favourites list opens with the dark theme off, unlike the sheets opened by
                // openGamesForYou and showMoreActions.
                arguments = bundleOf(
                    "category_page_parcel" to parcel,
                    "force_dark_theme" to false
                )
            }
        )
    }

    override fun openGameCollection(
        title: String,
        eligibleGames: List<CasinoGameViewModel>,
        onGameSelectedListener: GenericGamesContainerFragment.GameSelectionListener
    ) {
        val listener = TournamentGameListener(onGameSelectedListener)
        // Selections in the eligible games list are passed back through TournamentGameListener,
        // and the challenge button is always shown here.
        activity.showEligibleGames(title, eligibleGames, showChallengeButton = true, listener)
    }

    override fun onGameUrl(url: String) {
        activity.openGameUrl(url)
    }

    override fun openGamesForYou(
        onGameSelectedListener: GameVideoPostListener,
        onDisplayFavouritesListener: AlreadyPlayingChecker,
        excludedGames: ArrayList<Parcelable>?
    ) {
        val flow = activity.tournamentFlow
        // Marks the sheet as launched from the game play page, forces the dark theme and passes
        // the excluded games on as an ArrayList.
        val bottomSheet = CasinoGamesForYouFragment().apply {
            this.listener = GamesForYouListener(onGameSelectedListener, activity, onDisplayFavouritesListener)
            arguments = Bundle().apply {
                putParcelable("launch_origin", GamesForYouLaunchOrigin.GAME_PLAY_PAGE)
                putParcelableArrayList("EXCLUDED_GAMES_PARCEL_LIST", excludedGames.toArrayList())
                putBoolean("force_dark_theme", true)
            }
        }
        flow.addBottomSheet(bottomSheet)
    }

    override fun showGameOffers(fragment: GameOffersEntryPointBottomSheet) {
        activity.tournamentFlow.addBottomSheet(fragment)
    }

    override fun onBack() {
        activity.tournamentFlow.popInternal(false, false)
    }

    override fun close() {
        activity.tournamentFlow.popInternal(false, false)
    }

    override fun onReset() {
        val flow = activity.tournamentFlow
        PanelNavigator.openOffersPanel(flow)
    }

    override fun onSessionUpdated(session: String?, summary: GameSessionData?) {
        // The refresh and the summary run on every call, even when the session is null or empty;
        // only after them is the session compared with the current tournament.
        activity.refreshRecentlyPlayedGames.recentlyPlayedGamesRepository.refresh()
        activity.showSessionSummary(summary)
        if (session.isNullOrEmpty()) {
            return
        }

        // A new id reloads the tournament, for example a session of t2 while t1 is loaded; the
        // same id leaves the screen as it is.
        if (session != activity.tournamentId) {
            activity.loadTournament(session)
        }
    }

    override fun onFinished() {
        activity.tournamentFlow.popInternal(false, false)
    }

    override fun openWebPage(url: String) {
        activity.openWebView(activity, url, true)
    }

    override fun onError(footerText: String) {
        val flow = activity.tournamentFlow
        flow.showFragment(
            SessionLimitsFragment().apply {
                arguments = bundleOf("footer_text" to footerText)
                listener = SessionLimitsListener(activity)
            }
        )
    }

    override fun onDismiss() {
        val flow = activity.tournamentFlow
        flow.showFragment(
            QuickDepositFragment().apply {
                listener = QuickDepositListener(activity)
                // Enter and reenter use the forward Y axis while return and exit use the backward
                // one, so the screen moves one way on entry and the other on exit.
                enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
                returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
            },
            true
        )
    }

    override fun onGamesLoaded(
        hasSportsCrowdCallToAction: Boolean,
        currentlyOpenGameIds: ArrayList<String>,
        onGameSelectedListener: GameRelaunchListener
    ) {
        val flow = activity.tournamentFlow
        flow.showFragment(
            RfsHostFragment().apply {
                // The currently open game ids travel inside a ReliableFreeSpinsEntryInfo under the
                // currentlyOpenGames key, and the host's selection comes back through
                // RfsHostListener.
                arguments = bundleOf(
                    "currentlyOpenGames" to ReliableFreeSpinsEntryInfo(
                        openGameUrls = currentlyOpenGameIds,
                    )
                )
                listener = RfsHostListener(onGameSelectedListener, activity)
            },
            true
        )
    }

    override fun openCasinoSearch(
        onGameSelectedListener: GameControllerPostListener,
        onPlaySomethingSelectedListener: GamesContainerPoster,
        excludedGameIds: ArrayList<String>?
    ) {
        val flow = activity.tournamentFlow
        val navigator = CasinoSearchBridge(flow)

        val listener = CasinoSearchListener(
            activity,
            onGameSelectedListener,
            onPlaySomethingSelectedListener
        )

        val fragment = CasinoSearchFragment.newInstance(
            navigator,
            listener,
            excludedGameIds,
            showSearchEntryDescription = true
        )
        // Fade transitions are set before showFragment so they apply to this transaction.
        AppNavigator.applyFadeTransitions(fragment)
        flow.showFragment(fragment)
    }

    override fun showMoreActions(actions: List<Parcelable>, listener: androidx.appcompat.app.l) {
        activity.tournamentFlow.addBottomSheet(
            GamePageMoreActionsBottomSheetFragment().apply {
                actionListener = GamePageMoreActionsListener(listener)
                arguments = Bundle().apply {
                    // The actions list is copied into an ArrayList because putParcelableArrayList
                    // takes only that type.
                    putParcelableArrayList("options_list", ArrayList(actions))
                    putBoolean("force_dark_theme", true)
                }
            }
        )
    }

    override fun onSessionChanged(gameSession: GameSessionData) {
        // Unlike onSessionUpdated, a session change here never reloads the tournament.
        activity.refreshRecentlyPlayedGames.recentlyPlayedGamesRepository.refresh()
        activity.showSessionSummary(gameSession)
    }

    override fun onShow() {
        // nothing
    }

}
