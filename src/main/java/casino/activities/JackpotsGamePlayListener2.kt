/*
 * When the jackpots game-play fragment is dismissed, adds an opted-out bottom sheet for the same
 * game to the tournament flow, wired to a JackpotsListener built from this listener's activity,
 * game id and view post listener.
 */
package casino.activities

import casino.fragments.BetanoJackpotsGamePlayFragment
import casino.fragments.BetanoJackpotsOptedOutFragment
import common.fragments.GameViewPostListener

class JackpotsGamePlayListener2(
    private val activity: TournamentActivity,
    private val gameId: String,
    private val listener: GameViewPostListener
) : BetanoJackpotsGamePlayFragment.DismissListener {

    override fun onDismissed() {
        val navigation = activity.tournamentFlow
        val jackpotsListener = JackpotsListener(
            activity,
            gameId,
            listener
        )

        val fragment = BetanoJackpotsOptedOutFragment.Factory.newInstance(gameId)
        fragment.listener = jackpotsListener
        navigation.addBottomSheet(fragment)
    }
}
