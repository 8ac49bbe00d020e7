/*
 * Keeps a timer header binding and the fragment holder, and on construction attaches listeners to
 * the close, accessory and start icons, each given this header and its own type number.
 * BalanceClickListener type 0 reaches balanceHeaderListener.fragment.viewModel through such a
 * header. With a null binding, no listeners are set.
 */
package common.views.balance

import casino.views.ActionClickListener
import casino.views.ActionClickListener2
import casino.views.MultiActionClickListener
import common.fragments.UnifiedBalanceFragmentHolder
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.databinding.TimerHeaderBinding

class BalanceHeader(
    balanceHeaderBinding: TimerHeaderBinding?,
    val themeDataStoreHelper: ThemeDataStoreHelper,
    balanceHeaderListener: UnifiedBalanceFragmentHolder
) {
    val headerBinding: TimerHeaderBinding? = balanceHeaderBinding
    val balanceHeaderListener: UnifiedBalanceFragmentHolder =
        balanceHeaderListener

    init {
        balanceHeaderBinding?.closeIcon?.setOnClickListener(ActionClickListener(this, 7))

        balanceHeaderBinding?.accessoryIcon?.setOnClickListener(ActionClickListener2(this, 4))

        balanceHeaderBinding?.startIcon?.setOnClickListener(MultiActionClickListener(this, 6))
    }
}
