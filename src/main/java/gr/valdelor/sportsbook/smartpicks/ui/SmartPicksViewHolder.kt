/*
 * Hosts the smart-picks page in a RecyclerView row: bindState installs Compose content that
 * renders SmartPicksPage from the given StateFlow and forwards view-more taps to the callback
 * passed at construction.
 */
package gr.valdelor.sportsbook.smartpicks.ui

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.sportsbook.smartpicks.presentation.model.ViewMore
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import kotlinx.coroutines.flow.StateFlow

class SmartPicksViewHolder(
    val binding: GenericComposeViewHolderBinding,
    private val onViewMoreClick: (ViewMore) -> Unit,
) : RecyclerView.ViewHolder(binding.composeView) {

    // Always true for this holder type.
    val isFullSpan: Boolean = true

    fun bindState(uiStateFlow: StateFlow<SmartPicksUiState>) {
        binding.contentView.setContent {
            // Collection follows the hosting lifecycle, so it pauses below STARTED and each new
            // value recomposes the page.
            val uiState by uiStateFlow.collectAsStateWithLifecycle()
            SmartPicksPage(
                uiState = uiState,
                onViewMoreClick = onViewMoreClick
            )
        }
    }
}
