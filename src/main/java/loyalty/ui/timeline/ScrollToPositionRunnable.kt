/*
 * Smooth-scrolls a RecyclerView to a given adapter position with a centering scroller when run,
 * then nudges the list by one pixel.
 */
package loyalty.ui.timeline

import androidx.recyclerview.widget.RecyclerView
import loyalty.extensions.CenteringSmoothScroller

class ScrollToPositionRunnable(val recyclerView: RecyclerView, val position: Int) : Runnable {
        override fun run() {
            CenteringSmoothScroller(recyclerView.context, recyclerView).run {
                targetPosition = position
                recyclerView.layoutManager?.startSmoothScroll(this)
            }
            recyclerView.scrollBy(0, 1)
        }
    }
