package com.selrinix.sportsbook.stepper.presentation.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.selrinix.sportsbook.stepper.presentation.model.StepperDigits

class StepperDigitsState(initialDigits: StepperDigits = StepperDigits()) {
    var digits: StepperDigits by mutableStateOf(initialDigits)
        private set

    var pendingFlag: Boolean? by mutableStateOf(null)
        private set

    var pendingDigits: StepperDigits? by mutableStateOf(null)
        private set

    /**
     * Digits shown before the current pending local change, used to ignore stale card echoes.
     */
    private val history = mutableSetOf<StepperDigits>()

    /**
     * Applies digits coming from the card.
     *
     * Rules:
     * - If a local change is pending, a matching value confirms it and clears the pending state.
     * - While pending, values that were shown before the pending change are ignored.
     * - Any other differing value replaces the displayed digits and clears the transient state.
     */
    fun applyCardDigits(cardDigits: StepperDigits) {
        val pending = pendingDigits
        when {
            // While pending, only a card value that is neither the pending value nor earlier
            // history overrides the local change. A confirmation keeps pendingFlag.
            pending != null -> {
                if (cardDigits == pending) {
                    pendingDigits = null
                    history.clear()
                } else if (cardDigits !in history) {
                    digits = cardDigits
                    pendingFlag = null
                    pendingDigits = null
                    history.clear()
                }
            }

            // With nothing pending, an equal value is a no-op, so repeated card emissions cause no
            // state writes.
            this.digits != cardDigits -> {
                digits = cardDigits
                pendingFlag = null
                pendingDigits = null
                history.clear()
            }
        }
    }

    /**
     * Local selection path — updates displayed digits immediately.
     */
    fun applyDigits(newDigits: StepperDigits, pendingFlag: Boolean) {
        // Re-applying the shown digits records no history and leaves any pending state untouched.
        if (newDigits == digits) return
        // History grows with each local step until the card confirms or overrides, e.g. 5-5 then
        // 6-5 gives history {5-5}.
        history.add(digits)
        digits = newDigits
        this.pendingFlag = pendingFlag
        this.pendingDigits = newDigits
    }
}
