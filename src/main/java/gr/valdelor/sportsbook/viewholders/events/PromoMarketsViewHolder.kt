/*
 * Wraps a ComposeView for promotion market content, with an optional callback that receives a
 * phase dropdown model.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.viewModels.PhaseDropdownUiModel

class PromoMarketsViewHolder(
    val binding: GenericComposeViewHolderBinding,
    val onPromoClick: ((PhaseDropdownUiModel) -> Unit)?,
) : RecyclerView.ViewHolder(binding.composeView) {

    init {
        // Disposes the composition when the view leaves the window or when the RecyclerView
        // releases this holder from its pool.
        binding.contentView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
        )
    }
}
