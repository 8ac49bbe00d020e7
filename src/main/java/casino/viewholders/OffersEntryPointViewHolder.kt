/*
 * Holds a stake-offer entry-point row binding together with two callbacks, one for a card tap and
 * one for the participate action, each receiving the item. The holder installs no listeners
 * itself.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointStakeOfferItem
import gr.valdelor.sportsbook.databinding.GameEntryPointStakeOfferItemBinding

class OffersEntryPointViewHolder(
    val binding: GameEntryPointStakeOfferItemBinding,
    val onCardClick: (item: GameEntryPointStakeOfferItem) -> Unit,
    val onParticipateClick: (item: GameEntryPointStakeOfferItem) -> Unit,
): RecyclerView.ViewHolder(binding.root)
