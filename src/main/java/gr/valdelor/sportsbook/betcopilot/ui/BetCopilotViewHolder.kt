/*
 * Hosts the copilot entry point inside a RecyclerView item by setting Compose content on the bound
 * view. bindUiState collects the given StateFlow as Compose state, so each new value recomposes
 * BetCopilotView, and a null value shows nothing.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import kotlinx.coroutines.flow.StateFlow

internal class BetCopilotViewHolder(private val binding: GenericComposeViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindUiState(uiStateFlow: StateFlow<BetCopilotEntrypointState?>) {
        binding.contentView.setContent {
            val uiState by uiStateFlow.collectAsState()
            uiState?.let { BetCopilotView(state = it) }
        }
    }
}
