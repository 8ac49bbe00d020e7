/*
 * Handles a clicked offer action by launching a coroutine in the view model's scope that passes it
 * to onStoryClicked, so invoke returns without waiting.
 */
package casino.presenters

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import kotlinx.coroutines.launch

class OfferActionClickListener(
    private val viewModel: CasinoProviderViewModel,
) : (UnifiedOfferActionDto) -> Unit {
    override fun invoke(offerAction: UnifiedOfferActionDto) {
        viewModel.viewModelScope.launch {
            viewModel.onStoryClicked(offerAction)
        }
    }
}
