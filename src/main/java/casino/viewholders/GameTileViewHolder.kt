/*
 * Binds a single game tile card and turns its taps into GameTileListener calls. Every handler
 * reads the mutable game and absoluteAdapterPosition when the event fires. The origin is UpNext
 * for tiles flagged as up-next and Other for all others. The long-press and info-button handlers
 * are only installed when the tile rules' toggle(showFavorite) returns true. The card can also be
 * given a 3:4 shape, and a Compose view is filled once at construction.
 */
package casino.viewholders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.GameTileRules
import casino.presenters.CasinoProviderViewModel.GameClickOrigin
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.LegacyPixelPlusGameMetaData
import common.helpers.SafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.GameTagCardBinding
import kotlinx.coroutines.flow.MutableStateFlow

class GameTileViewHolder(
    val binding: GameTagCardBinding,
    val imageUtils: ImageUtilsIf,
    val casinoGameTileRules: GameTileRules,
    val showFavorite: Boolean,
    val showAspectRatio: Boolean,
    val listener: CasinoCategoryAdapter.GameTileListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until set; a tap in the meantime still calls the listener, with a null game.
     */
    var game : CasinoGameViewModel? = null

    val uiState = MutableStateFlow(LegacyPixelPlusGameMetaData())

    init {
        binding.root.setOnClickListener(SafeClickListener(400) {
            val position = absoluteAdapterPosition
            // A null game gives a null comparison, which is not true, so the origin falls back to
            // Other.
            val gameClickOrigin = if (game?.isUpNextTile == true) {
                GameClickOrigin.UpNext
            } else {
                GameClickOrigin.Other
            }
            listener.onGameSelected(this.game, gameClickOrigin, position)
        })

        if (casinoGameTileRules.toggle(showFavorite)) {
            binding.root.setOnLongClickListener {
                val position = absoluteAdapterPosition
                listener.onGameLongClicked(position, this.game)
                // Returning true marks the long press as consumed, so no ordinary click fires
                // after it.
                true
            }
            binding.casinoInfo.infoButton.setOnClickListener(SafeClickListener(400) {
                val position = absoluteAdapterPosition
                val gameClickOrigin = if (game?.isUpNextTile == true) {
                    GameClickOrigin.UpNext
                } else {
                    GameClickOrigin.Other
                }
                listener.onGameInfoClick(position = position, origin = gameClickOrigin, game = this.game, bringToFront = false)
            })
        }

        if (showAspectRatio) {
            with(binding.card) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // The ratio is applied only when the card sits in a ConstraintLayout; with any
                    // other params the safe cast yields null and the card keeps its size.
                    dimensionRatio = "3:4"

                }?.also {
                    // Assigning the params back through the setter makes the view request a new
                    // layout with the changed ratio.
                    layoutParams = it
                }
            }
        }

        binding.composeView.setContent {
            Content()
        }
    }
}
