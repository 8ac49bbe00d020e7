/*
 * Hosts a Compose-drawn game tile inside a RecyclerView row. The composable content is set once in
 * init. Binding code updates the tile by pushing a new UiState into uiState, rather than by
 * touching views.
 */
package casino.viewholders

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.GameTileRules
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding2 as ComposeContainerBinding
import kotlinx.coroutines.flow.MutableStateFlow

class ComposeGameViewHolder(
    val binding: ComposeContainerBinding,
    val casinoGameTileRules: GameTileRules,
    val showTitle: Boolean,
    val isSelectable: Boolean,
   val listener: CasinoCategoryAdapter.CategoryActionListener
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Starts with both the game and the category type null.
     */
    val uiState = MutableStateFlow(UiState())

    init {
        binding.composeView.apply {
            // The composition is disposed when the view leaves the window or when the holder is
            // released from the recycled view pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent { Content() }
        }
    }

    /**
     * As a data class held in a StateFlow, emitting a value equal to the current one is conflated
     * and causes no update.
     */
    data class UiState(
        val game: CasinoGameViewModel? = null,
        val categoryType: CasinoCategoryType? = null,
    )
}
