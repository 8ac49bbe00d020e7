/*
 * Binds the header row of an expired phase with its two icons and title. It then shows either the
 * earned reward or an ended label, depending on hasReward.
 */
package loyalty.ui.timeline.viewholder

import androidx.core.view.isVisible
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyExpiredPhaseHeaderBinding
import loyalty.domain.model.LoyaltyExpiredPhaseHeader
import loyalty.ui.timeline.TimelineItem

class ExpiredPhaseViewHolder(
    binding: ListItemLoyaltyExpiredPhaseHeaderBinding,
    imageUtils: ImageUtils
) : BaseTimelineViewHolder(binding.root) {

    private val binding: ListItemLoyaltyExpiredPhaseHeaderBinding = binding
    private val imageUtils: ImageUtilsIf = imageUtils

    override fun bind(model: TimelineItem, animate: Boolean) {
        val phaseHeader: LoyaltyExpiredPhaseHeader = model.content as? LoyaltyExpiredPhaseHeader ?: return
        val hasReward: Boolean = phaseHeader.hasReward

        with(binding) {
            imageUtils.loadUrlWithContext(secondIcon.context, phaseHeader.logoBackground, secondIcon)
            imageUtils.loadUrlWithContext(firstIcon.context, phaseHeader.logo, firstIcon)

            secondaryText.text = phaseHeader.title
            rewardView.isVisible = hasReward
            // The reward view is filled only when a reward object exists, and this check is
            // separate from hasReward.
            phaseHeader.reward?.let {
                rewardView.setReward(it)
            }
            // This is the opposite of the reward view's visibility, so exactly one of the two is
            // shown.
            tvLabelEnded.isVisible = !hasReward
        }
    }
}
