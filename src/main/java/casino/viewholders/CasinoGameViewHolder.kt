/*
 * Shows one casino game tile as a Compose row and forwards taps on it to the category listener.
 * Both click handlers read game when the event fires, so binding code must assign it first; while
 * it is null, taps do nothing.
 */
package casino.viewholders

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import casino.adapters.CasinoCategoryAdapter
import casino.helpers.GameTileRules

import com.selrinix.casino.model.CasinoGameViewModel

import common.helpers.SafeClickListener

import gr.valdelor.sportsbook.databinding.ComposeRowBinding

import kotlinx.coroutines.flow.MutableStateFlow

class CasinoGameViewHolder(
    val binding: ComposeRowBinding,
    val gameTileRules: GameTileRules,
    val longClickEnabled: Boolean,
    val listener : CasinoCategoryAdapter.CategoryListener?
)
    : RecyclerView.ViewHolder(binding.root)
{
    var game : CasinoGameViewModel? = null

    data class UiState(val game: CasinoGameViewModel?)

    val uiState = MutableStateFlow(UiState(null))

    init {
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        itemView.setOnClickListener(SafeClickListener(400) { game?.let { listener?.onGameClick(it,false) }})

        /**
         * The long-click handler is installed only when the tile rules return true for this flag.
         */
        if (gameTileRules.toggle(longClickEnabled)) {
            binding.root.setOnLongClickListener {
                game?.let { listener?.onItemLongClick(it) }
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }

        binding.composeView.setContent {
        }
    }
}
