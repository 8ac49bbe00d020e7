package gr.valdelor.sportsbook.viewholders

import common.helpers.ScrollingPerMarketHelper
import common.helpers.extensions.setVisibleOrGone

/**
 * Function reference bound to [receiver]: shows or hides its scroll arrows for the given direction.
 */
internal class TableMarketHorizontalScrollingViewHolderRegisterScrollView1(private val receiver: BaseMarketRowHolder) : Function1<ScrollingPerMarketHelper.Direction, Unit> {
    override fun invoke(p1: ScrollingPerMarketHelper.Direction) {
        // This value is read but never used.
        val viewType = BaseMarketRowHolder.VIEW_TYPE
        // Each arrow is shown or hidden from its own direction flag; a missing arrow is skipped.
        receiver.leftArrow?.setVisibleOrGone(p1.left)
        receiver.rightArrow?.setVisibleOrGone(p1.right)
    }
}
