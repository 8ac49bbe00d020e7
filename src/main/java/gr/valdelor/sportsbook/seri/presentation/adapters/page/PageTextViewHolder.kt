/*
 * Shows a CampaignPageHeader in two text views, title in secondText and subtitle in firstText;
 * bind casts its Any model, so other types throw ClassCastException.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import com.selrinix.android_utils.adapters.BaseViewHolder
import gr.valdelor.sportsbook.databinding.TwoTextBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader

class PageTextViewHolder(private val binding: TwoTextBinding) : BaseViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        model as CampaignPageHeader
        binding.secondText.text = model.title
        binding.firstText.text = model.subTitle
    }
}
