/*
 * Story card holder that wires its click handler once, at construction, rather than on each bind.
 */
package stories.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CardItemBinding

class ThumbnailsStoryViewHolder(
    internal val binding: CardItemBinding,
    private val onThumbnailsClick: (actionUrl: String?, itemPosition: Int, view: View) -> Unit,
    val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.innerCard.clipToOutline = true

        binding.innerCard.let { card ->
            card.setOnSafeClickListenerWithDelay(750) {
                onThumbnailsClick(
                    null,
                    absoluteAdapterPosition,
                    card
                )
            }

            card.transitionName = "stories${absoluteAdapterPosition}"
        }
    }
}
