package stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.casino.model.CasinoGameViewModel
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGameBinding

/**
 * The click callback takes a nullable game together with the adapter position, so handlers must
 * cope with a null game.
 */
class CasinoMiniGameViewHolder(
    val binding: StoryCasinoMiniGameBinding,
    @JvmField val onCasinoMiniGameClick: (game: CasinoGameViewModel?, position: Int) -> Unit,
    val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(binding.root)
