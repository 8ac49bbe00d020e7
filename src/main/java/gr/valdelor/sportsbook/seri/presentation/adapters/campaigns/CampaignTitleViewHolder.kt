/*
 * Shows a heading from a string resource id; bind takes Any but casts it to ResourceTextRef, so
 * any other model throws ClassCastException.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import com.selrinix.android_utils.adapters.BaseViewHolder
import gr.valdelor.sportsbook.databinding.HeadingBinding3
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ResourceTextRef

class CampaignTitleViewHolder(private val binding: HeadingBinding3) : BaseViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        model as ResourceTextRef
        binding.header.text = itemView.context.getString(model.resourceId)
    }
}
