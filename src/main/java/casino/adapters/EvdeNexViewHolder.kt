package casino.adapters

import androidx.compose.animation.core.r1
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import casino.composables.common.evdeNex.uiModel.EvdeNexCard

import gr.valdelor.sportsbook.databinding.GameEntryPointBonusCardItemBinding

/**
 * Holder for a Compose bonus stacking card inside a RecyclerView.
 */
class EvdeNexViewHolder(
    val binding: GameEntryPointBonusCardItemBinding,
    onClick: r1
) : RecyclerView.ViewHolder(binding.root) {

    val onClick: (EvdeNexCard) -> Unit = { card -> onClick(card) }

    init {
        // Without this strategy a recycled holder could keep its Composition alive after its view
        // leaves the screen.
        binding.composeView.apply {
            // Dispose of the Composition when the view is detached from the window or released from the pool
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }
    }

}
