/*
 * Holds the total-balance info row and sends taps on its info icon or its learn-more text to the
 * same balance listener handler. It also lets the adapter shift the title's start margin.
 */
package common.viewholders.balance

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.adapters.BalanceAdapter
import common.fragments.UnifiedBalanceActionListener
import gr.valdelor.sportsbook.databinding.ItemBalanceInfoBinding

class BalanceInfoViewHolder(itemBalanceInfoBinding: ItemBalanceInfoBinding, balanceListener: UnifiedBalanceActionListener) :
    RecyclerView.ViewHolder(itemBalanceInfoBinding.root) {
    val binding = itemBalanceInfoBinding
    val listener: BalanceAdapter.BalanceActionListener = balanceListener

    init {
        itemBalanceInfoBinding.apply {
            infoIcon.setOnClickListener { listener.handleTotalBalanceInfoClick() }
            learnMoreText.setOnClickListener { listener.handleTotalBalanceInfoClick() }
        }
    }

    fun setStartMargin(marginInPixels: Int) {
        // Params that are not margin params cast to null and leave the title untouched;
        // reassigning the params makes the view apply the new margin.
        val layoutParams = binding.titleText.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.marginStart = marginInPixels
        layoutParams?.let {
            binding.titleText.layoutParams = it
        }
    }


}
