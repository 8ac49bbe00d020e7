/*
 * Drives two timeline behaviors from the adapter's state. When scrolling settles, it starts the
 * focused row's progress animation. On every scroll, it decides whether the sticky phase info is
 * shown and whether the list is at its top. Both walks read the visible range from a
 * LinearLayoutManager, so with any other layout manager the animation and sticky checks are
 * skipped.
 */
package loyalty.ui.timeline

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import loyalty.domain.model.LoyaltyState
import loyalty.extensions.isViewVisibleIn
import loyalty.ui.timeline.viewholder.ActivePhaseHeaderViewHolder
import loyalty.ui.timeline.viewholder.TimelineItemViewHolder

class TimelineScrollListener(val timeline: TimelineAdapter) : RecyclerView.OnScrollListener() {
    @SuppressLint("NotifyDataSetChanged")
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE)
            return

        val shouldSkipAutoAnimate = timeline.skipAutoScroll
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                ?: return
        val pos1: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
        val pos2: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        // When nothing is completely visible, both positions are -1 (RecyclerView.NO_POSITION), so
        // the range is -1..-1 and the bounds check stops the loop at once. Example: if rows 3..7
        // are fully visible and row 5 is an active phase header, rows 3 and 4 are passed over and
        // row 5 starts the animation.
        for (i in pos1..pos2) {
            if (i < 0 || i >= timeline.state.items.size)
                break
            val type: LoyaltyListItemViewType = LoyaltyListItemViewType.fromInt(timeline.getItemViewType(i))
            if (type.eligibleForFocus) {
                if (shouldSkipAutoAnimate)
                    break
                // Only the first focus-eligible row counts, and the whole adapter is refreshed
                // once the animation ends.
                timeline.focusedViewHolder?.animateProgress { timeline.notifyDataSetChanged() }
                break
            } else if (i == pos2) {
                break
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val summary: LoyaltyState? = timeline.loyaltySummary
        val showStickyPhaseInfo: (Boolean) -> Unit = timeline.onShowStickyPhaseInfo
        if (summary == null) {
            showStickyPhaseInfo(false)
        } else {
            val activePhaseId: Int = summary.activePhaseId
            val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val start: Int = layoutManager.findFirstVisibleItemPosition()
                val end: Int = layoutManager.findLastVisibleItemPosition()
                // The first visible holder tied to the active phase decides the outcome: the
                // sticky info shows only while that holder's card is off screen. If the walk
                // reaches the end with no match, the sticky info is shown.
                for (i in start..end) {
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                    if (viewHolder is ActivePhaseHeaderViewHolder && viewHolder.phase?.phaseId == activePhaseId) {
                        val cardView: View = viewHolder.binding.card
                        showStickyPhaseInfo(!recyclerView.isViewVisibleIn(cardView))
                        break
                    } else if (viewHolder is TimelineItemViewHolder && viewHolder.currentItem?.phaseId == activePhaseId) {
                        val cardView: View = viewHolder.binding.card
                        showStickyPhaseInfo(!recyclerView.isViewVisibleIn(cardView))
                        break
                    }

                    if (i == end)
                        showStickyPhaseInfo(true)
                }
            }
        }

        // Without a LinearLayoutManager, null is compared with 0, so false is reported.
        timeline.onScrolledToTop((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0)
    }

}
