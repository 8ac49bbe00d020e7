/*
 * Holds a top-win row and wires its click handling once, at construction. The handlers read topWin
 * when a click happens, so a recycled holder acts on whatever was bound last. Row and share clicks
 * go through a safe-click helper with a 1000 delay. The info button and long press are wired only
 * when the tile rules report the game as enabled.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.compose.foundation.text.contextmenu.internal.c0
import renlaFen.presentation.SwitchLambda
import casino.adapters.ComposeContentLambda
import casino.helpers.GameTileRules
import com.selrinix.casino.model.TopWin
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowCasinoPixelPlusTopWinBinding

class TopWinViewHolder(
    val binding: RowCasinoPixelPlusTopWinBinding,
    val imageUtils: ImageUtilsIf,
    val gameTileRules: GameTileRules,
    private val onGameClicked: SwitchLambda,
    private val onShareTopWinClicked: ComposeContentLambda,
    private val onDisplayGameInfo: c0
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until bound; clicks before then pass null, and the info click passes a null game.
     */
    var topWin: TopWin? = null
    init {
        binding.root.setOnSafeClickListenerWithDelay(1000) { onGameClicked(binding, topWin) }
        binding.ivShare.setOnSafeClickListenerWithDelay(1000) {
            onShareTopWinClicked(topWin)
        }
        if (gameTileRules.isGameEnabled(true)) {
            binding.itemCasinoMoreInfo.itemCasinoMoreInfo.setOnSafeClickListenerWithDelay(1000) {
                onDisplayGameInfo(binding, topWin?.game)
            }

            // Returning true marks the long press as handled, so releasing it does not also fire
            // the row click.
            binding.root.setOnLongClickListener {
                gameTileRules.onGameTilePress(view = it)
                true
            }
        }
    }

}
