/*
 * Provides a function object whose type selects one of two jobs: restoring a swiped notification
 * view and reporting its dismissal, or building a new casino state with an updated withdraw model.
 * The boolean passed to the constructor goes to whichever callback or update runs.
 */
package casino.views.bonus

import android.view.View
import android.view.ViewPropertyAnimator
import telnoFen.casino.ui.CasinoStakeOfferViewModel
import telnoFen.casino.ui.CasinoState
import telnoFen.common.domain.model.WithdrawModel
import telnoFen.common.domain.model.WithdrawOption

// [type] selects the callback: 0 resets a dismissed notification once its animation ends,
// any other value updates the withdraw model of the current stake offer state.
class BonusLambda(
    private val target: Any?,
    private val type: Int,
    private val argument: Any?,
    private val refreshCFNewMissionCta: Boolean
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        return when (type) {
            0 -> {
                val behavior = target as NotificationBehavior
                @Suppress("UNCHECKED_CAST")
                val onDismissed = argument as ((Boolean) -> Unit)?
                val animator = param as ViewPropertyAnimator
                // Removes the end listener from the view's reused animator, so later animations on
                // the same view do not run this reset again.
                animator.setListener(null)
                val view: View = behavior.view
                // Puts the view back at its starting position and full opacity but hidden, so it
                // can be shown again from a clean state.
                view.y = behavior.originalY
                view.x = behavior.originalX
                view.alpha = 1f
                view.visibility = View.GONE
                // An explicit callback wins over the behavior's own one; with neither set, the
                // dismissal is not reported.
                if (onDismissed != null) {
                    onDismissed.invoke(refreshCFNewMissionCta)
                } else {
                    behavior.onSwipeDismissed?.invoke(refreshCFNewMissionCta)
                }
                Unit
            }
            else -> {
                val viewModel = target as CasinoStakeOfferViewModel
                val option = argument as WithdrawOption
                val state = param as CasinoState
                // The offer and its old withdraw model come from the view model's current state,
                // while every other field of the result comes from the param state.
                val offer = (viewModel.getState() as CasinoState).offer
                val staticInfo = (viewModel.getState() as CasinoState).offer.staticInfo
                val withdrawModel = WithdrawModel.update(
                    (viewModel.getState() as CasinoState).offer.staticInfo.withdrawModel,
                    option,
                    refreshCFNewMissionCta
                )
                state.copy(offer = offer.copy(staticInfo = staticInfo.copy(withdrawModel = withdrawModel)))
            }
        }
    }
}
