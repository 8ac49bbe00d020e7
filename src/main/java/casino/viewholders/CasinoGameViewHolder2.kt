/*
 * Displays one casino game tile whose live-game metadata is drawn by a Compose view fed from
 * uiState. The click handlers set up once in init read the mutable game field. bind does not
 * assign that field, so the caller must set game before clicks can reach the ItemClickListener.
 * bind turns the game's winning numbers, seat counts and minimum bet into a LegacyLiveGameMetaData
 * and replaces the flow value, which the Compose content collects.
 */
package casino.viewholders

import android.view.View

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.recyclerview.widget.RecyclerView

import casino.adapters.CasinoCategoryAdapter
import casino.helpers.CasinoAmountHelper
import casino.helpers.GameTileRules

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.LegacyLiveGameMetaData

import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.CasinoGameCardBinding

import kotlinx.coroutines.flow.MutableStateFlow

class CasinoGameViewHolder2(
    private val binding: CasinoGameCardBinding,
    private val imageUtils: ImageUtilsIf,
    private val casinoGameTileRules: GameTileRules,
    private val isLarge: Boolean,
    internal val listener: CasinoCategoryAdapter.ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the caller assigns it; while it is null, tile and more-info clicks do nothing.
     */
    var game: CasinoGameViewModel? = null
    internal val uiState = MutableStateFlow(LegacyLiveGameMetaData(0))

    init {
        with(binding) {
            // Title and subtitle are each kept to a single line.
            title.setSingleLine()
            subtitle.setSingleLine()

            // A tap on the tile reports the game through setOnSafeClickListenerWithDelay, called
            // with 400.
            itemView.setOnSafeClickListenerWithDelay(400) {
                game?.let { g ->
                    listener.onGameClicked(g)
                }
            }

            // The long press and the more-info button are wired only when the tile rules allow
            // long click for this tile size.
            if (casinoGameTileRules.supportsLongClick(isLarge)) {
                root.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View?): Boolean {
                        // The long press is consumed only while the item is still pressed;
                        // otherwise returning false leaves the event unconsumed.
                        return if (!itemView.isPressed) false else true
                    }
                })
                // The more-info button reports an action with isFullScreenClicked set to false.
                moreInfoInclude.itemCasinoMoreInfo.setOnSafeClickListenerWithDelay(400) {
                    game?.let { g ->
                        listener.onGameActionClicked(g, false)
                    }
                }
            }

            metadataComposeView.setContent {
                val uiState by uiState.collectAsState()
                // Plus styling applies only to tiles that are not large, and missing winning
                // numbers render as an empty list.
                ScreenContent(
                    isPlusGameTile = casinoGameTileRules.isPlusLayout && !isLarge,
                    winningNumbers = uiState.lastWinningNumbers ?: emptyList(),
                    seatsOccupied = uiState.seatsOccupied,
                    totalSeats = uiState.totalSeats,
                    minimumEntry = uiState.minimumEntry
                )
            }
        }
    }

    /**
     * Builds a new metadata object from the game's getters on every call, with the minimum bet
     * formatted by CasinoAmountHelper, and stores it as the flow's value.
     */
    fun bind(game: CasinoGameViewModel) {
        val metaData = LegacyLiveGameMetaData(
            lastWinningNumbers = game.getLastWinningNumbers(),
            seatsOccupied = game.getAvailableSeats(),
            totalSeats = game.getTotalSeats(),
            minimumEntry = CasinoAmountHelper.getAmountsStr(game.getMinBet())
        )
        uiState.value = metaData
    }
}
