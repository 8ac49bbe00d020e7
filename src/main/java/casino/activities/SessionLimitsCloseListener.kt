/*
 * When the session limits fragment reports a result, casinoPresenter hides the session limits view
 * and does not refresh them.
 */
package casino.activities

import common.fragments.SessionLimitsFragment

class SessionLimitsCloseListener(
    private val activity: CasinoActivity
) : SessionLimitsFragment.SessionLimitsListener {
    override fun onResult() {
        activity.casinoPresenter.setSessionLimitsVisible(visible = false, refreshSessionLimits = false)
    }
}
