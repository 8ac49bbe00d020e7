/*
 * Hosts the collapsed betslip Compose UI inside a classic Android view hierarchy. Callers bind a
 * view model with bindViewModel, and nothing is drawn before that. Once bound, Content collects
 * five view model flows with lifecycle awareness and passes their values into
 * CollapsedBetslipContent, which sends user events back through onEvent. Content drives a shared
 * visibility transition from whether a collapsed betslip exists, and it exposes that transition
 * through visibleState.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipIntent

class CollapsedBetslipComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so assigning it in bindViewModel recomposes Content.
     */
    private var boundViewModel by mutableStateOf<CollapsedBetslipViewModel?>(null)

    /**
     * Stays null until Content first composes with a bound view model.
     */
    var visibleState: MutableTransitionState<Boolean>? = null

    @Composable
    override fun Content() {
        // Composes nothing until a view model is bound.
        val vm = boundViewModel ?: return
        val state by vm.stateFlow.collectAsStateWithLifecycle()
        val balanceState by vm.balanceStateFlow.collectAsStateWithLifecycle()
        val counterOfferState by vm.counterOfferStateFlow.collectAsStateWithLifecycle()
        val attentionMessage by vm.attentionMessageFlow.collectAsStateWithLifecycle()
        val betAmountsState by vm.betAmountsStateFlow.collectAsStateWithLifecycle()
        if (state.isPlacingBet) {
            PlacingBetOverlay(null)
        }
        val collapsedBetslip = state.collapsedBetslip
        // Keeps the last non-null betslip, so its content can still be drawn while the hide
        // animation runs after collapsedBetslip turns null.
        var lastVisibleBetslip by remember { mutableStateOf(collapsedBetslip) }
        if (collapsedBetslip != null) lastVisibleBetslip = collapsedBetslip
        // Created once, with the starting state already at the current visibility, so a betslip
        // present at first composition shows without an enter animation.
        val visibleTransition = remember { MutableTransitionState(collapsedBetslip != null).also { visibleState = it } }
        // Runs after each successful composition and retargets the transition whenever the betslip
        // appears or disappears.
        SideEffect {
            visibleTransition.targetState = collapsedBetslip != null
        }

        KdsTheme(ColorPalette.DesignPalette(0)) {
            CollapsedBetslipContent(
                collapsedBetslip = collapsedBetslip,
                balanceState = balanceState,
                visibleTransition = visibleTransition,
                lastVisibleBetslip = lastVisibleBetslip,
                collapsedBetslipState = state,
                counterOfferState = counterOfferState,
                attentionMessage = attentionMessage,
                betAmountsState = betAmountsState,
                sendEvent = vm::onEvent,
            )
        }
    }

    fun bindViewModel(viewModel: CollapsedBetslipViewModel) {
        viewModel.ensureBound()
        boundViewModel = viewModel
    }

    fun setVisibilitySuppressed(isVisibilitySuppressed: Boolean) {
        // The flag is inverted, so suppressed true sends VisibilityChanged(false). Before binding,
        // the call does nothing.
        boundViewModel?.onEvent(CollapsedBetslipIntent.VisibilityChanged(!isVisibilitySuppressed))
    }

}
