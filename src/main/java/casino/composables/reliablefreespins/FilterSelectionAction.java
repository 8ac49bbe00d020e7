/*
 * Adapts a one-argument action callback into a no-argument click handler that sends a fixed value
 * chosen by kind. Each of the nineteen branches passes a constant to onAction. Most send singleton
 * event objects from different screens; the rest send Boolean.TRUE or FALSE, an enum constant, or
 * a newly built event that wraps a fixed value. The value's type varies by kind, so a caller must
 * pair each kind with a callback that accepts that branch's value. Every branch returns Unit and
 * discards what the callback returns.
 */
package casino.composables.reliablefreespins;

import casino.viewModels.reliablefreespins.RfsIntent;

import com.selrinix.casino.model.filters.FilterGroupType;
import com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionAction;

import common.viewmodels.sessionlimits.SessionLimitsAction;

import copilot.views.chat.ChatEvent2;

import ralmeTec.ui.DashboardEvent;

import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import master.winners.ui.WinnersEvent;

import social.followers.presentation.models.FollowerTabItem;
import social.leaderboard.LeaderboardEvent;
import social.leaderboardPoints.presentation.points.LeaderboardPointsIntent;
import social.profile.presentation.ProfileAction;
import social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent;
import social.singlePost.presentation.SinglePostEvent;
import social.ui.components.posts.common.GenericPostEvent;

import tournaments.shared.presentation.screens.HowToPlayAction;
import tournaments.sportsbook.presentation.screens.details.DetailsAction;
import tournaments.sportsbook.presentation.screens.home.HomeIntent;

public final class FilterSelectionAction implements Function0 {

    /**
     * Branch selector: 0 to 17 pick a specific value, and any other number, negative or larger,
     * sends HomeIntent.Close.
     */
    public final int kind;
    /**
     * Receives the chosen value once per invoke.
     */
    public final Function1 onAction;

    public FilterSelectionAction(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 sends the free-spins retry-fetch intent.
                    onAction.invoke(RfsIntent.OnTryFetchAgainClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1 and 4 expect a callback that takes a Boolean; kind 1 sends true and
                    // kind 4 sends false.
                    onAction.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Sends an enum constant rather than an event object, so the paired callback
                    // must accept a FilterGroupType.
                    onAction.invoke(FilterGroupType.ADVANCED);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    onAction.invoke(TransactionAction.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    onAction.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    onAction.invoke(SessionLimitsAction.Close.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    onAction.invoke(ChatEvent2.OnDismiss.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    onAction.invoke(DashboardEvent.OnboardingDismissed.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    onAction.invoke(BetsAction.StreamViewRelease.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    onAction.invoke(WinnersEvent.RetryPrizes.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Kinds 10, 11 and 14 allocate a new event on each invoke around a fixed
                    // value, here true.
                    LeaderboardEvent.RefreshClicked event = new LeaderboardEvent.RefreshClicked(true);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Wraps the mutual-connections tab in a connections-clicked intent.
                    LeaderboardPointsIntent.OnConnectionsClicked event = new LeaderboardPointsIntent.OnConnectionsClicked(
                            FollowerTabItem.MUTUAL_CONNECTIONS);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    onAction.invoke(ProfileAction.OnSwipeToRefresh.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    onAction.invoke(AvatarEditEvent.OnOpenGallery.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Nests the canceled copy-betslip dialog event inside a single-post event, so
                    // the callback receives the outer type.
                    SinglePostEvent.OnGenericPostEvent event = new SinglePostEvent.OnGenericPostEvent(
                            GenericPostEvent.CopyBetslipDialogCanceled.INSTANCE);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    onAction.invoke(SinglePostEvent.OnRefreshComments.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    onAction.invoke(HowToPlayAction.NavigateBackAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    onAction.invoke(DetailsAction.Close.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch: kind 18 and every unlisted kind end here, so an unexpected
                    // kind sends Close instead of failing.
                    onAction.invoke(HomeIntent.Close.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
