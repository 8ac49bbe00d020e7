/*
 * Hosts a Compose row of top winners inside a RecyclerView item. What the row shows comes from
 * uiState, so binding code replaces that flow's value instead of touching views. Clicks update
 * selectedPosition, which is Compose state and redraws the row directly, and then forward the
 * winner to the listener.
 */
package casino.viewholders

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoLobbyAdapter
import casino.helpers.GameTileRules
import casino.views.extentions.setViewTag
import com.selrinix.casino.model.TopWinner
import common.helpers.CurrencyFormatter
import gr.valdelor.sportsbook.databinding.ComposeRowBinding
import kotlinx.coroutines.flow.MutableStateFlow

internal class TopWinnersViewHolder2(
    binding: ComposeRowBinding,
    private val gameTileRules: GameTileRules,
    private val configurableCurrencyFormatter: CurrencyFormatter,
    internal val listener: CasinoLobbyAdapter.TopWinnersListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts at -1 before any click. As Compose state, a change here recomposes the row without
     * going through uiState.
     */
    private var selectedPosition by mutableStateOf(-1)
    /**
     * The starting state is an empty title and list with the grid at index 0, offset 0. The grid
     * state lives inside UiState, so whoever sets uiState also chooses which scroll state the grid
     * uses.
     */
    internal val uiState = MutableStateFlow(UiState("", listOf(), LazyGridState(0, 0)))


    init {
        binding.root.setViewTag("lobby_item_type_top_winners")
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            val state = uiState.collectAsState().value
            TopWinnersRow2(
                title = state.title,
                topWinners = state.topWinners,
                gridState = state.gridState,
                configurableCurrencyFormatter = configurableCurrencyFormatter,
                selectedPosition = selectedPosition,
                onTopWinnerClicked = { topWinner, position -> onUiClicked(topWinner, position) }
            )
        }
    }

    /**
     * The selection moves even when get returns null. In that case the method returns early and
     * the listener isn't called.
     */
    private fun onUiClicked(any: Any?, position: Int) {
        selectedPosition = position
        val listenerArg = get(any, null) ?: return
        listener.onTopWinnerClicked(listenerArg, "", position)
    }

    internal data class UiState(
        val title: String,
        val topWinners: List<TopWinner>,
        val gridState: LazyGridState,
    )
}
