/*
 * A zero-argument callback that, when run, passes exactly one value to the stored onEvent handler,
 * choosing that value by the kind fixed at construction. Kinds 0 to 17 each map to one value, from
 * calendar back navigation to login, rewards, betslip and social screens, and any other kind falls
 * to the default. Most kinds send a shared singleton event, two send a Boolean and two build a
 * tab-selection event. The result is always Unit, whatever onEvent returns.
 */
package calendar.v3.presentation.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.presentation.models.FollowerTabItem;

// Sends a fixed event, chosen by kind, to the event handler.
public final class CalendarNavigationActions implements Function0 {
    /**
     * Selects the case in invoke; it is set once and never changed, so one instance always sends
     * the same value.
     */
    public final int kind;
    /**
     * Receives the chosen value; it is called exactly once per invoke, and its return value is
     * discarded.
     */
    public final Function1 onEvent;

    public CalendarNavigationActions(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Example: kind 0 sends CalendarEvent.BackClicked, while kind 18, -1 or any other unlisted
        // value reaches the default and sends the casino tournament back event.
        switch (kind) {
            case 0:
                {
                    onEvent.invoke(CalendarEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1, like kind 11, passes the raw Boolean TRUE rather than an event
                    // object, so whatever handler is paired with these kinds receives a Boolean.
                    onEvent.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    onEvent.invoke(com.selrinix.login.otp.presentation.LoginOtpEvent.PrimaryButtonClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    onEvent.invoke(com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent.BackToLobby.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    onEvent.invoke(com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    onEvent.invoke(common.services.responsible_gaming.risk_level.ui.RiskLevelEvent.ConfirmClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    onEvent.invoke(gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetEvent.InfoClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    onEvent.invoke(master.details.ui.MasterDetailsEvent.DismissDialog.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    onEvent.invoke(notificationCenter.features.notificationsList.presentation.NotificationsListEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    onEvent.invoke(social.followrequests.FollowRequestsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Unlike the singleton cases, this builds a new TabSelected for FOLLOWERS on
                    // every call.
                    social.leaderboardPoints.presentation.points.LeaderboardPointsEvent.TabSelected tabSelected =
                            new social.leaderboardPoints.presentation.points.LeaderboardPointsEvent.TabSelected(FollowerTabItem.FOLLOWERS);
                    onEvent.invoke(tabSelected);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Sends the same Boolean TRUE as kind 1, so kinds 1 and 11 behave identically.
                    onEvent.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    onEvent.invoke(social.profileSettings.presentation.ProfileSettingsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    onEvent.invoke(social.singlePost.presentation.SinglePostEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    onEvent.invoke(social.suggestions.presentation.SuggestionsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    onEvent.invoke(social.followrequests.FollowRequestsEvent.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Builds a fresh followers TabSelected for MUTUAL_CONNECTIONS on each call;
                    // this is a different event class from the one in kind 10.
                    social.followers.FollowersEvent.TabSelected followersTabSelected =
                            new social.followers.FollowersEvent.TabSelected(FollowerTabItem.MUTUAL_CONNECTIONS);
                    onEvent.invoke(followersTabSelected);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    onEvent.invoke(social.core.presentation.delegates.highlights.HighlightsEvent.DismissClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The catch-all branch is reached for every kind outside 0 to 17, so an
                    // out-of-range kind still emits this event instead of failing.
                    onEvent.invoke(tournaments.casino.presentation.screens.details.CasinoTournamentDetailsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
