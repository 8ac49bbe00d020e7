/*
 * Holds one game tile card. The click listeners are set up once in init and read whatever game is
 * currently in `game`. A Compose bottom gradient shows a class name and new/hot flags derived from
 * the game's tags, plus the metadata collected from `state`. Because `game` and `state` are both
 * observable, assigning a game or emitting new metadata is enough to update the composable, with
 * no views rebound.
 */
package casino.viewholders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.GameTileRules
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.LegacyPixelPlusGameMetaData
import common.helpers.SafeClickListener
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.IncludedCardBinding
import kotlinx.coroutines.flow.MutableStateFlow

internal class GameTileViewHolder2(
    binding: IncludedCardBinding,
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    private val enabled: Boolean,
    internal val listener: CasinoCategoryAdapter.GameListener?
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * This is backed by Compose snapshot state, so the `remember(game)` keys in setContent see
     * each new assignment. While it is null, every tap and long press is ignored and the
     * tag-derived values are empty or false.
     */
    var game: CasinoGameViewModel? by mutableStateOf<CasinoGameViewModel?>(null)
    /**
     * Starts with LegacyPixelPlusGameMetaData(0) so collectAsState has a value to show before
     * anything is emitted.
     */
    val state = MutableStateFlow(LegacyPixelPlusGameMetaData(0))

    init {
        val root = binding.rootLayout
        val card = binding.includedView.llGameTileWrapper

        // A tap on the whole tile reports the game with false; the more-info button further down
        // reports it with true.
        itemView.setOnClickListener(SafeClickListener(400) { game?.let { current -> listener?.onGameClick(current, false) } })

        // Long press and the more-info button are wired only when the rules allow it for this
        // `enabled` flag; otherwise this holder sets no listener on them.
        if (gameTileRules.supportsLongClick(enabled)) {
            root.setOnLongClickListener {
                val current = game
                // The callback is skipped when the holder has no adapter position or no game. The
                // handler still returns true, so the long press always counts as consumed and no
                // normal click follows it.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION && current != null) {
                    listener?.onGameLongClick(current)
                }
                true
            }
            binding.includedView.casinoInfo.itemCasinoMoreInfo.setOnSafeClickListener {
                val current = game
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION && current != null) {
                    listener?.onGameClick(current, true)
                }
            }
        }

        // Gives the card a 3:4 width-to-height ratio when its parent is a ConstraintLayout.
        // Reassigning layoutParams makes the view apply the change. With any other parent, the
        // safe cast yields null and nothing happens.
        val lp = card.layoutParams as? ConstraintLayout.LayoutParams
        lp?.dimensionRatio = "3:4"
        lp?.let { card.layoutParams = it }

        binding.includedView.composeView.setContent {
            // These remembered values are built from the game bound at that moment and are rebuilt
            // whenever a different game is bound; `state` is collected and recomposes as well.
            var className: String? by remember(game) {
                // Each tag is run through formatClassNameIfAny and the results are joined with the
                // default ", " separator, so two tags give "x, y" with x and y being the formatted
                // tags. A game with no tags, or no game at all, gives an empty string.
                mutableStateOf(game?.tags?.map { formatClassNameIfAny(it) }?.joinToString() ?: "")
            }

            // The derivedStateOf value is read straight away, so isNew is a one-time snapshot for
            // each bound game. It is recomputed only when the remember(game) key changes, not when
            // the tag list is mutated in place.
            var isNew by remember(game) {
                mutableStateOf(
                    derivedStateOf {
                        TagValues.TAG_NEW in game?.tags.orEmpty()
                    }.value)
            }
            var isHot by remember(game) {
                mutableStateOf(
                    derivedStateOf {
                        TagValues.TAG_HOT in game?.tags.orEmpty()
                    }.value)
            }

            val gameMetaData by state.collectAsState()
            LobbyBottomGradient(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                className = className,
                gameMetaData = gameMetaData,
                isHot = isHot,
                isNew = isNew
            )

        }
    }
}
