/*
 * A zero-argument callback that hands one fixed value to onEvent per run, picked by the kind given
 * at construction. Kinds 0 to 16 each have a branch, and every other kind reaches the default,
 * which sends the sportsbook tournament back event. Most branches pass a shared singleton event;
 * kinds 4 and 12 pass Boolean FALSE, and kinds 11 and 15 create a new event object on each call.
 * invoke returns Unit and drops whatever onEvent returns.
 */
package calendar.v3.presentation.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.presentation.models.FollowerTabItem;

// Sends a fixed event, chosen by kind, to the event handler.
public final class CalendarSecondaryActions implements Function0 {
    /**
     * Fixed at construction; it alone decides which value invoke sends.
     */
    public final int kind;
    /**
     * Called once per invoke with the chosen value.
     */
    public final Function1 onEvent;

    public CalendarSecondaryActions(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Example: kind 2 sends the login OTP secondary-button event, while kind 17 or a negative
        // kind sends the default event.
        switch (kind) {
            case 0:
                {
                    onEvent.invoke(CalendarEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    onEvent.invoke(casino.viewModels.missions.details.MissionDetailsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    onEvent.invoke(com.selrinix.login.otp.presentation.LoginOtpEvent.SecondaryButtonClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    onEvent.invoke(com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Sends the Boolean FALSE itself rather than an event type, so the paired
                    // handler receives a Boolean; kind 12 does the same.
                    onEvent.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    onEvent.invoke(common.services.responsible_gaming.risk_level.ui.RiskLevelEvent.DismissClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    onEvent.invoke(gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetEvent.DismissClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    onEvent.invoke(master.winners.ui.MasterWinnersEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Kinds 8 and 9 send the same RetryClicked singleton, so the two kinds behave
                    // identically.
                    onEvent.invoke(elreLio.presentation.viewmodel.ElreLioEvent.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    onEvent.invoke(elreLio.presentation.viewmodel.ElreLioEvent.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    onEvent.invoke(notificationCenter.features.notificationsList.presentation.NotificationsListEvent.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Creates a new TabSelected for FOLLOWINGS on every call rather than reusing a
                    // singleton.
                    social.leaderboardPoints.presentation.points.LeaderboardPointsEvent.TabSelected tabSelected =
                            new social.leaderboardPoints.presentation.points.LeaderboardPointsEvent.TabSelected(FollowerTabItem.FOLLOWINGS);
                    onEvent.invoke(tabSelected);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    onEvent.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    onEvent.invoke(social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryEvent.SeeAllClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    onEvent.invoke(social.profileSettings.presentation.actions.editAvatar.EditAvatarEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Wraps the Comment post action in a new PostActionClicked on each call.
                    social.singlePost.presentation.SinglePostEvent.PostActionClicked postActionClicked =
                            new social.singlePost.presentation.SinglePostEvent.PostActionClicked(social.ui.components.posts.common.PostAction.Comment.INSTANCE);
                    onEvent.invoke(postActionClicked);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    onEvent.invoke(tournaments.casino.presentation.screens.details.CasinoTournamentDetailsEvent.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every kind outside 0 to 16, so no kind leaves onEvent uncalled.
                    onEvent.invoke(tournaments.sportsbook.presentation.screens.details.SportsbookTournamentDetailsEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
