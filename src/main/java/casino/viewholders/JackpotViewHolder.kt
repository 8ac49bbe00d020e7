/*
 * Holds the jackpots lobby row: a tagged container with a Compose area and a footer button that
 * opens the full jackpots screen through the listener. Row data is kept both in plain fields and
 * in uiState, which starts from the UiState defaults.
 */
package casino.viewholders

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import casino.adapters.CasinoLobbyAdapter
import casino.helpers.GameTileRules
import casino.views.extentions.setViewTag

import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.casino.ui.uimodels.JackpotPool

import common.helpers.CurrencyFormatter

import gr.valdelor.sportsbook.databinding.ComposeContainerBinding

import kotlinx.coroutines.flow.MutableStateFlow

class JackpotViewHolder(
    val binding: ComposeContainerBinding,
    val gameTileRules: GameTileRules,
    val listener: CasinoLobbyAdapter.JackpotListener,
    val configurableCurrencyFormatter : CurrencyFormatter,
    val jackpotIntroController : SeenIdSet
)
    : RecyclerView.ViewHolder(binding.root)
{
    var visibleIndex : Int = 0

    var slug : String = ""
    var title : String = ""
    /**
     * Starts at -1, while UiState's field of the same name defaults to 0.
     */
    var initialFirstVisibleIndex: Int = -1

    data class UiState(
        val jackpotPools: List<JackpotPool> = emptyList(),
        val initialFirstVisibleIndex: Int = 0,
        val slug: String = "",
        val title: String = "",

        val lobbyItemId: Int = -1,

        val pixelPlusIsEnabled: Boolean = false,

        val isJackpotLevelAnimationEnabled: Boolean = true
    )

    val uiState = MutableStateFlow(UiState())

    init {
        binding.root.setViewTag("lobby_item_type_jackpots")

        /**
         * Disposes the composition only when the view tree's lifecycle is destroyed, so it
         * survives the row being detached and reattached during scrolling.
         */
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        binding.footer.seeAllButton.setOnClickListener {
            listener.onGoToJackpotsClick()
        }

        binding.composeView.setContent {
        }
    }
}
