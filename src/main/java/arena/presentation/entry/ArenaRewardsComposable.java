/*
 * Dispatches, by the kind fixed at construction, to one of ten composables when invoked with a
 * Composer and an Integer of change flags. Kind 0 is the inner layer of the button that
 * ArenaComposableAction draws: it calls ButtonContent with a composable lambda wrapping a
 * ScreenContentLambda that carries the same fragment, flags, string and number. The remaining
 * kinds cast the three slots to their target's parameter types. They call the target with the
 * captured flags, bit 0 set, in place of the incoming ones.
 */
package arena.presentation.entry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsButtonKt;
import com.raltefen.kds.KdsButtonStyle;
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState;
import com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnComposables;
import com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnModel;
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewComposablesKt;
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewState;
import com.selrinix.sportsbook.list.ListWithSelection;

import common.composables.rewards.error.RewardsErrorComposables;
import common.models.rewards.domain.error.MyDashboardErrorActions;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventTabRowKt;
import gr.valdelor.sportsbook.preeventpage.pitch.PitchComposables;
import gr.valdelor.sportsbook.preeventpage.pitch.PitchModel;
import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState;
import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.delegates.highlights.BadgesUiState;
import social.core.presentation.models.posts.OpenBetCardPostUiModel;
import social.ui.components.posts.bet.BetCardPostPartsKt;
import social.ui.components.profile.highlights.badges.BadgesContent;

// Composable callback shared by several screens; "kind" selects which composable receives the captured values.
public final class ArenaRewardsComposable implements Function2 {
    /**
     * Flags captured at construction. Kinds 1 and up forward them with bit 0 set, and kind 0 hands
     * them unchanged to ScreenContentLambda.
     */
    public final int changed;
    /**
     * Slots typed per kind. In kind 2 the third slot holds a BackgroundState rather than a
     * Modifier, and in kind 6 it holds a Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 7 select their own case, and every other value reaches the Badges branch.
     */
    public final int kind;

    /**
     * Kind-0 constructor with the same slot layout as kind 0 of ArenaComposableAction, which lets
     * that class pass its values straight through.
     */
    public ArenaRewardsComposable(StarArenaFragment starArenaFragment, int changed, String str, Integer num) {
        this.kind = 0;
        this.first = starArenaFragment;
        this.changed = changed;
        this.second = str;
        this.third = num;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                StarArenaFragment starArenaFragment = (StarArenaFragment) first;
                String str = (String) second;
                Integer num = (Integer) third;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                String tag = StarArenaFragment.TAG;
                // Bits 0 and 1 of the incoming flags decide whether the body may be skipped;
                // skipping goes through composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The fixed key and tracking flag let the composer keep one lambda holder for
                    // this call site. It refreshes that holder with the ScreenContentLambda built
                    // here each time the branch runs.
                    KdsButtonKt.ButtonContent(new KdsButtonStyle.KdsButtonConfig(0), ComposableLambdaKt.composableLambda(composer, -497154829, true, new ScreenContentLambda(starArenaFragment, changed, str, num)), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // On the common path, a captured flags value of 4 becomes 5 before
                // updateChangedFlags, and that result replaces the incoming flags.
                HowToEarnComposables.HowToEarnContent((HowToEarnModel) first, (Function1) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2: {
                LoyaltyOverviewState loyaltyOverviewState = (LoyaltyOverviewState) first;
                BackgroundState backgroundState = (BackgroundState) third;
                // The background state comes from third and goes in as the third argument, so this
                // target receives no Modifier from this object.
                LoyaltyOverviewComposablesKt.LoyaltyOverviewContent(loyaltyOverviewState, (Function1) second, backgroundState, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3:
                RewardsErrorComposables.RewardsError((MyDashboardErrorActions) first, (Modifier) second, (Function1) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4: {
                ListWithSelection listWithSelection = (ListWithSelection) first;
                Function2 function = (Function2) second;
                Modifier modifier = (Modifier) third;
                TopEventTabRowKt.TopEventTabRow(listWithSelection, function, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                PitchModel pitchModel = (PitchModel) first;
                Function2 function = (Function2) second;
                Modifier modifier = (Modifier) third;
                PitchComposables.Pitch(pitchModel, function, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 6:
                // The third slot is a Function0 here. Storing a one-argument function there would
                // throw ClassCastException at this cast.
                TennisScoreboard.TennisScoreboardContent((TennisScoreboardUiState) first, (Modifier) second, (Function0) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                BetCardPostPartsKt.OpenBetCardPost((OpenBetCardPostUiModel) first, (Function1) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // The default branch also takes any kind above 7 or below 0 and casts first to
                // BadgesUiState.
                BadgesContent.Badges((BadgesUiState) first, (Function1) second, (Modifier) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor. Arguments arrive as slots, then flags, then kind, and the slots must
     * match the casts of the chosen case.
     */
    public ArenaRewardsComposable(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Kind-2 constructor. It places the overview state, its callback and the background state in
     * the order case 2 reads them.
     */
    public ArenaRewardsComposable(LoyaltyOverviewState loyaltyOverviewState, Function1 function1, BackgroundState backgroundState, int changed) {
        this.kind = 2;
        this.first = loyaltyOverviewState;
        this.second = function1;
        this.third = backgroundState;
        this.changed = changed;
    }
}
