/*
 * Converts a no-argument Kotlin callback into one call on a single-argument handler, with classId
 * choosing which fixed value is sent. Construction stores only classId and the handler; every
 * invoke selects the value again, passes it to callback and returns Unit. The values range from
 * singleton events to Boolean.FALSE and newly built events that carry an argument, so the type the
 * handler must accept depends on classId.
 */
package renbeTo.presentation;

import casino.viewModels.reliablefreespins.RfsIntent;
import com.selrinix.updatemanager.views.UpdateManagerAction;
import common.viewmodels.sessionlimits.SessionLimitsEvent;
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent;
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;
import social.core.presentation.delegates.highlights.HighlightsEvent;
import social.createPost.finalizePost.presentation.FinalizePostIntent;
import social.createPost.selectPost.presentation.SelectPostEvent;
import social.feed.presentation.FeedAction;
import social.followers.FollowersEvent;
import social.followers.presentation.models.FollowerTabItem;
import social.leaderboard.LeaderboardEvent;
import social.onboarding.presentation.presets.PresetsEvent;
import tournaments.sportsbook.presentation.screens.details.DetailsAction;
import tournaments.sportsbook.presentation.screens.home.HomeIntent;
import cyroVan.participating.ui.ParticipatingCyroVanEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabActionCallback implements Function0 {
    // Selects which action this shared lambda class sends
    public final int classId;
    /**
     * The handler that receives the chosen value; its result is dropped.
     */
    public final Function1 callback;

    /**
     * Nothing is checked at construction; an unexpected classId only shows up as the default
     * branch when invoke runs.
     */
    public TabActionCallback(int classId, Function1 function1) {
        this.classId = classId;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classIds 0 to 16 are mapped explicitly. 17 and any other value, negative ones included,
        // send ParticipatingCyroVanEvent.Dismiss through the default branch.
        switch (this.classId) {
            case 0:
                this.callback.invoke(RenbeToEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(RfsIntent.OnSelectGameClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Sends a bare Boolean.FALSE, the counterpart of ActionCallback's Boolean.TRUE
                // case, so the handler for this classId must accept a Boolean.
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(UpdateManagerAction.OpenUnknownSources.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(SessionLimitsEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(BetCopilotEvent.OnNewChatCancelled.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(AmountKeypadEvent.MaxClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(BetsAction.CloseOnboarding.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // A new event with false is built on every call; it is the same value
                // ActionCallback sends for its classId 11.
                this.callback.invoke(new FinalizePostIntent.OnDiscardDialogClosed(false));
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(SelectPostEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(FeedAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(PresetsEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Each call builds a new search-bar event that is always fixed to the FOLLOWERS
                // tab.
                this.callback.invoke(new FollowersEvent.OnSearchBarClicked(FollowerTabItem.FOLLOWERS));
                return Unit.INSTANCE;
            case 13:
                // A new RefreshClicked is created on each call, always with false as its argument.
                this.callback.invoke(new LeaderboardEvent.RefreshClicked(false));
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(HighlightsEvent.OnBadgesRefreshClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(DetailsAction.OnTryAgainErrorClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(HomeIntent.OnShowMorePastTournamentsClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(ParticipatingCyroVanEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
