/*
 * Adapts ten composable calls to one Function2 object that Compose invokes with a Composer and an
 * Integer of change flags, with the branch fixed by kind at construction. Kind 0 draws a styled
 * button whose content is a composable lambda wrapping an ArenaRewardsComposable of kind 0, built
 * from the same fragment, flags, string and number, so objects of the two classes nest. Every
 * other kind casts the three slots to its target's parameter types and calls it with the flags
 * captured at construction. Slot layout differs per kind, so each constructor must fill the slots
 * the way its case reads them.
 */
package arena.presentation.entry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import casino.composables.common.evdeNex.BonusProviderInfoKt;
import casino.composables.common.evdeNex.uiModel.StackingContent;

import com.raltefen.kds.KdsButtonKt;
import com.raltefen.kds.KdsButtonStyle;
import com.selrinix.rewards.common.ui.timer.TimerSize;
import com.selrinix.sportsbook.popularleagues.presentation.composable.SpecialPopularLeaguesKt;
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueUi;

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState;
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKt;
import gr.valdelor.sportsbook.ui.composables.MarketCardKt;
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketLayouts;
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowStickyLeft;
import gr.valdelor.sportsbook.viewModels.MarketItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.QuestionSelectionLayouts;

import social.createPost.finalizePost.presentation.FinalizePostScreenKt;
import social.createPost.finalizePost.presentation.FinalizePostState;

import telnoFen.common.domain.model.StakeOfferBadge;
import telnoFen.common.ui.composables.StakeOfferContentKt;

import trivia.presentation.components.card.triviaResult.TriviaResultCardsKt;
import trivia.presentation.models.SportsbookGamesRecommendation;

// Composable callback shared by several screens; "kind" selects which composable receives the captured values.
public final class ArenaComposableAction implements Function2 {
    /**
     * Change flags captured when the object was built. Kinds 1 and up forward them with bit 0 set.
     * Kind 0 only passes them on to the nested ArenaRewardsComposable.
     */
    public final int changed;
    /**
     * Argument slots whose runtime types depend on kind. A value of the wrong type is not caught
     * at construction; it throws ClassCastException only when invoke reaches the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 through 8 select their own case. Any other value, negatives included, falls to the
     * default branch that draws the game recommendation card.
     */
    public final int kind;

    /**
     * Builds kind 0, putting the fragment in first, the string in second and the number in third,
     * which matches the casts in case 0.
     */
    public ArenaComposableAction(StarArenaFragment starArenaFragment, int changed, String str, Integer num) {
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
                // Bits 0 and 1 of the incoming flags say whether the parameters may have changed;
                // when the value is 2 and the composer permits, the body is skipped through
                // composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The content lambda is obtained through the composer under a fixed key with
                    // tracking on. Compose therefore keeps one lambda holder at this call site and
                    // updates it with the ArenaRewardsComposable built here on each run.
                    KdsButtonKt.StyledButton(new KdsButtonStyle.KdsButtonConfig(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1768523378, true, new ArenaRewardsComposable(starArenaFragment, changed, str, num)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StackingContent.SingleProvider singleProvider = (StackingContent.SingleProvider) first;
                Modifier modifier = (Modifier) second;
                Function1 function = (Function1) third;
                // Bit 0 is set before updateChangedFlags, so a captured value of 6 becomes 7. The
                // result stands in for the incoming flags, which this branch does not read.
                BonusProviderInfoKt.BonusProviderInfo(singleProvider, modifier, function, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                SpecialPopularLeagueUi specialPopularLeagueUi = (SpecialPopularLeagueUi) first;
                Function2 function = (Function2) second;
                Modifier modifier = (Modifier) third;
                SpecialPopularLeaguesKt.SpecialPopularLeagueItem(specialPopularLeagueUi, function, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                BetCopilotUiState betCopilotUiState = (BetCopilotUiState) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                BetCopilotComponentsKt.BetCopilotContent(betCopilotUiState, function, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                MarketItem2 marketItem2 = (MarketItem2) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                MarketCardKt.MarketCard(marketItem2, function, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                SelectionRowStickyLeft selectionRowStickyLeft = (SelectionRowStickyLeft) first;
                Modifier modifier = (Modifier) second;
                Function1 function = (Function1) third;
                TableMarketLayouts.StickyLeftSelectionRow(selectionRowStickyLeft, modifier, function, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 6:
                // Unlike the other kinds, this one reads the string from second and the modifier
                // from first. That is the layout the four-argument kind-6 constructor produces.
                QuestionSelectionLayouts.QuestionSelection((String) second, (Modifier) first, (ComposableLambdaImpl) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7: {
                FinalizePostState finalizePostState = (FinalizePostState) first;
                Function1 function = (Function1) second;
                Modifier modifier = (Modifier) third;
                FinalizePostScreenKt.FinalizePostScreen(finalizePostState, function, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                StakeOfferBadge stakeOfferBadge = (StakeOfferBadge) first;
                TimerSize timerSize = (TimerSize) second;
                Modifier modifier = (Modifier) third;
                StakeOfferContentKt.StakeOfferContent(stakeOfferBadge, timerSize, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 9 and for any value outside 0 to 8. An unexpected kind
                // therefore draws this card, or throws ClassCastException if the slots hold other
                // types.
                SportsbookGamesRecommendation.SportsbookGameRecommendation sportsbookGameRecommendation = (SportsbookGamesRecommendation.SportsbookGameRecommendation) first;
                Modifier modifier = (Modifier) second;
                Function1 function = (Function1) third;
                TriviaResultCardsKt.SportsbookGameRecommendationCard(sportsbookGameRecommendation, modifier, function, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. Its parameter order (slots, then flags, then kind) differs from the
     * field order. For kind 6 it must receive the modifier as first and the string as second.
     */
    public ArenaComposableAction(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Builds kind 6, storing the string in second and the modifier in first so that case 6 reads
     * them correctly.
     */
    public ArenaComposableAction(String str, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 6;
        this.second = str;
        this.first = modifier;
        this.third = composableLambdaImpl;
        this.changed = changed;
    }
}
