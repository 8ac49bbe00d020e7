/*
 * Wraps a one-argument action callback as a no-argument handler that sends one fixed value
 * selected by kind. Ten branches cover free-spins eligibility and intent events plus loyalty,
 * update-manager, rewards, settings, points, post, followers and profile actions. Seven send a
 * shared singleton; three build a new event around a fixed argument on each call. Kind and
 * callback must be paired so that the callback accepts that branch's value.
 */
package casino.composables.reliablefreespins;

import casino.viewModels.reliablefreespins.RfsEligibilityEvent;
import casino.viewModels.reliablefreespins.RfsIntent;

import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubAction;
import com.selrinix.updatemanager.views.UpdateManagerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import elreLio.presentation.viewmodel.RewardsAction;

import social.accountSettings.presentation.SettingsIntent;
import social.core.presentation.delegates.userActivity.UserActivityAction;
import social.followers.FollowersEvent;
import social.followers.presentation.models.FollowerTabItem;
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsEvent;
import social.profile.presentation.ProfileAction;
import social.singlePost.presentation.SinglePostEvent;

public final class NavigationSelectionAction implements Function0 {

    /**
     * 0 to 8 choose a specific event; any other value, negative or large, takes the default
     * load-more branch.
     */
    public final int kind;
    public final Function1 onAction;

    public NavigationSelectionAction(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 both target the free-spins flow but send different types: an
                    // eligibility event and an intent.
                    onAction.invoke(RfsEligibilityEvent.OnSelectLaterClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    onAction.invoke(RfsIntent.Notify.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    onAction.invoke(LoyaltyHubAction.Click.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    onAction.invoke(UpdateManagerAction.SkipVersion.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Navigate-back is built with false on each invoke, so the callback receives a
                    // fresh instance every time.
                    RewardsAction.NavigateBack item = new RewardsAction.NavigateBack(false);
                    onAction.invoke(item);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    onAction.invoke(SettingsIntent.OnTermsClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    onAction.invoke(PointsDetailsEvent.OnClose.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    onAction.invoke(SinglePostEvent.OnAddCommentClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // The search-bar event names the followings tab.
                    FollowersEvent.OnSearchBarClicked item = new FollowersEvent.OnSearchBarClicked(FollowerTabItem.FOLLOWINGS);
                    onAction.invoke(item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch: a load-more user-activity action nested inside a profile
                    // action, so the callback receives a ProfileAction.
                    ProfileAction.OnUserActivityEvent onEvent = new ProfileAction.OnUserActivityEvent(
                            UserActivityAction.LoadMoreRecordsAction.INSTANCE);
                    onAction.invoke(onEvent);
                    return Unit.INSTANCE;
                }
        }
    }
}
