/*
 * Lays out roulette number chips in a wrapping row. Each chip fades and resizes in or out over
 * 1000 ms depending on whether all numbers are shown or that number is selected. Each number's
 * visibility state is kept per value across recompositions.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.selrinix.casino.model.CasinoRouletteNumber

@Composable
@OptIn(ExperimentalLayoutApi::class)
fun RouletteNumbersFlowRow(
    numbers: State<List<CasinoRouletteNumber>>,
    selectedNumbers: Set<Int>,
    showAllNumbers: State<Boolean>
) = FlowRow {
    // key(number.value) ties each remembered transition state to its number rather than its
    // position, so reordering the list doesn't move animations between chips.
    numbers.value.forEach { number ->
        key(number.value) {
            val isSelected = selectedNumbers.contains(number.value)
            // Starts visible when all numbers are shown or the number is selected
            val state = remember { MutableTransitionState(showAllNumbers.value || isSelected) }
            // Reassigned on every recomposition, since remember only sets the initial value. For
            // example, with showAll false and 7 not selected, chip 7 animates out.
            state.targetState = showAllNumbers.value || isSelected

            AnimatedVisibility(
                visibleState = state,
                enter = fadeIn(animationSpec = tween(1000)) +
                        expandIn(animationSpec = tween(1000)),
                exit = fadeOut(animationSpec = tween(1000)) +
                        shrinkOut(animationSpec = tween(1000))
            ) {
                // Content is drawn only while the transition is visible or still animating.
                CasinoRouletteNumberChip(number = number)
            }
        }
    }
}
