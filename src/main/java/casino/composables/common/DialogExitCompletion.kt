package casino.composables.common

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.snapshotFlow

// Notifies the caller each time the exit animation has finished.
internal suspend fun awaitExitComplete(visibilityState: MutableTransitionState<Boolean>, isVisible: Boolean, onExitComplete: (() -> Unit)?) {
    // True only once exit has settled: hidden, no transition running, and current state invisible.
    snapshotFlow { !isVisible && visibilityState.isIdle && !visibilityState.currentState }
        .collect(FilteringCollector(ExitCollector<Boolean>(onExitComplete)))
}
