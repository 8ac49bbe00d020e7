/*
 * Changes a shared mutable state according to an action id: ids 0, 2 and 3 negate a Boolean, id 1
 * swaps between the two betslip states, and any other id sets the state to false.
 */
package com.selrinix.sportsbook.betting_common.presentation.message

import androidx.compose.runtime.MutableState
import gr.valdelor.sportsbook.betslip.model.BetslipState2

class StateToggleAction(private val actionId: Int, private val stateHolder: MutableState<Any>) : Function0<Unit> {

        override fun invoke() {
            when(actionId) {
                0 -> {
                    // The held value must be a Boolean, or the cast throws.
                    stateHolder.value = !(stateHolder.value as Boolean)
                }
                1 -> {
                    // Switches between the two betslip states
                    val current = stateHolder.value as BetslipState2
                    stateHolder.value = if (current == BetslipState2.Default) BetslipState2.Alternate else BetslipState2.Default
                }
                2 -> {
                    stateHolder.value = !(stateHolder.value as Boolean)
                }
                3 -> {
                    stateHolder.value = !(stateHolder.value as Boolean)
                }
                else -> stateHolder.value = false
            }
        }

    }
