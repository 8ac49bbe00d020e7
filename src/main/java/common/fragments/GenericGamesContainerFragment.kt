package common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import casino.viewModels.GameContainerViewModel
import casino.viewModels.GameSessionData
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.casino.model.CasinoGameViewModel
import common.helpers.AnalyticsEngine
import common.helpers.notifications.NotificationsManager
import common.models.GenericGameParcel
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentGenericGamesContainerBinding
import javax.inject.Inject

/**
 * The casino game container: hosts the game fragments in its child views and hands what they
 * report to the host's callbacks. Written from its users (the listeners and R8 holders of this
 * package and the casino activities); only the members they use.
 */
@AndroidEntryPoint
class GenericGamesContainerFragment : Hilt_GenericGamesContainerFragment() {

    /** A game picked from a list the container asked its host to show. */
    interface GameSelectionListener {
        fun onGameSelected(game: CasinoGameViewModel)
    }

    /**
     * What the host (the casino or tournament activity) does for the container; TournamentGamesListener implements it.
     * Its members that take the container's listener holders no file declares (openJackpotsGamePlay, openExitIntent,
     * openGamesForYou, showGameOffers, onGamesLoaded, openCasinoSearch, showMoreActions) wait for those types.
     */
    interface GameContainerCallbacks {
        fun showJackpotWin(win: BetanoJackpotWin)
        fun openFavourites(onGameSelectedListener: AlreadyPlayingCheckListener)
        fun openGameCollection(
            title: String,
            eligibleGames: List<CasinoGameViewModel>,
            onGameSelectedListener: GameSelectionListener
        )
        fun onGameUrl(url: String)
        fun onBack()
        fun close()
        fun onReset()
        fun onSessionUpdated(session: String?, summary: GameSessionData?)
        fun onFinished()
        fun openWebPage(url: String)
        fun onError(footerText: String)
        fun onDismiss()
        fun onSessionChanged(gameSession: GameSessionData)
        fun onShow()
    }

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var notificationsManager: NotificationsManager

    /** Session bookkeeping of the games played here (GenericGameListener reports closed sessions to it). */
    lateinit var gameContainerViewModel: GameContainerViewModel

    var callbacks: GameContainerCallbacks? = null

    lateinit var binding: FragmentGenericGamesContainerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentGenericGamesContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Opens a game in [container]: a GenericGameFragment with the parcel as its argument, whose
     * reports come back through GenericGameListener. The play-something sheet passes the view the
     * game is animated from; no file gives that transition, so the game opens without it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openCasinoGame(parcel: GenericGameParcel, container: ViewGroup, viewToAnimateFrom: View? = null) {
        val gameFragment = GenericGameFragment().apply {
            arguments = Bundle().apply { putParcelable(GenericGameFragment.KEY_CASINO_GAME_PARCEL, parcel) }
            callbacks = GenericGameListener(this@GenericGamesContainerFragment)
        }
        childFragmentManager.beginTransaction()
            .add(container.id, gameFragment)
            .commitAllowingStateLoss()
    }

    /** Removes the child fragments whose views sit in [container], so another game can open there. */
    fun removeChildFragment(container: ViewGroup) {
        val hosted = childFragmentManager.fragments.filter { it.view?.parent === container }
        if (hosted.isEmpty()) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        hosted.forEach { transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()
    }

    /** A game reported itself closed: the container closes with it. */
    fun handleClose() {
        closeSelf()
    }

    /** Asks the host to close the container (the first of the game page actions). */
    fun closeSelf() {
        callbacks?.close()
    }
}
