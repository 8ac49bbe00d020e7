/*
 * Binds the header row of a finished phase. It loads the background and logo images, sets the
 * title and bottom margin, and makes the badge open that phase's details by id, or the whole row
 * when the layout has no badge.
 */
package loyalty.ui.timeline.viewholder

import android.view.ViewGroup
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyCompletedPhaseHeaderBinding
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.ui.timeline.TimelineItem

internal class CompletedPhaseViewHolder(
    private val binding: ListItemLoyaltyCompletedPhaseHeaderBinding,
    imageUtils: ImageUtils,
    private val openPhaseDetails: (id: Int) -> Unit
) : BaseTimelineViewHolder(binding.root) {

    private val imageUtils: ImageUtilsIf = imageUtils

    override fun bind(model: TimelineItem, animate: Boolean) {
        val phaseHeader = model.content as? LoyaltyCompletedPhaseHeader ?: return
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = phaseHeader.bottomMargin
        binding.rightImage.apply {
            imageUtils.loadUrlWithContext(context, phaseHeader.logoBackground, this)
        }
        binding.leftImage.apply {
            imageUtils.loadUrlWithContext(context, phaseHeader.logo, this)
        }
        binding.label.text = phaseHeader.title

        val clickableView = binding.badge ?: binding.root
        // Set on every bind, replacing the previous listener so that a recycled row opens the
        // current phase id.
        clickableView.setOnSafeClickListener { openPhaseDetails(phaseHeader.id) }
    }
}
