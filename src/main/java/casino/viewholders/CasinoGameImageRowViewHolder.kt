/*
 * Manages a grid row in which each child view hosts a Compose image tile, and pairs each child
 * with a slot that owns a state flow of game metadata. The init block builds the slots from the
 * row's children and sets each tile's content once. After that, a caller claims an unused slot
 * through acquireFreeSlot and writes new metadata into its flow. The tile then redraws from that
 * flow.
 */
package casino.viewholders

import android.view.View
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoRowImageListener
import casino.helpers.GameTileRules
import casino.views.extentions.setViewTag
import com.selrinix.casino.ui.uimodels.LegacyPixelPlusGameMetaData
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.GameTagCardBinding
import gr.valdelor.sportsbook.databinding.RowCasinoPixelPlusGamesGridBinding
import kotlinx.coroutines.flow.MutableStateFlow

class CasinoGameImageRowViewHolder(
    binding: RowCasinoPixelPlusGamesGridBinding,
    private val imageUtils: ImageUtilsIf,
    private val tileRules: GameTileRules,
    private val listener: CasinoRowImageListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Wraps one child view of the row: metadataState is the only input its tile reads, and inUse
     * records whether a caller has already claimed this slot.
     */
    class ImageTileSlot(
        val rootView: View,
        val metadataState: MutableStateFlow<LegacyPixelPlusGameMetaData>,
    ) {
        var inUse: Boolean = false
        val binding: GameTagCardBinding = GameTagCardBinding.bind(rootView)
    }

    private val container = binding.root
    private val childCount: Int
    private val slots: List<ImageTileSlot>

    init {
        container.setViewTag("casino_games_row")

        // One slot per child view, each with its own state flow
        childCount = container.childCount
        slots = buildList {
            for (i in 0 until childCount) {
                val v = container.getChildAt(i)
                add(
                    ImageTileSlot(
                        rootView = v,
                        metadataState = MutableStateFlow(LegacyPixelPlusGameMetaData(0)))
                )
            }
        }

        // Compose content is set once per slot and reads the slot's state flow
        slots.forEach { slot ->
            slot.binding.composeView.setContent {
                // The flow is collected only while the lifecycle is at least STARTED, so a value
                // written while the screen is stopped appears once it starts again.
                val metadata = slot.metadataState.collectAsStateWithLifecycle().value
                ImageTile(metadata = metadata)
            }
        }
    }

    /**
     * Slots are claimed in child order. Because first throws NoSuchElementException when every
     * slot is in use, callers must not claim more slots than the row has children.
     */
    fun acquireFreeSlot(): ImageTileSlot {
        return slots.first { !it.inUse }.apply {
            inUse = true
        }
    }
}
