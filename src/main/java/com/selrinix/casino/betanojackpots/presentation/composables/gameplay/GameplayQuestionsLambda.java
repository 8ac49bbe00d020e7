/*
 * Runs one of two composables again: the opted-in contribution content or the questions details
 * footer. field is set only by the constructors, to 0 or 1. Each case stores a model in item, two
 * more values in secondItem and thirdItem, a Function1 callback and a modifier. invoke casts the
 * slots to that case's types, passes the Composer from its first argument and ignores the second.
 * Every call gets the stored mask with bit 0 set.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.ContributionParticipation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.MasterV2DetailsFooterKt;
import master.details.ui.questions.models.MasterFooterUiModel;
import master.details.ui.questions.models.MasterQuestionsUiModel;

public final class GameplayQuestionsLambda implements Function2 {
    /**
     * The opted-in contribution in case 0, the questions model in case 1.
     */
    public final Object item;
    /**
     * The select callback in case 0, the footer navigation callback in case 1.
     */
    public final Function1 callback;
    public final Modifier modifier;
    public final int changedFlags;
    // Selects which composable is re-invoked.
    public final int field;
    /**
     * A Function0 swipe-left callback in case 0, the footer model in case 1.
     */
    public final Object secondItem;
    /**
     * A Function0 swipe-right callback in case 0, the PagerState in case 1.
     */
    public final Object thirdItem;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.field) {
            case 0:
                // Passes swipe left then swipe right, in the order they were stored.
                GamePlayComposablesKt.OptedInContent((ContributionParticipation.OptedInContribution) this.item, this.callback, (Function0) this.secondItem, (Function0) this.thirdItem, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // The callback comes after the three models here, but second in case 0.
                MasterV2DetailsFooterKt.MasterDetailsFooter((MasterQuestionsUiModel) this.item, (MasterFooterUiModel) this.secondItem, (PagerState) this.thirdItem, this.callback, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public GameplayQuestionsLambda(ContributionParticipation.OptedInContribution optedInContribution, Function1 onSelect, Function0 onSwipeLeft, Function0 onSwipeRight, Modifier modifier, int composeChangedMask1) {
        this.field = 0;
        this.item = optedInContribution;
        this.callback = onSelect;
        this.secondItem = onSwipeLeft;
        this.thirdItem = onSwipeRight;
        this.modifier = modifier;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * Stores the footer model before the pager state, the order MasterDetailsFooter receives them
     * in.
     */
    public GameplayQuestionsLambda(MasterQuestionsUiModel masterQuestionsUiModel, MasterFooterUiModel footerUiModel, PagerState footerState, Function1 onFooterNavigation, Modifier modifier, int i) {
        this.field = 1;
        this.item = masterQuestionsUiModel;
        this.secondItem = footerUiModel;
        this.thirdItem = footerState;
        this.callback = onFooterNavigation;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
