/*
 * Supplies two composable bodies from one callable type, chosen by kind when it is built. Kind 0
 * casts the captured values to a market view model and a scroll state and draws MarketSection with
 * them; MarketTabLambda builds it this way for each market of a head-to-head tab. Any other kind
 * casts them to a casino view model and its UI state, remembers a back callback and a
 * header-action callback keyed on the view model instance, and passes both, with header data read
 * from the state, to HeaderContentLayout.showHeaderLayout. In both paths p2 must be the Composer
 * and p3 the Int change mask, or the casts throw.
 */
package arena.presentation.components.markets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.myBets.ui.ScreenContentLambda
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutsCallbacks
import social.host.HostCallbacks
import telnoFen.casino.ui.CasinoUiState
import telnoFen.casino.ui.CasinoViewModel
import telnoFen.common.ui.composables.HeaderContentLayout
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.invokeComposable

/**
 * Content lambdas selected by [kind]: 0 renders the content of a market section,
 * any other value renders the casino screen body below its header.
 */
internal class MarketSectionLambda(private val viewModel: Any, private val state: Any, private val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val market = viewModel as MarketViewModel
                val scrollState = state as ScrollState
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only bits 0 and 4 of the mask are tested: when they equal 16 and the composer is
                // skipping, the group is skipped; otherwise MarketSection is drawn.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    invokeComposable(composer, 0) { MarketSection(withScrollState(market, scrollState)) }
                }
                return Unit
            }
            else -> {
                val viewModelImpl = viewModel as CasinoViewModel
                val uiState = state as State<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the padding bits are unset, the composer is asked directly. For example, an
                // incoming mask of 16 with unchanged padding becomes 18, which matches the skip
                // pattern below, while changed padding gives 20 and forces the body to run.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(paddingValues)) 4 else 2
                // This stays false whenever deep links are enabled, so in that case the header
                // never gets the up-navigation flag from the state.
                var canNavigateUp = false
                if (!composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    val headerVisible = (uiState.value as CasinoUiState).data.header.visible
                    if (!viewModelImpl.deepLinkEnabled) {
                        canNavigateUp = (uiState.value as CasinoUiState).canNavigateUp
                    }
                    val headerState = (uiState.value as CasinoUiState).data.header.model
                    sourceInformationMarkerStart(composer, 843848002, "")
                    val backActionChanged = composer.changedInstance(viewModelImpl)
                    // The back callback is created once and reused across recompositions. It is
                    // rebuilt only when a different view model instance arrives or the slot is
                    // still empty.
                    var backAction = composer.rememberedValue()
                    if (backActionChanged || backAction === Composer.Empty) {
                        backAction = KnockoutsCallbacks(viewModelImpl, 6)
                        composer.updateRememberedValue(backAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBack = backAction as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 843852020, "")
                    val headerActionChanged = composer.changedInstance(viewModelImpl)
                    // This follows the same remember pattern in its own marker pair, so the header
                    // action also survives recomposition unless the view model instance changes.
                    var headerAction = composer.rememberedValue()
                    if (headerActionChanged || headerAction === Composer.Empty) {
                        headerAction = HostCallbacks(viewModelImpl, 4)
                        composer.updateRememberedValue(headerAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onHeaderAction = headerAction as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // The layout fills the available space inset by paddingValues, and
                    // ScreenContentLambda gets the same padding values for the body.
                    HeaderContentLayout.showHeaderLayout(
                        headerVisible,
                        canNavigateUp,
                        headerState,
                        onBack,
                        onHeaderAction,
                        Modifier.fillMaxSize().padding(paddingValues),
                        null,
                        composableLambda(composer, -561033263, true, ScreenContentLambda(paddingValues, 4, viewModelImpl, uiState)),
                        composer,
                        100663296,
                    )
                }
                return Unit
            }
        }
    }
}
