/*
 * Turns a plain value into an event or action and hands it to one callback, with caseIndex
 * choosing the wrapper. The wrappers cover gameplay error actions and deep links, bet-builder
 * booster toggles, reward provider and game clicks, notification-feed and follow-request list
 * positions, profile spider-graph period filters and tournament event clicks. Text is shortened
 * first, and item details pass through unwrapped. Indices without a branch, 0 included, take the
 * last branch, which casts the input to String.
 */
package androidx.compose.foundation

import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayEvent as GamePlayErrorAction
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.ItemDetailsModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.ItemDetailsState
import gr.valdelor.sportsbook.betslip.model.BetslipEvent
import elreLio.presentation.viewmodel.RewardsAction
import notificationCenter.features.notificationsList.presentation.NotificationFeedEvent
import social.core.presentation.delegates.highlights.HighlightsEvent
import social.followrequests.FollowRequestsEvent
import social.profile.presentation.ProfileAction
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel
import tournaments.sportsbook.presentation.screens.details.DetailsAction

// Shared lambda class; caseIndex selects how the input is wrapped before reaching callback.
public class p0(
    public val caseIndex: Int,
    public val callback: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    /**
     * Every case returns Unit (the library's gesture-node case 0 moved to p0LibraryLambdas).
     */
    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            1 -> {
                // take keeps shorter text whole: 120 characters pass as they are, while 450 are
                // cut to the first 300.
                val text = input as String
                // Only the first 300 characters of the text reach the callback.
                callback(text.take(300))
            }
            2 -> {
                val action = input as GamePlayErrorAction
                // The alias GamePlayErrorAction names the uimodels GamePlayEvent, so this input
                // and the DeepLinkClicked built in the next case belong to that type, while
                // ErrorActionClicked belongs to the presentation GamePlayEvent.
                callback(GamePlayEvent.ErrorActionClicked(action))
            }
            3 -> {
                val url = input as String
                callback(GamePlayErrorAction.DeepLinkClicked(url))
            }
            4 -> {
                val itemDetails = input as ItemDetailsModel
                // The item details reach the callback as they are.
                callback(itemDetails)
            }
            5 -> {
                val isChecked = input as Boolean
                callback(BetslipEvent.BoosterEvent.BetBuilderBoosterCheckChanged(isChecked))
            }
            6 -> {
                val provider = input as OfferProviderModel
                callback(RewardsAction.OnProviderClick(provider))
            }
            7 -> {
                val game = input as OfferGameModel
                callback(RewardsAction.OnGameClick(game))
            }
            8 -> {
                val index = input as Int
                callback(NotificationFeedEvent.OnImportantNotificationItemScroll(index))
            }
            9 -> {
                val index = input as Int
                callback(FollowRequestsEvent.OnLoadMoreRequests(index))
            }
            10 -> {
                val period = input as SnapshotPeriodUiModel
                // Wrapped twice: the period goes into a highlights event, which is then wrapped as
                // a profile action.
                callback(ProfileAction.OnHighlightsEvent(HighlightsEvent.OnSpiderGraphFiltersSelected(period)))
            }
            else -> {
                val url = input as String
                // A non-String input fails the cast here, including for any caseIndex without a
                // branch.
                callback(DetailsAction.OnSbEventClick(url))
            }
        }
        return Unit
    }
}
