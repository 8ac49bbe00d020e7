/*
 * Keeps the tabs row binding and the balance listener available to the adapter; no click handling
 * is set up in this holder.
 */
package common.viewholders.balance

import androidx.recyclerview.widget.RecyclerView
import common.adapters.BalanceAdapter
import common.fragments.UnifiedBalanceActionListener
import gr.valdelor.sportsbook.databinding.ItemBalanceTabsBinding

class TabsViewHolder(itemBalanceTabsBinding: ItemBalanceTabsBinding, balanceListener: UnifiedBalanceActionListener) :
    RecyclerView.ViewHolder(itemBalanceTabsBinding.root) {
    val binding = itemBalanceTabsBinding
    val listener: BalanceAdapter.BalanceActionListener = balanceListener

}
