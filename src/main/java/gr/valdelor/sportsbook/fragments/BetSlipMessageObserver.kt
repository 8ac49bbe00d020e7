/*
 * Forwards each new floating-message state to the bet slip screen of the given fragment, so
 * messages follow the observed data.
 */
package gr.valdelor.sportsbook.fragments

import androidx.lifecycle.Observer
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesState

class BetSlipMessageObserver(private val fragment: BetSlipFragment) : Observer<FloatingMessagesState> {

    override fun onChanged(navState: FloatingMessagesState) {
        fragment.betslipView.betslipScreen.setFloatingMessages(navState)
    }

}
