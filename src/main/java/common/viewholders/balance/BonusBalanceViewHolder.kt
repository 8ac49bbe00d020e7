/*
 * Holds the bonus balance row binding so the adapter can fill its views; no click handling is set
 * up here.
 */
package common.viewholders.balance

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ItemBalanceBonusBinding

class BonusBalanceViewHolder(itemBalanceBonusBinding: ItemBalanceBonusBinding) :
    RecyclerView.ViewHolder(itemBalanceBonusBinding.root) {
    val binding = itemBalanceBonusBinding
}
