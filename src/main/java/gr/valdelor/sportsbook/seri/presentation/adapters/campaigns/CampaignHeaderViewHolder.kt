/*
 * Binds a CampaignTitle into a text-and-icon row: the title text is looked up from a string
 * resource id, and the icon is loaded from the model's image URL through ImageUtilsIf.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import android.view.View
import com.selrinix.android_utils.adapters.BaseViewHolder
import common.helpers.extensions.makeGone
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.IconTextBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignTitle

class CampaignHeaderViewHolder(
    private val binding: IconTextBinding,
    private val imageUtils: ImageUtilsIf
) : BaseViewHolder<CampaignTitle>(binding.root) {

    override fun bind(model: CampaignTitle) {
        binding.textView.text = itemView.context.getString(model.title)

        val imageUrl = model.image
        // An empty URL hides the icon and skips loading entirely.
        if (imageUrl.isEmpty()) {
            binding.iconView.makeGone()
            return
        }

        // Set back explicitly because a recycled holder may still be hidden from an earlier
        // empty-URL bind.
        binding.iconView.visibility = View.VISIBLE
        imageUtils.loadUrlWithContext(binding.root.context, imageUrl, binding.iconView)
    }
}
