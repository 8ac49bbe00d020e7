/*
 * Binds one casino game tile inside a story. The binding, the click callback and the image loader
 * are all supplied by whoever creates the holder.
 */
package stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.primitives.toHtmlSpanned
import com.selrinix.casino.model.CasinoGameViewModel
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGameBinding

class CasinoMiniGameViewHolder(
    val binding: StoryCasinoMiniGameBinding,
    @JvmField val onCasinoMiniGameClick: (game: CasinoGameViewModel?, position: Int) -> Unit,
    val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(binding.root) {

    // Shows the game's image, provider and title; a click reports the game with its position.
    fun bind(game: CasinoGameViewModel?, position: Int) {
        // Clips the image to its view's outline, so the loaded picture follows the container's
        // shape.
        binding.storyCasinoMiniGameImage.clipToOutline = true
        // With a null game none of the three views is updated, so a recycled holder keeps the
        // image and texts from its previous bind.
        game?.let {
            imageUtils.loadWithOptions(itemView.context, binding.storyCasinoMiniGameImage, ImageUtilsInput.Builder(it.getImageUrl()).build())
            binding.storyCasinoMiniGameProvider.text = it.gameProvider.name.toHtmlSpanned()
            binding.storyCasinoMiniGameName.text = it.title.toHtmlSpanned()
        }
        // The click handler is set even when the game is null, and it passes the position given at
        // bind time, not the holder's current adapter position.
        binding.storyCasinoMiniGameContainer.setOnSafeClickListener { onCasinoMiniGameClick(game, position) }
    }
}
