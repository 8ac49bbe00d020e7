/*
 * Switches between the collapsed betslip bar and the bubble holder while the lifecycle owner is at
 * least STARTED, based on an occlusion flag, a suppression flag and the flex-bet flag. run merges
 * these flags into one hide decision. When the decision is to hide, showAndFeed feeds betslip and
 * flex-bet state to the updates observer and then swaps which view is visible. When the decision
 * changes, collectLatest cancels that work and showBar restores the bar.
 */
package common.helpers

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import common.views.betslipbubble.BetslipBubbleComposeView
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipComposeView
import com.selrinix.ui.extensions.TransitionSettleWaiter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Listens to the occlusion, visibility and flex-bet streams and switches
 * between the bottom betslip bar and the FAB accordingly. While the FAB
 * is shown, the updates observer is fed the betslip and flex-bet state.
 */
internal class BindRepeatBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val binder: FabOcclusionBinder,
    private val collapsedBetslip: CollapsedBetslipComposeView,
    private val fabHolder: View,
    private val positionHelper: BetslipBubbleController,
    private val updatesObserver: BetslipStateListener,
) {
    suspend fun run() {
        // The block restarts each time the owner reaches STARTED and is cancelled when the owner
        // drops below it.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Hides only if something occludes or visibility is suppressed, and the bet is not
            // flex. For example, occluded with flex set gives false, so the bar stays.
            combine(
                OcclusionFlagFlow(binder.occlusionState.state, 0),
                binder.visibilityFlow,
                binder.betslip.flexBetFlow,
            ) { hasOccluder, suppressed, isFlexBet ->
                (hasOccluder || suppressed) && !isFlexBet
            }
                .distinctUntilChanged()
                .collectLatest { shouldHide ->
                    if (shouldHide) {
                        // The launched collectors never finish on their own, so this branch holds
                        // until the next distinct value cancels it.
                        coroutineScope {
                            showAndFeed()
                        }
                    } else {
                        binder.showBar(
                            collapsedBetslip = collapsedBetslip,
                            fabHolder = fabHolder,
                            bubbleView = positionHelper.bubble.currentView() as? BetslipBubbleComposeView,
                        )
                    }
                }
        }
    }

    private suspend fun CoroutineScope.showAndFeed() {
        // Pushes the current state at once, before the collectors start.
        updatesObserver.handleUpdate(binder.betslip.betslipState.value)
        launch { binder.betslip.betslipState.collect { updatesObserver.handleUpdate(it) } }
        launch { binder.flexBetState.flow.collect { updatesObserver.handleFlexBetUpdate(it) } }
        collapsedBetslip.setVisibilitySuppressed(true)
        // Suspend until the collapsed bar's state settles before
        // swapping the bar's and the FAB's visibility.
        TransitionSettleWaiter.awaitTransitionSettled(collapsedBetslip.visibleState) { it.isIdle }
        // INVISIBLE rather than GONE keeps the bar's layout space.
        collapsedBetslip.visibility = View.INVISIBLE
        fabHolder.visibility = View.VISIBLE
        positionHelper.setOffset(0L)
        (positionHelper.bubble.currentView() as? BetslipBubbleComposeView)
            ?.setVisibilitySuppressed(false)
    }
}
