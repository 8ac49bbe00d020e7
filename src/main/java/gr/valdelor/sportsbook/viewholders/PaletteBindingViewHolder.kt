/*
 * Carries the palette, an optional trigger-offer callback and an enabled flag for the content the
 * adapter composes into the binding.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel

class PaletteBindingViewHolder(
    val binding: GenericComposeViewHolderBinding,
    val palette: ColorPalette,
    val callback: ((TriggerOfferUiModel) -> Unit)?,
    val enabled: Boolean,
) : ViewHolder(binding.root) {

    init {
        // The composition is kept through detach and recycling and is disposed only when the view
        // tree's lifecycle is destroyed.
        binding.contentView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
}
