/*
 * Provides a callable that stores a callback argument into a MutableState, with caseIndex choosing
 * how the argument is cast and converted before the write. The caller must pair caseIndex with the
 * matching argument type and state type, since every branch casts both.
 */
package com.selrinix.casino.ui.composables.lobby

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import gr.valdelor.sportsbook.state.SportsbookState
import kotlin.Unit

// Writes the received value into stateHolder; caseIndex selects how the value is read.
class LobbyItemLambda (
    val caseIndex: Int,
    val stateHolder: MutableState<*>,
) : (Any) -> Unit {
    override operator fun invoke(arg: Any) {
        // Cases 0, 2 and 4 store the argument as is, cases 1 and 3 derive a value from
        // LayoutCoordinates, and any other index is read as a String.
        when (caseIndex) {
            0 -> {
                val typedState = stateHolder as MutableState<Dp?>
                typedState.value = arg as Dp
            }
            1 -> {
                val typedState = stateHolder as MutableState<Offset?>
                val offset = (arg as LayoutCoordinates).E(Offset.Zero)
                typedState.value = offset
            }
            2 -> {
                val typedState = stateHolder as MutableState<TextLayoutResult?>
                typedState.value = arg as TextLayoutResult
            }
            3 -> {
                val typedState = stateHolder as MutableState<Float?>
                // Integer division happens before the conversion, so a 100px width stores 7f, not
                // about 7.14.
                val value = (arg as LayoutCoordinates).size.width / 14
                typedState.value = value.toFloat()
            }
            4 -> {
                val typedState = stateHolder as MutableState<SportsbookState?>
                typedState.value = arg as SportsbookState
            }
            else -> {
                val typedState = stateHolder as MutableState<String?>
                // Only the first 80 characters are kept; shorter strings are stored whole.
                typedState.value = (arg as String).take(80)
            }
        }
    }
}
