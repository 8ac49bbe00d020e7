/*
 * Holds the fragment, scope and UI states a bets screen needs, and when invoked as a composable it
 * draws the fragment's bets content inside a user-scroll-state provider, observes the current view
 * state, collects view-model effects into the fragment's effect handler and draws the overlay in
 * the default-brand theme. The list state is shared by the content and the effect handler, and the
 * visibility state by the effect handler and the overlay.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.raltefen.kds.KdsBrand
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.CollectEffects
import com.selrinix.ui.utils.scroll.ProvideUserScrollState
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewState
import kotlinx.coroutines.CoroutineScope

class BetsScreenLambda(
    private val fragment: BetsFragmentV2,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val visibleState: MutableState<Boolean>,
    private val onItemAction: Function1<*, *>,
    private val contentBuilder: Function2<*, *, *>,
    private val viewModelState: MutableState<BetsViewState>,
) {
    @Composable
    operator fun invoke() {
        ProvideUserScrollState(fragment.userScrollState) {
            fragment.BetsContent(listState, onItemAction, contentBuilder, viewModelState)
        }
        // Reading viewModelState.value during composition subscribes this composable, so each new
        // state value recomposes it and reaches ObserveViewState.
        fragment.ObserveViewState(viewModelState.value)
        val effects = kotlinx.coroutines.flow.g.u(fragment.viewModel.effectFlow)
        // Keyed on fragment, scope, listState and visibleState, so CollectEffects keeps the same
        // handler lambda across recompositions until one of those changes.
        val onEffect = remember(fragment, scope, listState, visibleState) {
            { effect: Any? -> fragment.handleEffect(effect, scope, listState, visibleState) }
        }
        CollectEffects(effects, onEffect)
        KdsTheme(KdsBrand.Default(0)) {
            fragment.BetsOverlay(visibleState)
        }
    }
}
