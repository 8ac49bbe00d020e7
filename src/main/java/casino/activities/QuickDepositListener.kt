/*
 * Closes the quick deposit screen by popping the tournament flow without history or continue
 * callback.
 */
package casino.activities

import casino.fragments.QuickDepositFragment

class QuickDepositListener(
    @JvmField val activity: TournamentActivity
) : QuickDepositFragment.CloseListener {

    override fun close() {
        activity.tournamentFlow.popInternal(withHistory = false, withContinueCallback = false)
    }
}
