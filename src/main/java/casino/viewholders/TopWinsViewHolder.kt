/*
 * Hosts a Compose area for the top-wins row, with uiState holding the wins, title, grid scroll
 * state and loading flag for it.
 */
package casino.viewholders

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.recyclerview.widget.RecyclerView

import casino.adapters.TopWinsAdapter
import com.selrinix.casino.ui.uimodels.TopWinUiModel

import gr.valdelor.sportsbook.databinding.LinearComposeBinding

import kotlinx.coroutines.flow.MutableStateFlow

class TopWinsViewHolder(
    binding: LinearComposeBinding,
    val listener : TopWinsAdapter.TopWinsAdapterListener
)
    : RecyclerView.ViewHolder(binding.root)
{

    data class UiState(
        val topWins: List<TopWinUiModel>,
        val title: String,
        val gridState: LazyGridState,
        val isLoading: Boolean
    )
    /**
     * Starts empty and loading, with the grid at item 0 and offset 0; because the grid state lives
     * here, the scroll position stays with the holder.
     */
    val uiState = MutableStateFlow(
        UiState(
            emptyList<TopWinUiModel>(),
            "",
            LazyGridState(0, 0),
            isLoading = true
        )
    )

    init {
        binding.composeContent.setContent {

        }
    }
}
