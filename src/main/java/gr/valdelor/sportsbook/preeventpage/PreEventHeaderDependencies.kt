/*
 * Bundles what the pre-event header needs: a colour palette, a StateFlow of the bet copilot
 * entrypoint state, a promotion market list renderer, bet builder data and header callbacks.
 */
package gr.valdelor.sportsbook.preeventpage

import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderCallbacks
import kotlinx.coroutines.flow.StateFlow

data class PreEventHeaderDependencies(
    val palette: ColorPalette,
    val betCopilotTopEntrypoint: StateFlow<BetCopilotEntrypointState>,
    val promotionMarketsListFactory: PromotionMarketListRenderer,
    val actions: BetBuilderData,
    val callbacks: PreEventHeaderCallbacks,
)
