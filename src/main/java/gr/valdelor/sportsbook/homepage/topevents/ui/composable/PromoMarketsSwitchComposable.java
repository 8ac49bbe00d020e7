/*
 * Holds the arguments of one composable call and replays it when Compose restarts the scope. kind
 * chooses TopEventsScreen (0), PreEventComposables.MarketCard (1), or showStandingsRow for any
 * other value. The six generic slots are shared by all three targets, so each constructor stores
 * values in the slots that invoke later casts back. A slot holding the wrong type for its kind
 * throws ClassCastException at recomposition.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;
import gr.valdelor.sportsbook.preeventpage.PreEventComposables;
import gr.valdelor.sportsbook.preeventpage.SixPackCardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tournaments.shared.presentation.components.TournamentStandingsRowKt;

/** Restartable composable call; {@code kind} selects which composable is re-invoked. */
public final class PromoMarketsSwitchComposable implements Function2<Composer, Integer, Unit> {
    /**
     * 0 selects TopEventsScreen, 1 selects MarketCard, and every other value selects
     * showStandingsRow.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final kotlin.Function fourth;
    public final Object fifth;
    /**
     * Typed as Object because the kind 0 branch casts it to Function1, while the other branches
     * cast it to Modifier.
     */
    public final Object modifier;

    /**
     * Always kind 1: the card, text and callbacks fill the slots read by the MarketCard branch,
     * and the changed argument is not kept.
     */
    public PromoMarketsSwitchComposable(SixPackCardUiModel cardUi, UiText theme, Function0 openUrl, Function0 checkLoginState, Function1 onSelectMarket, Modifier modifier, int changed) { this.kind = 1; this.first = cardUi; this.second = theme; this.third = openUrl; this.fourth = checkLoginState; this.fifth = onSelectMarket; this.modifier = modifier; }

    @Override
    public Unit invoke(Composer composer, Integer arg) {
        switch (kind) {
            case 0:
                // Each branch passes RecomposeScopeImplKt.updateChangedFlags(1), so every restart forces recomposition without using
                // the stored changed value.
                TopEventsComposables.TopEventsScreen((TopEventsUiState) first, (Function1) fifth, (Function1) second, (Function1) third, (Function1) fourth, (Function1) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                PreEventComposables.MarketCard((SixPackCardUiModel) first, (UiText) second, (Function0) third, (Function0) fourth, (Function1) fifth, (Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // For this branch, first and fifth carry the two Strings, second the reward model,
                // third a LongRange and fourth a Function0.
                TournamentStandingsRowKt.showStandingsRow((String) first, (String) fifth, (InlineRewardUiModel) second, (kotlin.ranges.LongRange) third, (Function0) fourth, (Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The only way to set kind directly, giving kinds 0 and above 1. Its parameters arrive as
     * first, fifth, second, third, fourth, which is the order the TopEventsScreen branch reads
     * them.
     */
    public PromoMarketsSwitchComposable(Object first, Object fifth, Object second, Object third, kotlin.Function fourth, Object modifier, int changed, int kind) { this.kind = kind; this.first = first; this.fifth = fifth; this.second = second; this.third = third; this.fourth = fourth; this.modifier = modifier; }
}
