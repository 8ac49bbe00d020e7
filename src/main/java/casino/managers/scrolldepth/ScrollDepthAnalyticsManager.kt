/*
 * Turns a RecyclerView's scroll depth into one-time analytics events per threshold. start
 * re-registers the tracker's scroll listener, then collects depthFlow while the owner is at least
 * STARTED. Each newly crossed threshold is passed to analyticsEventHandler.
 */
package casino.managers.scrolldepth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import casino.trackers.scrolldepth.ScrollDepthTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ScrollDepthAnalyticsManager(
    var scrollDepthTracker: ScrollDepthTracker,
    val scrollThresholdProvider: ScrollThresholds,
    var analyticsEventHandler: (Int) -> Unit
) {
    private var scrollJob: Job? = null
    /**
     * Kept across restarts and lifecycle repeats, so each threshold fires at most once per
     * manager.
     */
    private val trackedThresholds = mutableSetOf<Int>()
    fun start(lifecycleOwner: LifecycleOwner) {
        // Removing before adding keeps repeated start calls from registering the listener twice.
        scrollDepthTracker.let { tracker ->
            tracker.recyclerView.removeOnScrollListener(tracker.scrollListener)
            tracker.recyclerView.addOnScrollListener(tracker.scrollListener)
        }
        // Cancels any earlier collector so only one collection runs at a time.
        scrollJob?.cancel()
        scrollJob = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                scrollDepthTracker.depthFlow.distinctUntilChanged().collect { depth ->
                    val thresholds =
                        ScrollThresholds.thresholdsByTab[scrollThresholdProvider.tabCode]
                            ?: ScrollThresholds.defaultThresholds
                    // With the defaults, a depth of 35 fires 10 and 30, and a later depth of 70
                    // fires only 60.
                    thresholds.forEach { threshold ->
                        if (depth >= threshold && !trackedThresholds.contains(threshold)) {
                            trackedThresholds.add(threshold)
                            analyticsEventHandler(threshold)
                        }
                    }
                }
            }
        }
    }
}
