/*
 * Dispatches observer callbacks by the fixed index: each branch casts the fragment and the emitted
 * value to the pair it expects and updates that fragment's UI.
 */
package gr.valdelor.sportsbook.fragments

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState
import gr.valdelor.sportsbook.viewModels.Watchlist

class SwitchObserver(val target: BaseFragment, val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val betSlipFragment = target as BetSlipFragment
                betSlipFragment.betslipView.getBetslipScreen().setBetslipOveraskState(value as BetslipMessageState)
            }
            1 -> {
                val liveEventFragment = target as LiveEventFragment
                // Does nothing when the live event fragment has no scoreboard.
                liveEventFragment.scoreboard?.bindViewModel(value as Watchlist)
            }
            else -> {
                val sportsFragment = target as SportsFragment
                // Only true hides the league sheet; false leaves it unchanged.
                if (value as Boolean) {
                    sportsFragment.setLeagueSheetState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
    }

}
