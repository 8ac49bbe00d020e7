/*
 * Turns RecyclerView scroll stops into a shared flow of depth percentages; callers must add
 * scrollListener to the view themselves, and detach removes it.
 */
package casino.trackers.scrolldepth

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ScrollDepthTracker(val recyclerView: RecyclerView) {
    /**
     * replay = 1 hands the latest depth to a collector that starts later.
     */
    private val events = MutableSharedFlow<Float>(replay = 1)
    val depthFlow = events.asSharedFlow()

    // Emits the scrolled depth in percent each time scrolling comes to rest.
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Only LinearLayoutManager and its subclasses produce a depth; other layout managers
            // are ignored.
            val manager = rv.layoutManager as? LinearLayoutManager ?: return
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return

            val lastPos = manager.findLastVisibleItemPosition()
            val totalCount = rv.adapter?.itemCount ?: return

            if (lastPos != RecyclerView.NO_POSITION && totalCount != 0) {
                // lastPos is zero-based, so with 20 items and item 9 last visible this gives 9 /
                // 20 * 100 = 45, and the final item yields 95 rather than 100.
                val percentage = (lastPos.toFloat() / totalCount) * 100f
                events.tryEmit(percentage)
            }
        }
    }

    fun detach() {
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
