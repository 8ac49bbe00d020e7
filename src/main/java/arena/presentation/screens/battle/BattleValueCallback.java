/*
 * Turns a no-argument call into a one-argument one: invoke() picks a single value by caseIndex,
 * passes it to callback and always returns Unit.INSTANCE. Cases 0 to 14 each map to one value. The
 * default branch covers every other index, so 15, a negative number or any larger number all send
 * HomeAction.Close. Most values are shared singleton INSTANCE objects, cases 2 and 9 send Boolean
 * values, and case 13 builds a new event on each call.
 */
package arena.presentation.screens.battle;

import arena.presentation.screens.battle.BattleScreenIntent;
import calendar.v3.presentation.screens.CalendarIntent;
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsIntent;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent;
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import master.details.ui.MasterDetailsEvent;
import social.feed.presentation.FeedAction;
import social.leaderboard.LeaderboardEvent;
import social.onboarding.presentation.welcome.WelcomeIntent;
import social.singlePost.presentation.SinglePostEvent;
import tournaments.casino.presentation.screens.details.TournamentDetailsEvent;
import tournaments.casino.presentation.screens.home.HomeAction;

// Sends a fixed value to the callback; the value is chosen by caseIndex.
public final class BattleValueCallback implements Function0 {
    /**
     * Fixed at construction and read on every invoke(), so one instance always sends the same
     * value.
     */
    public final int caseIndex;
    /**
     * Raw Function1, so the value type is not checked here; a callback that expects another type
     * fails inside its own invoke. A null callback throws NullPointerException on the first
     * invoke().
     */
    public final Function1 callback;

    public BattleValueCallback(int index, Function1 callback) {
        this.caseIndex = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each branch calls the callback once before returning, so the callback runs exactly once
        // per invoke(); its own return value is discarded.
        switch (this.caseIndex) {
            case 0 -> {
                this.callback.invoke(BattleScreenIntent.OnGoBackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                this.callback.invoke(CalendarIntent.OnShareClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Cases 2 and 9 are the only ones that send a plain Boolean instead of an event
                // object: 2 sends TRUE and 9 sends FALSE.
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3 -> {
                this.callback.invoke(ItemDetailsIntent.TransactionsClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4 -> {
                this.callback.invoke(BookCodeEvent.ShareCodeClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5 -> {
                this.callback.invoke(AmountKeypadEvent.ConfirmClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6 -> {
                this.callback.invoke(MasterDetailsEvent.DetailsFooterSecondCtaClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7 -> {
                this.callback.invoke(FeedAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8 -> {
                this.callback.invoke(WelcomeIntent.OnClickedBegin.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9 -> {
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10 -> {
                this.callback.invoke(SinglePostEvent.OnNavigateBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11 -> {
                this.callback.invoke(SinglePostEvent.OnNavigateToFeed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12 -> {
                this.callback.invoke(LeaderboardEvent.BottomSheetDismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13 -> {
                // Unlike the other branches this one allocates a fresh RefreshClicked with false,
                // so two calls hand over distinct objects.
                this.callback.invoke(new LeaderboardEvent.RefreshClicked(false));
                return Unit.INSTANCE;
            }
            case 14 -> {
                this.callback.invoke(TournamentDetailsEvent.DismissAllPrizesModal.INSTANCE);
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex outside 0..14; for example 15 and -1 both send
            // HomeAction.Close.
            default -> {
                this.callback.invoke(HomeAction.Close.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
