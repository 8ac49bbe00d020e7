/*
 * Fills one carousel page from a `LoyaltyItem`. It writes the item's two text fields into the
 * page's text views and colours each from a theme attribute in the style attributes. It loads the
 * item's image only when the status carries one.
 */
package loyalty.customviews.howtoplay.instructions

import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.android_utils.primitives.toHtmlSpanned
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.HowToPlayCarouselImageInstructionItemBinding
import loyalty.domain.model.LoyaltyImageState
import loyalty.domain.model.LoyaltyItem

class InstructionViewHolder(
    private val binding: HowToPlayCarouselImageInstructionItemBinding,
    private val styleAttributes: HowToPlayInstructionsCarouselOptions.StyleAttributes,
    private val imageUtils: ImageUtilsIf
) : BaseViewHolder<LoyaltyItem>(binding.root) {
    override fun bind(model: LoyaltyItem) {
        // The item's `title` goes into `subtitleText` as plain text. The item's `subtitle` is
        // parsed as HTML into `titleText`.
        val title = model.title; val subtitle = model.subtitle

        binding.subtitleText.apply {
            text = title
            val color = MaterialColors.getColor(this, styleAttributes.instructionTitleTextColor)
            setTextColor(color)
        }

        binding.titleText.apply {
            text = subtitle.toHtmlSpanned()
            val color = MaterialColors.getColor(this, styleAttributes.instructionBodyTextColor)
            setTextColor(color)
        }

        // Only a `LoyaltyImageState.Image` status loads its URL into the icon. Every other status
        // leaves the icon as it is.
        when (val status = model.status) {
            is LoyaltyImageState.Image -> imageUtils.loadUrlWithContext(binding.root.context, status.imageUrl, binding.icon)
            else -> {}
        }
    }
}
