/*
 * Closing the quick deposit hides the session limits view through casinoPresenter and does not
 * refresh the session limits.
 */
package casino.activities

import casino.fragments.QuickDepositFragment

class QuickDepositCloseListener(
    private val activity: CasinoActivity
) : QuickDepositFragment.CloseListener {
    override fun close() {
        activity.casinoPresenter.setSessionLimitsVisible(visible = false, refreshSessionLimits = false)
    }
}
