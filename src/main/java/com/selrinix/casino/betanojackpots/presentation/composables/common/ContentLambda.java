/*
 * Bundles the arguments of one of eight composable calls, picked by variant, and runs that call
 * when invoked as a Function2 with a Composer. Three constructors fill four untyped slots and an
 * int of changed flags, and each maps its parameters to the slots in a different order. invoke
 * casts each slot to what the chosen composable expects, so the constructor used must match the
 * variant. The second invoke argument is ignored, and the flags go out with their lowest bit set
 * through updateChangedFlags.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.composables.lobby.LobbyHeaderKt;
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState;
import com.selrinix.rewards.common.ui.rewardPill.RewardColors;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillRowKt;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel;
import com.selrinix.rewards.common.ui.rewardPill.RewardSizes;
import com.selrinix.sportsbook.betslip.presentation.model.BetslipCounterOffer;

import common.services.responsible_gaming.risk_level.model.Content;
import common.services.responsible_gaming.risk_level.ui.RiskLevelPrompt;

import gr.valdelor.sportsbook.betslip.ui.counteroffer.CounterOfferBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import master.details.ui.questions.components.PopularPredictionsKt;
import master.details.ui.questions.models.PopularPredictionsUiModel;
import master.details.ui.questions.models.SelectionUiModel;

import social.core.presentation.models.posts.HighlightsPostUiModel;
import social.core.presentation.models.trends.BettingTrendPostsUiModel;
import social.feed.domain.models.FeedPostCollectionType;
import social.ui.components.trends.bettingTrend.BettingTrendCarouselScreenKt;

public final class ContentLambda implements Function2 {
    // Selects which composable call this lambda performs
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * third usually holds the Modifier, but in variant 3 it holds a Function1 that is handed to
     * PromptContent.
     */
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Puts modifier in third and obj3 in fourth. In the parameter list the flags come first and
     * the variant second.
     */
    public ContentLambda(int i, int i2, Modifier modifier, Object obj, Object obj2, Object obj3) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = modifier;
        this.fourth = obj3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every variant from 7 up, and any negative one, takes the default branch, which casts
        // first to BettingTrendPostsUiModel.
        switch (this.variant) {
            case 0:
                BetanoJackpotsGamesState jackpotsGamesState = (BetanoJackpotsGamesState) this.first;
                JackpotsGamesRowFactory.JackpotsGamesRow(jackpotsGamesState, (Function2) this.second, (Function3) this.fourth, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // TitleWithInfo takes the flags and the Composer ahead of its other arguments.
                LobbyHeaderKt.TitleWithInfo(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, (Modifier) this.third, (String) this.first, (String) this.second, (Function0) this.fourth);
                return Unit.INSTANCE;
            case 2:
                RewardPillUiModel.WithInnerType withInnerType = (RewardPillUiModel.WithInnerType) this.first;
                RewardPillRowKt.RewardPillRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, (Modifier) this.third, (RewardColors) this.second, withInnerType, (RewardSizes) this.fourth);
                return Unit.INSTANCE;
            case 3:
                // The slots are read in the order first, second, fourth, third: the two Function0
                // callbacks sit in second and fourth, and the Function1 sits in third.
                RiskLevelPrompt.PromptContent((Content) this.first, (Function0) this.second, (Function0) this.fourth, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                CounterOfferBottomSheetContentKt.CounterOfferActions((BetslipCounterOffer) this.first, (Function0) this.second, (Function0) this.fourth, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                PopularPredictionsKt.renderPredictionList((PopularPredictionsUiModel) this.first, (Function1) this.second, (Modifier) this.third, (SelectionUiModel) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variant 6 calls render on the stored HighlightsPostUiModel itself rather than
            // calling a top-level function.
            case 6:
                ((HighlightsPostUiModel) this.first).render((Modifier) this.third, (Function1) this.second, (Function1) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BettingTrendCarouselScreenKt.BettingTrendCarousel((BettingTrendPostsUiModel) this.first, (FeedPostCollectionType) this.second, (Modifier) this.third, (Function1) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores obj3 in fourth and obj4 in third, so callers pass the fourth-slot value before the
     * Modifier or other third-slot value.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
        this.changed = i;
    }

    /**
     * Fixes variant 6. It puts the modifier in third and the two Function1 callbacks in second and
     * fourth, the order render reads them in.
     */
    public ContentLambda(HighlightsPostUiModel highlightsPostUiModel, Modifier modifier, Function1 function1, Function1 function12, int i) {
        this.variant = 6;
        this.first = highlightsPostUiModel;
        this.third = modifier;
        this.second = function1;
        this.fourth = function12;
        this.changed = i;
    }
}
