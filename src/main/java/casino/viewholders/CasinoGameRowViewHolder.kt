/*
 * Builds a row of casino game tiles in which every child view hosts a Compose tile driven by its
 * own UiState flow. Construction creates one TileSlot per child and sets each tile's content once.
 * Callers then claim slots with acquireFreeSlot and write a game into the slot's flow, and the
 * tile recomposes to show that game. A slot whose state holds no game shows a placeholder instead,
 * so the row still has a tile in every position.
 */
package casino.viewholders

import android.view.View
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoRowListener
import casino.helpers.GameTileRules
import casino.views.extentions.setViewTag
import com.selrinix.casino.model.CasinoGameViewModel
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding
import gr.valdelor.sportsbook.databinding.RowCasinoPixelPlusGamesGridComposeBinding
import kotlinx.coroutines.flow.MutableStateFlow

class CasinoGameRowViewHolder(
    binding: RowCasinoPixelPlusGamesGridComposeBinding,
    private val tileRules: GameTileRules,
    internal val listener: CasinoRowListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null game selects the placeholder branch in the tile content. categoryType is carried with
     * the state but is not read by that content.
     */
    data class UiState(
        val game: CasinoGameViewModel? = null,
        val categoryType: String? = null,
    )

    class TileSlot(
        val rootView: View,
        val uiState: MutableStateFlow<UiState>,
    ) {
        var inUse: Boolean = false
        val binding: ComposeContainerBinding = ComposeContainerBinding.bind(rootView)
    }

    private val container = binding.root
    private val childCount: Int
    private val slots: List<TileSlot>

    init {
        container.setViewTag("casino_games_row")

        // One slot per child view, each with its own state flow
        childCount = container.childCount
        slots = buildList {
            for (i in 0 until childCount) {
                val v = container.getChildAt(i)
                add(
                    TileSlot(
                        rootView = v,
                        uiState = MutableStateFlow(UiState())
                    )
                )
            }
        }

        // Compose content is set once per slot and reads the slot's state flow
        slots.forEach { slot ->
            slot.binding.composeView.apply {
                // Each composition is disposed when its view leaves the window or the holder is
                // released from the RecyclerView pool, so it does not outlive the row it belongs
                // to.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                )
                setContent {
                    // collectAsState starts from the flow's current value and keeps collecting
                    // whatever the lifecycle state is. Each new UiState written to the slot
                    // recomposes only this tile.
                    val state = slot.uiState.collectAsState().value
                    val game = state.game

                    if (game != null) {
                        CasinoGame(data = game)
                    } else {
                        // The placeholder is given the CASINO_GAME_HEIGHT height, so an empty slot
                        // still takes up room in the row.
                        EventTilePlaceholder(Modifier.height(CasinoGameRatings.CASINO_GAME_HEIGHT))
                    }
                }
            }
        }
    }

    // Marks the first free slot as used and returns it, or null if all are in use
    fun acquireFreeSlot(): TileSlot? = slots.firstOrNull { !it.inUse }?.also { it.inUse = true }
}
