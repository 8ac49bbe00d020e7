/*
 * Keeps the Kyc row binding together with the balance listener for the adapter; no clicks are
 * wired here. The UnifiedBalanceActionListener is stored as a BalanceActionListener.
 */
package common.viewholders.balance

import androidx.recyclerview.widget.RecyclerView
import common.adapters.BalanceAdapter
import common.fragments.UnifiedBalanceActionListener
import gr.valdelor.sportsbook.databinding.ItemBalanceKycBinding

class KycViewHolder(itemBalanceKycBinding: ItemBalanceKycBinding, balanceListener: UnifiedBalanceActionListener) :
    RecyclerView.ViewHolder(itemBalanceKycBinding.root) {
    val binding = itemBalanceKycBinding
    val listener: BalanceAdapter.BalanceActionListener = balanceListener

}
