/*
 * Hosts a Compose grid inside a RecyclerView row: the view holder owns a state flow, and the
 * Compose content set up at construction redraws whenever a new UiState is pushed into that flow.
 * Callers bind a row by replacing uiState's value, and game events from the grid go back to the
 * adapter through the GameListCallbacks passed in.
 */
package casino.viewholders

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoProviderAdapter
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.ui.uimodels.GameCardModel
import gr.valdelor.sportsbook.databinding.LinearComposeBinding3
import kotlinx.coroutines.flow.MutableStateFlow

class CasinoCategoryComposeViewHolder(
    val binding: LinearComposeBinding3,
    val listener: CasinoProviderAdapter.GameListCallbacks
) : RecyclerView.ViewHolder(binding.root)  {

    data class UiState(
        val category: CasinoCategory?,
        val games: List<GameCardModel>,
        val gridState: LazyGridState,
        val pixelPlusIsEnabled: Boolean
    )

    /**
     * Starts with a null category, so the row draws nothing until a bound state with a category is
     * emitted.
     */
    val uiState = MutableStateFlow(UiState(null, emptyList(), LazyGridState(0, 0), false))

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var games: List<GameCardModel>
    var selectedPosition = RecyclerView.NO_POSITION

    init {
        binding.composeView.setContent {
            // collectAsState re-reads the flow on each emission, so every new UiState value
            // triggers recomposition.
            val state by uiState.collectAsState()
            state.category?.let { category ->
                CategoryLazyGrid(
                    state.games,
                    state.pixelPlusIsEnabled,
                    category,
                    gridState = state.gridState,
                    callbacks = ComposeCallbacks(adapterListener = listener)
                )
            }
        }
    }

}
