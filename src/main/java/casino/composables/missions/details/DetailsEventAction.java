/*
 * Zero-argument click callback that sends one fixed event or action to a captured handler, chosen
 * by an integer variant from 0 to 21, with every other value falling through to the default. Most
 * branches pass a singleton instance, so repeated clicks deliver the same object; cases 12, 13 and
 * 18 build a new object each time, and cases 3 and 16 pass Boolean.FALSE instead of an event. The
 * handler is a Function1 with no argument type, so each target must accept whatever value its
 * variant sends.
 */
package casino.composables.missions.details;

import casino.viewModels.missions.details.MissionDetailsEvent;
import casino.viewModels.reliablefreespins.GameSelectionEvent;

import com.selrinix.casino.gameplay.presentation.GamePlayEvent;
import com.selrinix.login.otp.presentation.LoginOtpEvent;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent;

import ralmeTec.ui.DashboardEvent;

import gr.valdelor.sportsbook.betslip.model.BetslipAction2;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import master.details.ui.MasterDetailsEvent;
import master.home.ui.HomeAction;

import elreLio.presentation.viewmodel.RewardsAction;

import notificationCenter.features.notificationsList.presentation.NotificationFeedEvent;

import social.feed.presentation.FeedAction2;
import social.followers.presentation.models.FollowerTabItem;
import social.leaderboard.LeaderboardEvent;
import social.profile.presentation.ProfileAction;
import social.ui.components.posts.common.PostsEvent;
import social.core.presentation.delegates.highlights.HighlightsEvent;
import social.core.presentation.delegates.myWall.MyWallAction;

import tournaments.casino.presentation.screens.details.TournamentDetailsEvent;

import cyroVan.available.ui.AvailableCyroVanAction;

public final class DetailsEventAction implements Function0 {
    public final int variant;
    /**
     * Receives the value for the chosen variant; it is invoked once per click and its result is
     * ignored.
     */
    public final Function1 onClick;

    public DetailsEventAction(int i2, Function1 function1) {
        this.variant = i2;
        this.onClick = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.onClick.invoke(MissionDetailsEvent.ActionButtonClicked.INSTANCE);
                return unit;

            case 1:
                this.onClick.invoke(GameSelectionEvent.GoBackEvent.instance);
                return unit;

            case 2:
                this.onClick.invoke(GamePlayEvent.FavouriteClicked.INSTANCE);
                return unit;

            // Passes a plain false, so the handler for this variant takes a Boolean rather than an
            // event object.
            case 3:
                this.onClick.invoke(Boolean.FALSE);
                return unit;

            case 4:
                this.onClick.invoke(LoginOtpEvent.SendCodeClicked.INSTANCE);
                return unit;

            case 5:
                this.onClick.invoke(BookCodeEvent.LoadClicked.INSTANCE);
                return unit;

            case 6:
                this.onClick.invoke(DashboardEvent.NavigateBack.instance);
                return unit;

            case 7:
                this.onClick.invoke(BetslipAction2.OnPlaceBetWithOveraskClicked.INSTANCE);
                return unit;

            case 8:
                this.onClick.invoke(BetsAction.CreditCashoutInfoClicked.INSTANCE);
                return unit;

            case 9:
                this.onClick.invoke(MasterDetailsEvent.AddToBetSlipClicked.INSTANCE);
                return unit;

            case 10:
                this.onClick.invoke(HomeAction.Retry.INSTANCE);
                return unit;

            case 11:
                this.onClick.invoke(RewardsAction.OnExpandClick.INSTANCE);
                return unit;

            // A fresh OnLoadMore is created per click, so two clicks deliver two distinct objects.
            case 12:
                this.onClick.invoke(new NotificationFeedEvent.OnLoadMore());
                return unit;

            // Wraps the copy-betslip dismissal post event inside a feed generic-post action before
            // sending it.
            case 13:
                this.onClick.invoke(new FeedAction2.OnGenericPostEvent(PostsEvent.CopyBetslipDialogDismissed.INSTANCE));
                return unit;

            case 14:
                this.onClick.invoke(FeedAction2.PrivacySettingsConsents.instance);
                return unit;

            case 15:
                this.onClick.invoke(LeaderboardEvent.TooltipClicked.instance);
                return unit;

            // Same Boolean.FALSE as case 3, sent to whichever handler this variant was built with.
            case 16:
                this.onClick.invoke(Boolean.FALSE);
                return unit;

            case 17:
                this.onClick.invoke(HighlightsEvent.OnRenlaFenRefreshClicked.instance);
                return unit;

            // Always opens connections on the followers tab.
            case 18:
                this.onClick.invoke(new ProfileAction.OnConnectionsClick(FollowerTabItem.FOLLOWERS));
                return unit;

            case 19:
                this.onClick.invoke(MyWallAction.OnLoadMorePosts.INSTANCE);
                return unit;

            case 20:
                this.onClick.invoke(TournamentDetailsEvent.Close.INSTANCE);
                return unit;

            // Fully qualified because the imported HomeAction is a different class from the master
            // home package.
            case 21:
                this.onClick.invoke(tournaments.casino.presentation.screens.home.HomeAction.TryAgain.INSTANCE);
                return unit;

            // Default handles variant 22 and any value outside 0 to 21, including negatives.
            default:
                this.onClick.invoke(AvailableCyroVanAction.OnTryAgainClicked.INSTANCE);
                return unit;
        }
    }
}
