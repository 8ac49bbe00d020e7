/*
 * Defers a call to one of five composables until Compose invokes it with a Composer and changed
 * flags, with caseIndex choosing the target. Each case casts first and second to that target's
 * types, passes the stored Modifier as the third argument and derives the flags from the stored
 * changedFlags. The Integer argument is only checked for null, so the flags come from construction
 * time rather than from whoever calls invoke(). Every case returns Unit.INSTANCE.
 */
package arena.presentation.screens.battle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaSide;

import com.selrinix.ui.rewards.ActiveRewardNotificationLabelType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposeRenderer implements Function2 {
    /**
     * Values 0 to 3 have their own case. Anything else, such as 4 or -1, draws the upcoming
     * calendar content.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * Typed as Modifier, so unlike first and second it needs no cast. Every case passes it to its
     * target.
     */
    public final Modifier modifier;
    /**
     * Changed flags captured at construction and reused each time invoke() runs.
     */
    public final int changedFlags;

    public SwitchedComposeRenderer(Object first, Object second, Modifier modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
            case 0:
                {
                    ArenaSide side = (ArenaSide) first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Bit 0 is set before conversion; for example, stored flags 6 become 7 and
                    // stored 7 stays 7. Every case does the same.
                    int publicFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BattleScreenContent.PlayerAvatar(side, onClick, modifier, composer, publicFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    com.selrinix.rewards.loyalty.screens.transactions.presentation.LoyaltyTransactionsState state = (com.selrinix.rewards.loyalty.screens.transactions.presentation.LoyaltyTransactionsState) first;
                    Function1 callback = (Function1) this.second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    int publicFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    com.selrinix.rewards.loyalty.screens.transactions.presentation.LoyaltyTransactionsContentKt.LoyaltyTransactionsContent(state, callback, modifier, composer, publicFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // first must be the label text and second the label type; storing them the
                    // other way round makes these casts fail.
                    String label = (String) first;
                    ActiveRewardNotificationLabelType type = (ActiveRewardNotificationLabelType) this.second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    int publicFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    com.selrinix.ui.rewards.ActiveRewardNotificationLabelKt.activeRewardNotificationLabel(label, type, modifier, composer, publicFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage message = (com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage) first;
                    Function1 callback = (Function1) this.second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    int publicFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipComposables.FeedbackMessage(message, callback, modifier, composer, publicFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState uiState = (gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState) first;
                    // second must be a LazyListState, and the list's scroll position lives in that
                    // object rather than in this class.
                    LazyListState listState = (LazyListState) this.second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    int publicFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // Shares the stored modifier and the recomputed flags in the same way as the
                    // other four cases.
                    gr.valdelor.sportsbook.upcoming.ui.UpcomingComposables.calendarContent(uiState, listState, modifier, composer, publicFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
