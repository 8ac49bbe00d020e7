/*
 * Handles an index-based click for two cases: a casino game row, or an amount keypad digit. In
 * both cases the argument passed to invoke is ignored.
 */
package casino.viewholders

import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent

class ItemClickAction(
    val index: Int,
    val kind: Int,
    val target: Any,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                var viewHolder = this.target as CasinoCategoryViewHolder
                // getOrNull makes an index past the current games list end the click silently.
                var game = viewHolder.games.getOrNull(index)
                if (null == game) return

                game.setIndexInList(index)
                // With no category set, nothing is reported. Otherwise the category position is
                // refreshed to the holder's current adapter position just before the listener
                // call.
                viewHolder.category
                    ?.also { category ->
                        category.position = viewHolder.getAbsoluteAdapterPosition()
                        viewHolder.listener.onGameActionClicked(game, category, viewHolder.categoryPosition, false)
                    }
                return
            }
            else -> {
                // For any other kind, the index itself is the digit sent as a NumberClick event.
                val onKeypadClick = this.target as Function1<AmountKeypadEvent, Unit>
                val it = AmountKeypadEvent.NumberClick(index)
                onKeypadClick(it)
                return
            }
        }
    }
}
