/*
 * Shows highlight coupons as pill buttons, each with a title and an icon, diffed through
 * ItemDiffCallback. A tap passes the coupon's type string to onButtonClick, with an empty string
 * when the type is null.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import casino.views.extentions.setViewTag
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.PillButtonCouponsHighlightsBinding
import gr.valdelor.sportsbook.viewModels.HighlightsCouponUIModel
import gr.valdelor.sportsbook.viewholders.ButtonClickViewHolder

class PillButtonAdapter(
    val onButtonClick: (String) -> Unit
): ListAdapter<HighlightsCouponUIModel, ButtonClickViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ButtonClickViewHolder {
        return ButtonClickViewHolder(
            PillButtonCouponsHighlightsBinding.inflate(
                LayoutInflater.from(group.context), group, false
            ),
            onButtonClick
        )
    }

    override fun onBindViewHolder(holder: ButtonClickViewHolder, position: Int){
        val item = getItem(position)
        with(holder.binding) {
            tvTitle.text = item.title
            ivButtonIcon.setImageResource(item.iconRes)
            // The tag and the click both use the same type string, with null mapped to empty.
            llButtonContainer.setViewTag(item.type.orEmpty())
            // The listener is set again on every bind, so a recycled row reports the type of the
            // item it currently shows.
            llButtonContainer.setOnClickListener {
                holder.onButtonClick(item.type.orEmpty())
            }
        }
    }
}
