package common.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import common.activities.CommonActivity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Collects a StateFlow in the activity's lifecycle scope.
 * Collects while the activity is STARTED and stops when it is STOPPED;
 * null values are skipped.
 *
 * Usage:
 * ```
 * ActivityFlowCollector.collectState(this, someStateFlow) { value ->
 *     // Handle collected value
 * }
 * ```
 */
object ActivityFlowCollector {
    @JvmStatic
    fun collectState(
        activity: CommonActivity,
        stateFlow: StateFlow<Any?>,
        onDataCollected: (Any) -> Unit
    ) {
        // repeatOnLifecycle restarts collection each time the activity reaches STARTED, so the
        // current StateFlow value is delivered again after every restart.
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped, so the callback only ever receives non-null values.
                stateFlow.collect { value ->
                    onDataCollected(value ?: return@collect)
                }
            }
        }
    }
}
