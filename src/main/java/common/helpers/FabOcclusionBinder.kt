package common.helpers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selrinix.ui.extensions.awaitUntil
import common.helpers.compose.ActionFunction
import common.navigation.occlusion.OcclusionStateHolder
import common.views.betslipbubble.BetslipBubbleComposeView
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipComposeView
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetStateHolder
import gr.valdelor.sportsbook.helpers.BetSlip
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Helper class to manage the interplay between the fab button and the collapsed betslip.
 *
 * @param occlusionState [OcclusionStateHolder] holding the occlusion state.
 * @param betslip The [BetSlip].
 * @param flexBetStateHolder The [FlexBetStateHolder].
 */
class FabOcclusionBinder(
    val occlusionState: OcclusionStateHolder,
    val betslip: BetSlip,
    val flexBetStateHolder: FlexBetStateHolder,
) {

    /**
     * Binds the fab button and the collapsed betslip to the occlusion state in the lifecycle scope.
     *
     * @param lifecycleOwner The owner of the lifecycle.
     * @param collapsedBetslip The collapsed betslip view.
     * @param fabHolder The view holder for the fab button.
     * @param positionHelper The helper for calculating button positions.
     * @param updatesObserver The observer for betslip updates.
     */
    fun bind(
        lifecycleOwner: SbActivity,
        collapsedBetslip: CollapsedBetslipComposeView,
        fabHolder: View,
        positionHelper: BetslipBubbleController,
        updatesObserver: BetslipStateListener,
    ) {
        // The coroutine is tied to the activity's lifecycle scope and is cancelled when the
        // activity is destroyed.
        val customLifecycleOwner = lifecycleOwner.lifecycleScope
        customLifecycleOwner.launch {
            bindFabOcclusionBlock(
                lifecycleOwner,
                visibilityFlow,
                collapsedBetslip,
                fabHolder,
                positionHelper,
                updatesObserver
            )
        }
    }

    /**
     * Starts false; this property is initialised after bind is declared but before any call, so
     * bind always sees it.
     */
    val visibilityFlow = MutableStateFlow(false)

    /**
     * Hides the fab holder and shows the collapsed betslip. While the fab holder is visible,
     * it first waits on the betslip bubble.
     *
     * @param collapsedBetslip The collapsed betslip view.
     * @param fabHolder The view holder for the fab button.
     * @param positionHelper The betslip bubble view, if any.
     */
    suspend fun updateBarVisibility(
        collapsedBetslip: CollapsedBetslipComposeView,
        fabHolder: View,
        positionHelper: BetslipBubbleComposeView?,
    ) {
        // The bubble is suppressed before any waiting so it cannot reappear while the swap is in
        // progress.
        positionHelper?.setVisibilitySuppressed(true)
        if (fabHolder.visibility == View.VISIBLE && positionHelper != null) {
            // Waiting happens only while the fab is visible; if it is already hidden the betslip
            // is shown at once.
            awaitUntil(positionHelper.bubbleState, ActionFunction(positionHelper, 6))
        }
        // INVISIBLE rather than GONE keeps the fab's layout space, so surrounding views do not
        // shift.
        fabHolder.visibility = View.INVISIBLE
        collapsedBetslip.visibility = View.VISIBLE
        // Unsuppressed last, after its visibility is set, so the betslip appears only once the fab
        // is hidden.
        collapsedBetslip.setVisibilitySuppressed(false)
    }
}
