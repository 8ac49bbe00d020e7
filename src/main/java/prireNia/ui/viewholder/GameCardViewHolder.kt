/*
 * Shows one suggested casino game card and passes on its navigation action when the card is
 * tapped. The click listener is set once in init and reads the action that bind stored last, so a
 * reused holder sends the action of the item it shows now.
 */
package prireNia.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import arch.navigation_actions.NavigationAction
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import dashboard.domain.models.inner_page.OfferCasinoGameModel
import gr.valdelor.sportsbook.databinding.ItemSuggestedGameBinding

class GameCardViewHolder(
    val imageUtils: ImageUtilsIf,
    val binding: ItemSuggestedGameBinding,
    val onGameClick: (NavigationAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    var navigationAction: NavigationAction? = null

    init {
        binding.root.setOnSafeClickListener {
            // If the item bound last had no action, or bind has not run yet, the tap is ignored.
            navigationAction?.let { onGameClick.invoke(navigationAction!!) }
        }
    }

    // Shows the game's name and image and keeps its navigation action for the click.
    fun bind(item: OfferCasinoGameModel) {
        navigationAction = item.navigationAction
        binding.title.text = item.casinoGameName
        imageUtils.loadWithOptions(itemView.context, binding.icon, ImageUtilsInput.Builder(item.imageUrl).build())
    }
}
