/*
 * Forwards horizontal scroll changes of a market row to its ScrollingPerMarketHelper, keyed by the
 * owner's marketKey.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.View

import common.helpers.ScrollingPerMarketHelper

import gr.valdelor.sportsbook.ui.widgets.HorizontalScrollViewWithGesture

internal class ScrollSyncListener(
    owner: BaseMarketRowHolder,
) : View.OnScrollChangeListener {

    val owner: BaseMarketRowHolder = owner

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        val isScrolling: ScrollingPerMarketHelper? = owner.scrollingHelper
        // This acts only when the helper is absent or its scrollingEnabled flag is false, and with
        // no marketKey nothing is recorded.
        if (isScrolling == null || !isScrolling.scrollingEnabled) {

            val marketKey = owner.marketKey ?: return

            val scrollingPerMarketDirection = owner.currentDirection()

            // Stores the latest scrollX per market; checkScroll then gets the key, offset,
            // direction and source scroll view.
            isScrolling?.visibilityByMarket?.put(marketKey, scrollX)

            if (isScrolling != null) {
                val currentScrollView: HorizontalScrollViewWithGesture = owner.sourceScrollView
                isScrolling.checkScroll(marketKey, scrollX, scrollingPerMarketDirection, currentScrollView)
            }
        }
    }
}
