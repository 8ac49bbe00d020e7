/*
 * Packages one deferred call to a composable so it can run later as a Function2 that is handed a
 * Composer. A constructor stores up to three object arguments, an int of changed flags and a
 * variant number. invoke switches on the variant, casts the stored objects to the types the chosen
 * composable needs, and passes the Composer from its first argument. The second invoke argument is
 * not read, and every branch returns Unit.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.about;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotsAboutUiModel;
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.ShelfScreenKt;
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model.MarketplaceShelfUiModel;
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel;

import common.composables.modals.MessageModal;

import gr.valdelor.sportsbook.betslip.ui.accabonus.AccaBonusComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.followrequests.FollowRequestsState;
import social.profileSettings.presentation.actions.editAvatar.AvatarEditStep;
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt;
import social.ui.components.common.tabs.TabsLayoutKt;
import social.ui.components.followRequests.FollowRequestsListKt;

import telnoFen.common.domain.model.StakeOfferErrorActions;
import telnoFen.common.ui.composables.ErrorAndOfferComposables;

import trivia.presentation.components.card.triviaResult.TriviaResultCardsKt;
import trivia.presentation.models.SportsbookLeagueRecommendations;

public final class AboutContentLambda implements Function2 {
    // Selects which composable call this lambda performs
    public final int variant;
    /**
     * first holds the main model or state for each variant, such as a UI model, the String for the
     * modal message, a PagerState or an AvatarEditStep.
     */
    public final Object first;
    /**
     * second is a Modifier in every variant except 4, where it holds a Function0 that becomes the
     * last callback of PersonalizeContent.
     */
    public final Object second;
    /**
     * third mostly holds the callback, but in variant 5 it is the List handed to TabsLayout.
     */
    public final Object third;
    /**
     * Changed flags from the creating call; before each call, invoke sets their lowest bit and
     * runs them through updateChangedFlags, so 4 goes out as updateChangedFlags(5).
     */
    public final int changed;

    /**
     * Puts obj in first, modifier in second and function1 in third, for variants whose second slot
     * is a Modifier.
     */
    public AboutContentLambda(Object obj, Modifier modifier, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = modifier;
        this.third = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant outside 0 to 7 takes the default branch, which casts first to
        // SportsbookLeagueRecommendations; a stored object of the wrong type fails with
        // ClassCastException there.
        switch (this.variant) {
            case 0:
                JackpotsAboutUiModel aboutUiModel = (JackpotsAboutUiModel) this.first;
                JackpotsAboutScreenKt.AboutContent(aboutUiModel, (Function0) this.third, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                MarketplaceShelfUiModel marketplaceShelfUiModel = (MarketplaceShelfUiModel) this.first;
                ShelfScreenKt.ShelfContent(marketplaceShelfUiModel, (Function1) this.third, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                // ModalMessage here and ExpandedLadder in the next branch take the flags and the
                // Composer first, so the stored values go out in a different order than in the
                // other branches.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageModal.ModalMessage(updatedFlags, (Composer) obj, (Modifier) this.second, (String) this.first, (Function0) this.third);
                return Unit.INSTANCE;
            case 3:
                AccaBonusComposables.ExpandedLadder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, (Modifier) this.second, (AccaBonusUiModel) this.first, (Function0) this.third);
                return Unit.INSTANCE;
            case 4:
                // Both Function0 callbacks go out in the order third, then second, so second must
                // hold a Function0 for this variant.
                PersonalizeViewKt.PersonalizeContent((AvatarEditStep) this.first, (Function0) this.third, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                TabsLayoutKt.TabsLayout((PagerState) this.first, (List) this.third, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                FollowRequestsListKt.FollowRequestsList((FollowRequestsState) this.first, (Modifier) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ErrorAndOfferComposables.showOfferList((StakeOfferErrorActions) this.first, (Function1) this.third, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SportsbookLeagueRecommendations sportsbookLeagueRecommendations = (SportsbookLeagueRecommendations) this.first;
                TriviaResultCardsKt.LeagueRecommendations(sportsbookLeagueRecommendations, (Modifier) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the first constructor, this one stores its second argument in third and its third
     * argument in second, so callers pass the callback or List before the Modifier.
     */
    public AboutContentLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.changed = i;
    }
}
