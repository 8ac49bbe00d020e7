package com.selrinix.ui.extensions

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspends until a [MutableTransitionState] has settled: no pending target change, no in-flight
 * animation, and [MutableTransitionState.currentState] equal to the value returned by [visible].
 * Gives up after one second, and returns at once when [state] is `null`.
 *
 * Match [visible] to how the transition is driven: a normal composition `if` gate is `null`; a hoisted
 * `var isAnimating` gate is `{ isAnimating }`; a hidden-but-mounted Feed slot gate is `{ false }`.
 *
 * @param state The transition state to wait on.
 * @param visible Yields the target visibility this state should settle to; when `null`, the state's own target is used.
 */
suspend fun awaitSettled(
    state: MutableTransitionState<Boolean>?,
    visible: (() -> Boolean)?,
) {
    // A null state has nothing to wait on, so the caller resumes immediately.
    state ?: return
    // On timeout the block yields null and the function returns normally, so callers can't tell a
    // settled state from a stalled one.
    withTimeoutOrNull(timeMillis = 1000L) {
        // The visible lambda is read inside the snapshot block, so state it reads also re-triggers
        // the check.
        snapshotFlow { state.isIdle && state.currentState == (visible?.invoke() ?: state.targetState) }
            .first { it }
    }
}
