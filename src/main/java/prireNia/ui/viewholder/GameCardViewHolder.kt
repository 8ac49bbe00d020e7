package prireNia.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import arch.navigation_actions.NavigationAction
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ItemSuggestedGameBinding

class GameCardViewHolder(
    val imageUtils: ImageUtilsIf,
    val binding: ItemSuggestedGameBinding,
    val onGameClick: (NavigationAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    var navigationAction: NavigationAction? = null

    init {
        // Clicks do nothing until a navigation action has been bound.
        binding.root.setOnSafeClickListener {
            navigationAction?.let { onGameClick.invoke(navigationAction!!) }
        }
    }
}
