/*
 * Shows a past-predictions card whose stroke, title and image tint all use the campaign's hex
 * color; the title is a fixed string resource, and a tap calls onClick without passing any model
 * data.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import android.graphics.PorterDuff
import com.betano.sportsbook.R
import com.selrinix.android_utils.adapters.BaseViewHolder
import common.helpers.AppUtils
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.ImageCardBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PastPredictionsSection

class PastCampaignViewHolder(private val binding: ImageCardBinding, private val onClick: () -> Unit) : BaseViewHolder<PastPredictionsSection>(binding.root) {

    override fun bind(model: PastPredictionsSection) {
        val itemColor = AppUtils.parseHexColor(model.campaignColor)

        binding.cardView.strokeColor = itemColor
        binding.cardView.setOnSafeClickListener { onClick() }
        binding.titleText.setTextColor(itemColor)
        binding.titleText.text = itemView.context.getString(R.string.past_prediction_element)
        // MULTIPLY scales each image pixel by the color, tinting the image rather than replacing
        // it.
        binding.imageView.setColorFilter(itemColor, PorterDuff.Mode.MULTIPLY)
    }
}
