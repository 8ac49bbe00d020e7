/*
 * Turns a loyalty timeline into typed list rows, creates one view holder per row type, and passes
 * row events back to the screen through the constructor callbacks. Data enters through
 * submitPhaseModels, which wraps each domain item with its view type and hands the list to
 * ListAdapter's diffing; getItemViewType and onCreateViewHolder then read that type back to
 * inflate the matching layout. Attached holders share elapsedTimeData as one timer source, and
 * scrollListener is registered for as long as the adapter is attached. scrollToFocusedItem reads
 * currentList and the flags set by the latest submission, so it only reflects a list after the
 * diff has been committed.
 */
package loyalty.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtils
import com.selrinix.android_utils.chronos.TimeRemaining
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyActiveMilestoneBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyActivePhaseHeaderBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyCompletedPhaseHeaderBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyExpiredPhaseHeaderBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyMainHeaderBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyMilestoneBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyPhaseFooterBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyPhaseHeaderBinding
import loyalty.common.EventTimerObserver
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.domain.model.LoyaltyExpiredPhaseHeader
import loyalty.domain.model.LoyaltyMainHeader
import loyalty.domain.model.LoyaltyMilestone
import loyalty.domain.model.LoyaltyPhaseFooter
import loyalty.domain.model.LoyaltyPhaseHeader
import loyalty.domain.model.LoyaltyStickyPhaseInfo
import loyalty.domain.model.TimelineInfo
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_MAIN_HEADER
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_MILESTONE
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_MILESTONE_ACTIVE
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_FOOTER
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_ACTIVE
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_COMPLETED
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_EXPIRED
import loyalty.ui.timeline.viewholder.ActiveMilestoneViewHolder
import loyalty.ui.timeline.viewholder.ActivePhaseHeaderViewHolder
import loyalty.ui.timeline.viewholder.BaseTimelineViewHolder
import loyalty.ui.timeline.viewholder.CompletedPhaseViewHolder
import loyalty.ui.timeline.viewholder.ExpiredPhaseViewHolder
import loyalty.ui.timeline.viewholder.FocusableViewHolder
import loyalty.ui.timeline.viewholder.MainHeaderViewHolder
import loyalty.ui.timeline.viewholder.MilestoneViewHolder
import loyalty.ui.timeline.viewholder.PhaseFooterViewHolder
import loyalty.ui.timeline.viewholder.TimelineItemViewHolder

/**
 * Of the callbacks, scrollToActiveMilestone and onAnimationsComplete are invoked here directly;
 * onSecuredRewardTooltipClick goes to the active phase header and active milestone holders, and
 * openPhaseDetails to the completed phase holder.
 */
