/*
 * A callable that runs one of five unrelated actions, chosen by an integer mode, on three untyped
 * arguments that each branch casts to the types it needs. Mode 0 adds a fragment to the main
 * holder for a FragmentNavigator. Mode 1 logs a merge-button analytics event and dismisses a
 * popup. Mode 2 chooses a stream state for a bet leg. Mode 3 resets a selection button's speed-bet
 * state. Any other mode sends a share event for a post. Arguments that do not match the mode's
 * expected types throw ClassCastException at the cast.
 */
package com.jaltalin.navigation

import androidx.fragment.app.FragmentTransaction
import com.betano.sportsbook.R
import common.helpers.analytics.betslip.BettingActivityEvent
import common.views.common.Listenable
import common.views.speedbet.SpeedBetCallback
import common.views.speedbet.SpeedBetListenable
import gr.valdelor.sportsbook.helpers.dialogs.ExistingSelectionsPopup
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetLeg
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.state.StreamState
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import social.core.presentation.models.posts.PostInfoUiModel
import social.ui.components.posts.common.PostsEvent

class DeferredAction(
    private val arg0: Any?,
    private val mode: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : () -> Any? {
    @Suppress("LongMethod", "ComplexCondition", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Modes 0 to 3 are matched exactly, and every other value, such as 7 or -1, goes to the
        // share branch.
        return when (mode) {
            0 -> {
                val navigator = arg0 as FragmentNavigator
                val fragment = arg1 as CommonBaseFragment
                val animation = arg2 as FragmentAnimation?
                navigator.isStateSaved = true
                // Gives the fragment a non-empty tag, so findFragmentByTag can locate it after the
                // add.
                FragmentNavigator.ensureFragmentTag(fragment)
                val transaction = navigator.fragmentManager.beginTransaction()
                // With no animation the standard fade transition is used; otherwise the custom
                // enter and exit animations are set, and 0 means no pop animations.
                if (animation == null) {
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                } else {
                    transaction.setCustomAnimations(animation.enterAnimation, animation.exitAnimation, 0, 0)
                }
                // Runs after the commit; if by then the activity is already finishing, finish() is
                // called on it.
                transaction.runOnCommit { if (navigator.activity.isFinishing) navigator.activity.finish() }
                transaction.add(R.id.fl_fragment_holder, fragment, fragment.fragmentTag)
                // Uses commit rather than commitAllowingStateLoss, so the FragmentManager throws
                // IllegalStateException if its state has already been saved.
                transaction.commit()
                Unit
            }
            1 -> {
                val feature = arg0 as BettingActivityEvent.PopupMessage.Feature
                val popup = arg1 as ExistingSelectionsPopup
                val onDismiss = arg2 as () -> Unit
                val event: BettingActivityEvent =
                    BettingActivityEvent.PopupMessage.MergeButtonClicked.toEvent(feature)
                popup.analyticsEngine.onEvent(event)
                onDismiss()
                Unit
            }
            2 -> {
                val providers = arg0 as BetCardDataProviders
                val group = arg1 as BetLeg
                val leg = arg2 as BetLegItem
                // The provider's result is cast straight to StreamState, so a provider returning
                // any other type fails here.
                val streamState = providers.activeStreamStateProvider.invoke() as StreamState
                val fromProvider =
                    streamState.takeIf { it.id == group.betAndLegId && it.eventId == leg.eventId }
                // The provided state is kept only when both ids match. For example, a matching
                // betAndLegId with a different eventId gives StreamClosed.
                fromProvider ?: StreamState.StreamClosed
            }
            3 -> {
                val button = arg0 as SelectionButton
                val callback = arg1 as SpeedBetCallback
                val listenable: Listenable = arg2 as SpeedBetListenable
                val calc = button.stakeCalculator
                if (calc != null) {
                    // The stake is zeroed before createBetModel is called, so the new model is
                    // built with a stake of 0.0.
                    calc.stake = 0.0
                    calc.betModel = calc.createBetModel()
                    calc.overaskData = null
                }
                callback.hide()
                val selection = button.selectionViewModel
                if (selection != null) {
                    // Restores the button's selected look from the checker instead of leaving it
                    // as the speed-bet interaction left it.
                    button.setSelected(button.selectionChecker.isSelected(selection))
                }
                // Unregisters the button and clears all three of its handlers, so it no longer
                // reacts to speed-bet updates or input.
                listenable.removeListener(button)
                button.clickListener = null
                button.longClickListener = null
                button.touchListener = null
                // Only this branch returns null; every other branch returns Unit, and mode 2
                // returns a StreamState.
                null
            }
            else -> {
                val function = arg0 as (PostsEvent) -> Unit
                val post = arg1 as PostInfoUiModel
                val postUrl = arg2 as String
                // The share event is built from the post's id, type, author id and analytics user
                // type, along with the URL passed in as arg2.
                function(
                    PostsEvent.ShareClick(
                        postId = post.id,
                        postUrl = postUrl,
                        postType = post.postType,
                        authorId = post.userProfileUiModel.id,
                        analyticsUserType = post.analyticsUserType
                    )
                )
                Unit
            }
        }
    }
}
