/*
 * Binds the row that closes a phase: its title, optional description and icon. The whole row's
 * alpha is taken from the sync progress.
 */
package loyalty.ui.timeline.viewholder

import androidx.core.view.isVisible
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyPhaseFooterBinding
import loyalty.domain.model.LoyaltyPhaseFooter
import loyalty.ui.timeline.TimelineItem

class PhaseFooterViewHolder(private val binding: ListItemLoyaltyPhaseFooterBinding, imageUtils: ImageUtils): BaseTimelineViewHolder(binding.root) {
    private val imageUtils: ImageUtilsIf = imageUtils

    override fun bind(model: TimelineItem, animate: Boolean) {
        val content = model.content as? LoyaltyPhaseFooter ?: return
        binding.label.text = content.title
        // Blank means empty or whitespace only, and the text is still assigned when the view is
        // hidden.
        binding.tvDesc.isVisible = content.subtitle.isNotBlank()
        binding.tvDesc.text = content.subtitle
        binding.image.apply {
            imageUtils.loadUrlWithContext(context, content.iconUrl, this)
        }

        // Unlike the other rows, alpha is set on the root itself rather than on its children.
        binding.root.alpha = content.syncStatus.progress
    }
}
