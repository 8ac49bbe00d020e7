/*
 * Binds click handling for a top-win row. Taps, the share button and, when coupon labels are
 * shown, the more-info view and long press all read the bound topWin at event time and do nothing
 * while it or its game is null.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWin
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import casino.helpers.GameTileRules
import gr.valdelor.sportsbook.databinding.RowCasinoTopWinBinding

class TopWinViewHolder2(
    val binding: RowCasinoTopWinBinding,
    val imageUtils: ImageUtilsIf,
    val gameTileRules: GameTileRules,
    val onGameClicked: (CasinoGameViewModel, Int, Boolean) -> Unit,
    val onShareTopWinClicked: (TopWin) -> Unit,
    val onDisplayGameInfo: (Int, CasinoGameViewModel, Boolean) -> Unit

) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by whoever binds the row; every handler reads it when the event fires.
     */
    var topWin : TopWin? = null
    init {
        binding.root.setOnSafeClickListenerWithDelay {
            topWin?.casinoGame?.let {
                // The false flag marks a tap on the row itself, as opposed to the more-info view
                // below, which passes true.
                onGameClicked.invoke(it, absoluteAdapterPosition, false)
            }
        }

        binding.ivShare.setOnSafeClickListenerWithDelay {
            topWin?.let { onShareTopWinClicked.invoke(it) }
        }

        // The more-info and long-press handlers exist only if this check passes when the holder is
        // built, so rebinding cannot add them later.
        if (gameTileRules.showCouponLabel(true)) {
            binding.itemCasinoMoreInfo.itemCasinoMoreInfo.setOnSafeClickListenerWithDelay {
                topWin?.casinoGame?.let {
                    onGameClicked.invoke(it, absoluteAdapterPosition, true)
                }
            }

            binding.root.setOnLongClickListener {
                topWin?.casinoGame?.let { casinoGame ->
                    onDisplayGameInfo.invoke(
                        absoluteAdapterPosition,
                        casinoGame,
                        false
                    )
                }
                // Returning true consumes the long press even when no game is bound, so no click
                // follows it.
                true
            }
        }
    }
}
