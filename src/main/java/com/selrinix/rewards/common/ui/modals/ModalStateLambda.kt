/*
 * Wraps one MutableState and picks its behaviour by kind. Kind 0 hands the state and 1 to a1. Kind
 * 1 reads the state as a map keyed by the input string. Any other kind flips a Boolean state.
 */
package com.selrinix.rewards.common.ui.modals

import androidx.compose.foundation.lazy.layout.a1
import androidx.compose.runtime.MutableState

// Several small lambdas around one state holder, selected by kind
class ModalStateLambda(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> a1(state, 1)
            // A missing key gives null, following Map lookup.
            1 -> (state.value as Map<*, *>)[input as String]
            else -> {
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableState<Boolean>
                // Writing the negated value back flips the flag, and readers of this state see the
                // change.
                s.value = !s.value
                Unit
            }
        }
}
