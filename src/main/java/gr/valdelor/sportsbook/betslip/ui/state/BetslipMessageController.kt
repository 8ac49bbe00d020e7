/*
 * Keeps the betslip message state in a StateFlow that starts as Inactive. Outside code reads the
 * read-only state and changes it only through clearMessage and setLoading.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import gr.valdelor.sportsbook.helpers.BetSlip
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BetslipMessageController(val betslip: BetSlip) {
    private val _state = MutableStateFlow<BetslipMessageState>(BetslipMessageState.Inactive)
    val state: StateFlow<BetslipMessageState> = _state.asStateFlow()

    fun clearMessage() {
        _state.value = BetslipMessageState.Inactive
    }

    /**
     * Does nothing while the state is Inactive, because only an Active message has a loading flag
     * to update.
     */
    fun setLoading(isLoading: Boolean) {
        val currentState = _state.value
        if (currentState is BetslipMessageState.Active) {
            _state.value = currentState.copy(isLoading = isLoading)
        }
    }
}
