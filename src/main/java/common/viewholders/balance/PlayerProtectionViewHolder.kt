/*
 * Holds the player protection row and makes the whole row clickable, sending each tap to the
 * balance listener's player protection handler.
 */
package common.viewholders.balance

import androidx.recyclerview.widget.RecyclerView
import common.adapters.BalanceAdapter
import common.fragments.UnifiedBalanceActionListener
import gr.valdelor.sportsbook.databinding.ItemBalancePlayerProtectionBinding

class PlayerProtectionViewHolder(itemBalancePlayerProtectionBinding: ItemBalancePlayerProtectionBinding, balanceListener: UnifiedBalanceActionListener) :
    RecyclerView.ViewHolder(itemBalancePlayerProtectionBinding.root) {
    val binding = itemBalancePlayerProtectionBinding
    val listener: BalanceAdapter.BalanceActionListener = balanceListener

    init {
        // Registered on the root once at creation, so a tap anywhere in the row reaches the same
        // handler.
        itemBalancePlayerProtectionBinding.root.setOnClickListener {
            listener.handlePlayerProtectionClick()
        }
    }
}
