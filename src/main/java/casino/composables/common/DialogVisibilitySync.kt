/*
 * Drives the transition target from visibility and enter readiness.
 */
package casino.composables.common

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

internal fun syncVisibilityState(visibilityState: MutableTransitionState<Boolean>, isVisible: Boolean, enterReady: MutableState<Boolean>) {
    // If visible but not yet ready, the target stays false.
    visibilityState.targetState = isVisible && enterReady.value
}
