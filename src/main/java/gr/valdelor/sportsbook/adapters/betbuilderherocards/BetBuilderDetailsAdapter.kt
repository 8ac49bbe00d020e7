/*
 * Binds each promotion market line into an image-and-text row. The text reads "market - selection"
 * with the selection part in bold, the image is made visible, and the divider shows only when the
 * item's isLast is false. Which rows change is decided by the DiffUtil.ItemCallback passed in at
 * construction. Each row gets a BetBuilderHeroCardViewHolder over a newly inflated
 * ImageTextViewBinding.
 */
package gr.valdelor.sportsbook.adapters.betbuilderherocards

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.betano.sportsbook.R
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.databinding.ImageTextViewBinding
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketLineUiModel
import gr.valdelor.sportsbook.viewholders.betbuilderherocards.BetBuilderHeroCardViewHolder

class BetBuilderDetailsAdapter(
    diffCallback: DiffUtil.ItemCallback<PromotionMarketLineUiModel>
) : ListAdapter<PromotionMarketLineUiModel, BetBuilderHeroCardViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: BetBuilderHeroCardViewHolder, position: Int) {
        val item = getItem(position)
        val cvMoreItemIndicator = holder.binding.divider
        val imCircleDetails = holder.binding.image

        // "market - selection" with the selection name in bold
        holder.binding.text.text = item?.let {
            val builtString = "${it.marketName} - ${it.selectionName}"
            val spannableString = SpannableString(builtString)
            // lastIndexOf finds the selection name at the end of the string, so the bold lands on
            // it even if the market name contains the same words. For example, "Goals - Over 2.5"
            // bolds characters 8 to 16.
            val boldSectionIndex = builtString.lastIndexOf(it.selectionName)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                boldSectionIndex, boldSectionIndex + it.selectionName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        }

        // The image is shown on every bind, even for a null item.
        imCircleDetails.makeVisible()
        // A null item or the last line hides the divider, so a divider only separates a line from
        // the one after it.
        cvMoreItemIndicator.visibility = if (item?.isLast == false) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetBuilderHeroCardViewHolder {
        val binding = ImageTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetBuilderHeroCardViewHolder(binding)
    }
}
