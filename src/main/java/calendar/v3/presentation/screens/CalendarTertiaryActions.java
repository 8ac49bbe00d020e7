/*
 * A zero-argument callback that passes one fixed value to onEvent per run, chosen by the kind
 * given at construction. Kinds 0 to 13 each have a branch, starting with the calendar share event,
 * and any other kind takes the default sportsbook tournaments home back event. All branches reuse
 * existing instances; kind 1 sends Boolean TRUE and kind 10 sends a post action rather than an
 * event. Unit is returned every time.
 */
package calendar.v3.presentation.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends a fixed event, chosen by kind, to the event handler.
public final class CalendarTertiaryActions implements Function0 {
    /**
     * Set once; it is the only input that decides what invoke sends.
     */
    public final int kind;
    /**
     * Called exactly once per invoke; its return value is ignored.
     */
    public final Function1 onEvent;

    public CalendarTertiaryActions(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Example: kind 0 sends CalendarEvent.ShareClicked, kind 5 sends the master details back
        // event, and kind 14 or -1 sends the default.
        switch (kind) {
            case 0:
                {
                    onEvent.invoke(CalendarEvent.ShareClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Passes Boolean TRUE directly, so the handler paired with kind 1 receives a
                    // Boolean.
                    onEvent.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    onEvent.invoke(com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    onEvent.invoke(gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.CloseClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    onEvent.invoke(common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    onEvent.invoke(master.details.ui.MasterDetailsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    onEvent.invoke(master.howToPlay.ui.HowToPlayEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    onEvent.invoke(social.followrequests.FollowRequestsEvent.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    onEvent.invoke(social.leaderboardPoints.presentation.points.LeaderboardPointsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    onEvent.invoke(social.profileSettings.presentation.actions.editAvatar.EditAvatarEvent.SaveClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Sends the PostAction.Share value itself instead of wrapping it in an event,
                    // unlike the Comment action in CalendarSecondaryActions.
                    onEvent.invoke(social.ui.components.posts.common.PostAction.Share.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    onEvent.invoke(social.profile.presentation.ProfileEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    onEvent.invoke(social.core.presentation.delegates.report.ReportEvent.DismissClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    onEvent.invoke(tournaments.shared.presentation.screens.TournamentsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The catch-all for kinds outside 0 to 13, so every kind sends something.
                    onEvent.invoke(tournaments.sportsbook.presentation.screens.home.SportsbookTournamentsHomeEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
