/*
 * Hosts a Compose-rendered jackpots lobby section inside a RecyclerView row. The content is set
 * once in the constructor and reads its model from uiState, so replacing uiState's value redraws
 * the section without calling setContent again. Each user action in the composable goes straight
 * to listener, and amounts are formatted through configurableCurrencyFormatter.
 */
package casino.viewholders

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.JackpotListener2
import casino.views.extentions.setViewTag
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsLobbyUiModel
import com.selrinix.casino.betanojackpots.presentation.uimodels.LobbyParticipation
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import common.helpers.CurrencyFormatter
import gr.valdelor.sportsbook.databinding.ComposeLinearBinding
import kotlinx.coroutines.flow.MutableStateFlow

class JackpotsViewHolder(binding: ComposeLinearBinding, val listener: JackpotListener2, val configurableCurrencyFormatter: CurrencyFormatter, val jackpotIntroController: SeenIdSet) : RecyclerView.ViewHolder(binding.root) {

    var currentValue = ""
    var boundPosition = -1
    /**
     * Starts with an empty model (blank strings, no entries, not opted in) so the composable has
     * something to draw before real data is set.
     */
    val uiState = MutableStateFlow(UiState(uiModel = BetanoJackpotsLobbyUiModel("", "", listOf(), LobbyParticipation.NotOptedIn)))

    data class UiState(val uiModel: BetanoJackpotsLobbyUiModel)

    init {

        binding.root.setViewTag("lobby_item_type_betano_jackpots")

        binding.composeView.apply {
            // Keeps the composition alive while the view is detached and reattached, and disposes
            // it only when the hosting view-tree lifecycle is destroyed.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {
                CommonComposable {
                    // Collecting the flow here makes the composable recompose whenever uiState
                    // gets a new value.
                    val uiState = uiState.collectAsState()
                    // Each amount is converted to Double before formatting, and seenIdSet is
                    // passed through unchanged.
                    JackpotsComposable(
                            jackpotsUiModel = uiState.value.uiModel,
                            onRewardsClicked = {
                                listener.onJackpotSlidesClick()
                            },
                            onOptInClick = {
                                listener.onOptInClick()
                            },
                            onPlayClick = {
                                listener.onJackpotClick()
                            },
                            onOptOutClick = {
                                listener.onOptOutClick()
                            },
                            onOptOutNavigation = {
                                listener.onOptOutNavigation(it)
                            },
                            formatCurrency = { value ->
                                configurableCurrencyFormatter.format(value.toDouble())
                            },
                            seenIdSet = jackpotIntroController,
                    )
                }
            }
        }
    }
}
