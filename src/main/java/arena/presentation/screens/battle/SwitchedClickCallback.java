/*
 * Turns a parameterless click into a call of a one-argument callback, passing a fixed value picked
 * by caseIndex. The constructor stores the index and the callback. Each invoke() selects the case,
 * passes that case's value to the callback once and returns Unit.INSTANCE. The values are Boolean
 * constants, singleton intent, event or action objects, or small event objects built on each call.
 * No state changes between calls, so one instance can be invoked any number of times with the same
 * effect.
 */
package arena.presentation.screens.battle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.presentation.models.FollowerTabItem;

/**
 * Implements Function0 so it can be passed wherever a no-argument lambda is expected, such as an
 * onClick parameter.
 */
public final class SwitchedClickCallback implements Function0 {
    /**
     * Chooses the branch in invoke(). It is final, so one instance always sends the same value.
     * Values 0 to 13 have their own case, and any other value, negative ones included, takes the
     * default.
     */
    public final int caseIndex;
    /**
     * Receives the chosen value. It is not checked here, so a null callback fails with a
     * NullPointerException only when invoke() runs.
     */
    public final Function1 callback;

    public SwitchedClickCallback(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    // Cases 0 and 9 both send Boolean.FALSE, and cases 2 and 4 both send
                    // Boolean.TRUE, so different indexes can produce the same call.
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.invoke(calendar.v3.presentation.screens.CalendarIntent.TryAgainClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    callback.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    callback.invoke(com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent.CloseClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    callback.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    callback.invoke(ralmeTec.ui.DashboardEvent.OnboardingDismissed.instance);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    callback.invoke(gr.valdelor.sportsbook.myBets.viewmodel.BetsAction.CashoutInfoClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    callback.invoke(elreLio.presentation.viewmodel.RewardsAction.OnExpandClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    callback.invoke(social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent.OnCreateAvatar.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    callback.invoke(social.singlePost.presentation.SinglePostEvent.OnLoadMoreComments.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Unlike the singleton cases, this one builds a new OnUserActivityEvent on
                    // every call, wrapping the filter-click action.
                    social.profile.presentation.ProfileAction.OnUserActivityEvent event = new social.profile.presentation.ProfileAction.OnUserActivityEvent(social.core.presentation.delegates.userActivity.UserActivityAction.FilterClickedAction.INSTANCE);
                    callback.invoke(event);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Also built on each call, with the MUTUAL_CONNECTIONS tab as its argument.
                    social.profile.presentation.ProfileAction.OnConnectionsClick event = new social.profile.presentation.ProfileAction.OnConnectionsClick(FollowerTabItem.MUTUAL_CONNECTIONS);
                    callback.invoke(event);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    callback.invoke(tournaments.shared.presentation.screens.TournamentAction.TryAgainAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for 14 and for any unmatched index; for example, caseIndex 20 and -1
                    // both send NavigateBack.
                    callback.invoke(cyroVan.available.ui.AvailableCyroVanAction.NavigateBack.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
