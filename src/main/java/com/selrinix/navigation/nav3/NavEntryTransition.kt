/*
 * Turns an enter/exit transition into a one-way flag that becomes true the first time the
 * transition's current state equals its target state, and then stays true.
 */
package com.selrinix.navigation.nav3

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

@Composable
fun rememberNavEntryTransitionSettled(transition: Transition<EnterExitState>): Boolean {
    var isSettled by remember { mutableStateOf(false) }

    // Restarts when a different transition object is passed, but the remembered flag is not reset
    // then.
    LaunchedEffect(transition) {
        // Suspends until the transition reports a settled state for the first time.
        snapshotFlow { transition.currentState == transition.targetState }
            .first { it }

        isSettled = true
    }

    return isSettled
}
