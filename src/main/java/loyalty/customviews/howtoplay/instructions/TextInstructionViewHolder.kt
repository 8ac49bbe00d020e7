/*
 * Shows a text-only instruction, with the title as plain text and the subtitle converted from HTML
 * into styled text. Both are coloured from the attribute ids held in the carousel's style
 * attributes.
 */
package loyalty.customviews.howtoplay.instructions

import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.android_utils.primitives.toHtmlSpanned
import common.helpers.AppUtils
import gr.valdelor.sportsbook.databinding.HowToPlayCarouselTextInstructionItemBinding
import loyalty.domain.model.LoyaltyItem

class TextInstructionViewHolder(
    private val binding: HowToPlayCarouselTextInstructionItemBinding,
    private val styleAttributes: HowToPlayInstructionsCarouselOptions.StyleAttributes,
) : BaseViewHolder<LoyaltyItem>(binding.root) {

    override fun bind(model: LoyaltyItem) = with(binding) {
        tvInstructionTitle.run {
            text = model.title
            setTextColor(AppUtils.getColor(styleAttributes.instructionTitleTextColor))
        }
        tvInstructionBody.run {
            text = model.subtitle.toHtmlSpanned()
            setTextColor(AppUtils.getColor(styleAttributes.instructionBodyTextColor))
        }
    }
}
