/*
 * Hosts a Compose view for a lobby row, with uiState carrying its LoadState from the default state
 * onward and the top-wins listener held alongside it.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView

import casino.adapters.CasinoLobbyAdapter

import com.selrinix.casino.ui.uimodels.LoadState

import gr.valdelor.sportsbook.databinding.ComposeLinearBinding

import kotlinx.coroutines.flow.MutableStateFlow

class ComposeViewHolder(
    binding: ComposeLinearBinding,
    val listener: CasinoLobbyAdapter.TopWinsListener
) : RecyclerView.ViewHolder(binding.root) {

    val uiState = MutableStateFlow<LoadState>(LoadState.DefaultState.INSTANCE)

    init {
        binding.composeView.setContent {
        }
    }
}