class TimelineAdapter(
    val imageUtils: ImageUtils,
    val timeWrapper: TimeRemaining,
    val onSecuredRewardTooltipClick: () -> Unit,
    val scrollToActiveMilestone: (Int) -> Unit,
    val openPhaseDetails: (Int) -> Unit,
    val showStickyPhaseInfo: (show: Boolean) -> Unit,
    val onScrolledToTop: (scrolledToTop: Boolean) -> Unit,
    val onAnimationsComplete: (allLoaded: Boolean) -> Unit,
) : ListAdapter<TimelineItem, BaseTimelineViewHolder>(ItemDiffCallback<TimelineItem>()) {

    /**
     * Set at creation, not at bind, so it holds the last created holder of a focus-eligible type;
     * it becomes null if that holder is not a FocusableViewHolder.
     */
    var focusedViewHolder: FocusableViewHolder? = null

    /**
     * Passed to every bind and turns scrollToFocusedItem into a no-op while true.
     */
    var skipAutoScroll = false

    /**
     * Taken from allCompleted on each submission; when true, scrollToFocusedItem jumps to the last
     * row instead of the first focus-eligible one.
     */
    var scrollToEndOnFocus: Boolean = false

    /**
     * Holds the sticky phase info of the latest submission and is reset to null when that
     * submission is null.
     */
    var loyaltySummary: LoyaltyStickyPhaseInfo? = null

    /**
     * One shared timer stream; holders that implement EventTimerObserver observe it only between
     * window attach and detach.
     */
    val elapsedTimeData = MutableLiveData<Long>()
    val scrollListener = TimelineScrollListener(this)

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list give -1, which onCreateViewHolder resolves to UNKNOWN and
        // rejects.
        return currentList.getOrNull(position)?.viewType?.viewTypeId ?: -1
    }

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with the removal on detach so the listener never outlives the adapter's
        // RecyclerView.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onBindViewHolder(holder: BaseTimelineViewHolder, position: Int) {
        // The flag is read at bind time, so changing skipAutoScroll only affects rows bound
        // afterwards.
        holder.bind(getItem(position), skipAutoScroll)
    }

    override fun onViewAttachedToWindow(holder: BaseTimelineViewHolder) {
        super.onViewAttachedToWindow(holder)

        // A holder that is both a timer observer and focusable takes only the timer branch, so its
        // tooltip is not toggled here.
        if (holder is EventTimerObserver) {
            holder.startObserving(elapsedTimeData)
        } else {
            (holder as? FocusableViewHolder)?.setTooltipEnabled(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseTimelineViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Mirrors the attach branch, so observation and tooltips stop for rows that leave the
        // screen.
        if (holder is EventTimerObserver) {
            holder.stopObserving(elapsedTimeData)
        } else {
            (holder as? FocusableViewHolder)?.setTooltipEnabled(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimelineViewHolder {
        // Ids missing from the map fall back to UNKNOWN and end in the else branch, which throws.
        val baseViewType = LoyaltyListItemViewType.map[viewType] ?: LoyaltyListItemViewType.UNKNOWN

        val viewHolder: BaseTimelineViewHolder = when (baseViewType) {

            VIEW_TYPE_MAIN_HEADER -> {
                val binding = ListItemLoyaltyMainHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MainHeaderViewHolder(binding, imageUtils)
            }

            VIEW_TYPE_PHASE_HEADER_ACTIVE -> {
                val binding = ListItemLoyaltyActivePhaseHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ActivePhaseHeaderViewHolder(binding, imageUtils, onSecuredRewardTooltipClick)
            }
            VIEW_TYPE_PHASE_HEADER_EXPIRED -> {
                val binding = ListItemLoyaltyExpiredPhaseHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ExpiredPhaseViewHolder(binding, imageUtils)
            }
            VIEW_TYPE_PHASE_HEADER -> {
                val binding = ListItemLoyaltyPhaseHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TimelineItemViewHolder(binding, imageUtils)
            }

            VIEW_TYPE_PHASE_HEADER_COMPLETED -> {
                val binding = ListItemLoyaltyCompletedPhaseHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CompletedPhaseViewHolder(
                    binding,
                    imageUtils,
                    openPhaseDetails,
                )
            }

            VIEW_TYPE_PHASE_FOOTER -> {
                val binding = ListItemLoyaltyPhaseFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PhaseFooterViewHolder(binding, imageUtils)
            }

            VIEW_TYPE_MILESTONE -> {
                val binding = ListItemLoyaltyMilestoneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MilestoneViewHolder(binding)
            }

            VIEW_TYPE_MILESTONE_ACTIVE -> {
                val binding = ListItemLoyaltyActiveMilestoneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ActiveMilestoneViewHolder(binding, imageUtils, onSecuredRewardTooltipClick)
            }

            else -> throw IllegalStateException("Unknown viewType : $viewType")
        }

        // With two eligible types created in turn, the field ends on the later one; a failed cast
        // overwrites it with null.
        if (baseViewType.eligibleForFocus) {
            focusedViewHolder = viewHolder as? FocusableViewHolder
        }

        return viewHolder
    }

    fun scrollToFocusedItem() {
        if (skipAutoScroll) return
        if (scrollToEndOnFocus) {
            // After a fully completed timeline, the scroll targets the last row and completion is
            // reported at once; with an empty list the index passed is -1.
            scrollToActiveMilestone.invoke(currentList.lastIndex)
            onAnimationsComplete.invoke(true)
            return
        }

        // indexOfFirst returns -1 when no row is eligible or the list is empty, and -1 is kept by
        // the cap, so the check below skips scrolling. For rows [main header, completed header,
        // active milestone] where only the milestone's type is eligible, the target is 2.
        val firstNotStartedPosition =
            currentList.indexOfFirst { it.viewType.eligibleForFocus }.coerceAtMost(currentList.size - 1)
        if (firstNotStartedPosition != -1) {
            scrollToActiveMilestone.invoke(firstNotStartedPosition)
        }
    }

    fun submitPhaseModels(items: TimelineInfo?, hasAnimated: Boolean) {
        // A null TimelineInfo clears the summary, disables scroll-to-end and submits an empty
        // list.
        loyaltySummary = items?.stickyPhaseInfo
        scrollToEndOnFocus = items?.allCompleted ?: false
        // Branches are tried top to bottom, so an item matching several types gets the first one;
        // unrecognised types map to null and are dropped.
        val validItems: List<TimelineItem> = (items?.items ?: emptyList()).mapNotNull {
            when (it) {
                is LoyaltyMainHeader ->
                    MainItem(
                        VIEW_TYPE_MAIN_HEADER,
                        it
                    )

                is LoyaltyExpiredPhaseHeader ->
                    ExpiredItem(
                        VIEW_TYPE_PHASE_HEADER_EXPIRED,
                        it
                    )

                is LoyaltyCompletedPhaseHeader ->
                    CompletedItem(
                        VIEW_TYPE_PHASE_HEADER_COMPLETED,
                        it
                    )

                is LoyaltyPhaseFooter ->
                    FooterItem(
                        VIEW_TYPE_PHASE_FOOTER,
                        it
                    )

                is LoyaltyMilestone -> if (it.status.isActive()) {
                    // The milestone status alone decides between the active and plain milestone
                    // layouts.
                    MilestoneItem(
                        VIEW_TYPE_MILESTONE_ACTIVE,
                        it
                    )
                } else {
                    MilestoneItem(
                        VIEW_TYPE_MILESTONE,
                        it
                    )
                }

                is LoyaltyPhaseHeader -> if (it.isPhaseCompleted) {
                    // Headers whose isPhaseCompleted is true get the active header layout and
                    // ActiveItem; the rest get the plain phase header.
                    ActiveItem(
                        VIEW_TYPE_PHASE_HEADER_ACTIVE,
                        it
                    )
                } else {
                    PhaseItem(
                        VIEW_TYPE_PHASE_HEADER,
                        it
                    )
                }

                else -> null
            }
        }

        // ListAdapter runs the TimelineVisibilityRunnable only after the new list is committed,
        // giving it this adapter and the hasAnimated flag.
        submitList(
            validItems,
            TimelineVisibilityRunnable(hasAnimated, this)
        )
    }
}
