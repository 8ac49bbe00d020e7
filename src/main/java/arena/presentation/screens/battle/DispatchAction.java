/*
 * Wraps a callback and an index in a no-argument function. Each run passes one preset singleton
 * event to the callback and returns Unit. The index selects among eighteen events from many
 * feature areas, such as battle, casino gameplay, login, rewards, updates, session limits,
 * betslip, bets, social, tournaments and participation. The callback's result is always discarded.
 */
package arena.presentation.screens.battle;

import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayEvent;
import com.selrinix.login.otp.presentation.LoginOtpEvent;
import com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent;
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent;
import com.selrinix.updatemanager.views.UpdateManagerAction;

import common.viewmodels.sessionlimits.SessionLimitsEvent;

import gr.valdelor.sportsbook.betslip.model.BetslipEvent;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import master.details.ui.MasterDetailsEvent;

import social.core.presentation.delegates.highlights.HighlightsEvent;
import social.feed.presentation.FeedAction2;
import social.followers.FollowersEvent;
import social.leaderboard.LeaderboardEvent;
import social.suggestions.presentation.SuggestionsIntent;
import social.ui.components.posts.common.PostsEvent;

import tournaments.sportsbook.presentation.screens.home.HomeIntent;

import cyroVan.participating.ui.ParticipatingCyroVanEvent;

/** Sends a fixed event to the callback, chosen by index. */
public final class DispatchAction implements Function0 {
    /**
     * Indexes 0 through 16 select specific cases; every other value, including negatives and
     * anything from 17 up, falls to the default.
     */
    public final int index;
    /**
     * Nothing here checks that the callback accepts the chosen event's type, so the caller must
     * pair index and callback correctly.
     */
    public final Function1 onAction;

    public DispatchAction(int i, Function1 function1) {
        this.index = i;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        // For example, index 8 sends BetsAction.DoCashout, while index 42 or -1 sends
        // ParticipatingCyroVanEvent.NavigateBack.
        switch (this.index) {
            case 0:
                // Only this case sends a battle screen intent; the other cases send events that
                // belong to other screens.
                this.onAction.invoke(BattleScreenIntent.OnSeeAllDuelsClicked.INSTANCE);
                // Each case returns right after its dispatch, so exactly one event goes out per
                // call and no case falls through.
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(GamePlayEvent.MyAccountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke(LoginOtpEvent.NeedHelpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onAction.invoke(HubIntent.OnboardingDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onAction.invoke(MarketplaceShelfEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onAction.invoke(UpdateManagerAction.StartBrowserDownload.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onAction.invoke(SessionLimitsEvent.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onAction.invoke(BetslipEvent.BoosterEvent.BetBuilderBoosterInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onAction.invoke(BetsAction.DoCashout.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onAction.invoke(MasterDetailsEvent.DialogDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Cases 10, 13, 15 and the default read a static field named instance, not
                // INSTANCE.
                this.onAction.invoke(FeedAction2.OnLoadMorePostsEvent.instance);
                return Unit.INSTANCE;
            case 11:
                this.onAction.invoke(SuggestionsIntent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onAction.invoke(FollowersEvent.OnErrorFollowRequestsRefreshClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onAction.invoke(LeaderboardEvent.PageRefreshClicked.instance);
                return Unit.INSTANCE;
            case 14:
                this.onAction.invoke(PostsEvent.WizardDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onAction.invoke(HighlightsEvent.OnInfluencePointsTypeSelected.instance);
                return Unit.INSTANCE;
            case 16:
                this.onAction.invoke(HomeIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            // The default catches any index outside 0 to 16, so a bad index still dispatches an
            // event instead of failing.
            default:
                this.onAction.invoke(ParticipatingCyroVanEvent.NavigateBack.instance);
                return Unit.INSTANCE;
        }
    }
}
