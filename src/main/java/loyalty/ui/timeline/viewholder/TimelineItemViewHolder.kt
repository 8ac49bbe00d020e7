/*
 * Renders a loyalty phase header row and keeps its countdown updated. bind stores the
 * LoyaltyPhaseHeader in currentItem and fills the logo, texts, colours and timer visibility.
 * onChanged, the EventTimerObserver callback, reads that stored header to push the remaining time
 * into timerView, so ticks have no effect until bind has run.
 */
package loyalty.ui.timeline.viewholder

import android.view.View
import common.enums.getColorFromView
import common.helpers.extensions.setAlphaForChildren
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyPhaseHeaderBinding
import loyalty.common.EventTimerObserver
import loyalty.domain.model.LoyaltyPhaseHeader
import loyalty.ui.timeline.TimelineItem

class TimelineItemViewHolder(
    internal val binding: ListItemLoyaltyPhaseHeaderBinding,
    imageUtils: ImageUtils
) : BaseTimelineViewHolder(binding.root), EventTimerObserver {

    private val imageUtils: ImageUtilsIf = imageUtils

    internal var currentItem: LoyaltyPhaseHeader? = null

    override fun bind(model: TimelineItem, highlightMargin: Boolean) {
        // Content that is not a LoyaltyPhaseHeader returns early, leaving the views and
        // currentItem as the previous bind set them.
        val phaseHeader = model.content as? LoyaltyPhaseHeader ?: return
        currentItem = phaseHeader

        binding.apply {
            divider.setBackgroundResource(phaseHeader.headerBackground)
            imageUtils.loadUrlWithContext(
                icon.context,
                phaseHeader.headerLogo,
                icon
            )
            tvTitle.text = phaseHeader.title
            tvTitle.setTextColor(getColorFromView(colorId = phaseHeader.headerTextColor, view = tvTitle))
            tvDesc.text = phaseHeader.description
            tvDesc.setTextColor(getColorFromView(colorId = phaseHeader.headerTextColor, view = tvDesc))
            // Only recurring phases show the countdown, and onChanged likewise updates it only for
            // them.
            timerView.visibility = if (phaseHeader.isRecurring) View.VISIBLE else View.GONE
            separator.setBackgroundColor(
                getColorFromView(
                    colorId = phaseHeader.progressBackgroundColor,
                    view = root
                )
            )

            // The header's sync progress value is applied as the alpha of the root's child views.
            root.setAlphaForChildren(phaseHeader.syncStatus.progress)
        }
    }


    override fun onChanged(data: Long) {
        val milliseconds = (data as Number).toLong()

        // Before the first bind currentItem is null and the tick is ignored; for a recurring
        // header, endTime 10000 and a tick of 4000 pass 6000 to updateCountdown.
        currentItem?.let { phaseHeader ->
            if (phaseHeader.isRecurring) {
                // Remaining time until the phase ends
                phaseHeader.endTime.minus(milliseconds).also { ms ->
                    binding.timerView.updateCountdown(ms)
                }
            }
        }
    }
}
