/*
 * Binds the top header row of the loyalty timeline by loading the content's background image into
 * firstImage and its logo into secondImage.
 */
package loyalty.ui.timeline.viewholder

import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyMainHeaderBinding
import loyalty.domain.model.LoyaltyMainHeader
import loyalty.ui.timeline.TimelineItem

class MainHeaderViewHolder(
    private val binding: ListItemLoyaltyMainHeaderBinding,
    imageUtils: ImageUtils
) : BaseTimelineViewHolder(binding.root) {

    private val imageUtils: ImageUtilsIf = imageUtils

    override fun bind(model: TimelineItem, animate: Boolean) {

        // Content of any other type is ignored and the images keep whatever they showed before.
        val content = model.content as? LoyaltyMainHeader ?: return
        val bg = content.backgroundImageUrl
        imageUtils.loadUrlWithContext(binding.root.context, bg, binding.firstImage)
        val logo = content.logoUrl
        imageUtils.loadUrlWithContext(binding.root.context, logo, binding.secondImage)
    }
}
