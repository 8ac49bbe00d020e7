/*
 * Attaches click listeners to the footer's action button and icon, each built with this
 * controller, and keeps the holder in footerListener for them to use. A null binding leaves both
 * views without listeners.
 */
package common.views.balance

import casino.viewholders.DepositClickListener
import com.google.android.material.search.j
import common.fragments.UnifiedBalanceHolder
import gr.valdelor.sportsbook.databinding.IconButtonBinding

class BalanceFooterController(
    balanceFooterBinding: IconButtonBinding?,
    balanceFooterListener: UnifiedBalanceHolder
) {
    val footerListener: UnifiedBalanceHolder = balanceFooterListener

    init {
        balanceFooterBinding?.actionButton?.setOnClickListener(j(this, 9))

        balanceFooterBinding?.icon?.setOnClickListener(DepositClickListener(this, 2))
    }
}
