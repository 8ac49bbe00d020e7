/*
 * Builds no-argument click handlers, each forwarding one constant selected by the variant to a
 * single Function1 and returning Unit. The variants span event, intent and action types from
 * several screens, plus a filter group value and a Boolean. The callback must therefore accept
 * whatever type its variant sends, and the raw Function1 type means the compiler does not check
 * that pairing.
 */
package arena.presentation.screens.battle;

import com.selrinix.casino.model.filters.FilterGroupType;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent;
import gr.valdelor.sportsbook.betslip.model.BetslipAction2;
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;
import master.details.ui.MasterDetailsEvent;
import elreLio.presentation.viewmodel.RewardsAction;
import social.leaderboardPoints.presentation.points.LeaderboardPointsIntent;
import social.profile.presentation.ProfileAction;
import social.singlePost.presentation.SinglePostEvent;
import tournaments.sportsbook.presentation.screens.home.HomeIntent;
import cyroVan.participating.ui.ParticipatingCyroVanEvent;
import calendar.v3.presentation.screens.CalendarIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends a fixed value, chosen by variant, to the given callback.
public final class FilterSelectionAction implements Function0 {

    /**
     * Values 0 to 16 each have their own case; 17 and above, and negative values, all send
     * ParticipatingCyroVanEvent.OnTryAgainClicked.
     */
    public final int variant;

    /**
     * Called once for each invoke; its return value is discarded.
     */
    public final Function1 callback;

    public FilterSelectionAction(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        // variant and callback are final, so a given instance keeps sending the same value to the
        // same callback.
        switch (this.variant) {
            case 0:
                // For example, new FilterSelectionAction(0, onIntent) sends
                // BattleScreenIntent.OnExitClicked to onIntent.
                function1.invoke(BattleScreenIntent.OnExitClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(CalendarIntent.Close.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Sends FilterGroupType.POPULAR, a value rather than an intent, so the receiver
                // must accept that type.
                function1.invoke(FilterGroupType.POPULAR);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsIntent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(com.selrinix.rewards.loyalty.screens.overview.presentation.OverviewIntent.FreeToPlayFabClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(BookCodeEvent.CopyCodeClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(BetslipAction2.OnAcceptCounterOfferClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(AmountKeypadEvent.DeleteClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(BetsAction.BookCodeHeaderClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(MasterDetailsEvent.DetailsFooterFirstCtaClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(RewardsAction.OnExpandClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(LeaderboardPointsIntent.OnProfileClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Sends Boolean.TRUE, so the receiver must accept a Boolean rather than an intent.
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(SinglePostEvent.FollowPostOwner.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(SinglePostEvent.OnPostPredefinedCommentClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(ProfileAction.OnPersonalizeClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(HomeIntent.TryAgain.INSTANCE);
                return Unit.INSTANCE;
            default:
                // This default branch is also what variant 17 produces.
                function1.invoke(ParticipatingCyroVanEvent.OnTryAgainClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
