/*
 * Pops the session limits screen off the tournament flow once it reports a result, keeping no
 * history.
 */
package casino.activities

import common.fragments.SessionLimitsFragment

class SessionLimitsListener(@JvmField val activity: TournamentActivity) :
    SessionLimitsFragment.SessionLimitsListener {

    override fun onResult() {
        activity.tournamentFlow.popInternal(withHistory = false, withContinueCallback = false)
    }
}
