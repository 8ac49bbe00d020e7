/*
 * Runs one of three click actions on four untyped fields, each branch casting them to the types it
 * needs. Case 0 forwards an info-icon click as a PostsEvent; case 1 may log a stake-offer dialog
 * exit and then dismisses; any other caseId flips a boolean state and may log a bet-slip toggle.
 * Callers must pass the fields in the order the chosen branch casts them, since a mismatched type
 * fails only when invoke runs.
 */
package social.ui.components.trends.bettingTrend

import BranoLio.ui.models.InsetsPaddingHandler
import ag.obraria.virtualstadium.braleria.model.i
import androidx.compose.runtime.MutableState
import app.compose.holders.AnalyticsTracker
import common.helpers.AnalyticsEventListener
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.posts.common.PostsEvent
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.analytics.fromStakeOffers
import telnoFen.common.analytics.trackEventAction
import telnoFen.common.domain.model.StakeOfferEntryDialogModel
import braleria.ToggleSource
import braleria.trackBetSlipToggle

// Click action shared by several screens; caseId selects which action runs.
class BettingTrendActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                val event = first as (PostsEvent) -> Unit
                val title = second as String
                val info = third as String
                val type = fourth as FeedPostCollectionType
                event(PostsEvent.InfoIconClick(title, info, type))
            }

            1 -> {
                val listener = first as AnalyticsEventListener
                val dialogModel = second as StakeOfferEntryDialogModel
                val onDismiss = third as () -> Unit
                val selectedStake = fourth as MutableState<Boolean>
                // Analytics are sent only while selectedStake is false; the DIALOG action is
                // tracked before the DIALOG_EXIT label is applied to the same analytics object,
                // together with the model built from the dialog's offers.
                if (!selectedStake.value) {
                    val analytics = StakeOfferAnalytics.Common
                    val model = dialogModel.offers.fromStakeOffers()
                    analytics.trackEventAction(StakeOfferAnalytics.EventAction.DIALOG)
                    InsetsPaddingHandler.applyEventLabel(
                        StakeOfferAnalytics.CommonEventLabel.DIALOG_EXIT,
                        analytics,
                        analytics,
                        model
                    )
                    listener.onEvent(analytics)
                }
                // Dismissal runs in both outcomes, always after any analytics have been sent.
                onDismiss.invoke()
            }

            else -> {
                val source = first as ToggleSource?
                val analyticsTracker = second as MutableState<Boolean>
                val uiBetData = third as AnalyticsTracker
                val onEvent = fourth as i
                // The state flips before tracking, so isSelected reports the new value; with a
                // null source the flip still happens but nothing is tracked.
                analyticsTracker.value = !analyticsTracker.value
                if (source != null) {
                    uiBetData.trackBetSlipToggle(
                        source = source,
                        bet = onEvent.a,
                        isSelected = analyticsTracker.value,
                        null
                    )
                }
            }
        }
    }
}
