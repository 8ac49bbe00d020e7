/*
 * Runs one of four composable calls again, chosen by field, using a stored modifier, a boolean and
 * two object slots whose types depend on the case. The general constructor takes field as a
 * parameter and so serves case 0, case 3 and any other value passed. The other two constructors
 * fix field at 1 or 2. invoke casts the slots, passes the Composer from its first argument and
 * ignores its second.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.contribution;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionAmountUiModel;

import gr.valdelor.sportsbook.onboarding.OnboardingComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.highlights.HighlightErrorCardKt;
import social.core.presentation.models.highlights.ErrorState;

import trivia.presentation.components.ChatComponents;
import trivia.presentation.models.TriviaMessages;

public final class ContributionSectionLambda implements Function2 {
    /**
     * Holds the amount model, a Function0, the ErrorState or the trivia messages, depending on
     * field.
     */
    public final Object item;
    public final Modifier modifier;
    public final boolean flag;
    public final Object secondItem;
    public final int changedFlags;
    // Selects which composable is re-invoked.
    public final int field;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.field) {
            case 0:
                // The amount model, flag, the Function0 in secondItem and the modifier, followed
                // by the mask with bit 0 set.
                ContributionAmounts.showAmount((BetanoJackpotsContributionAmountUiModel) this.item, this.flag, (Function0) this.secondItem, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // The onboarding target takes the mask and composer first. Here secondItem and
                // item are both Function0 callbacks, passed in that order.
                OnboardingComposableKt.OnboardingContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.modifier, (Function0) this.secondItem, (Function0) this.item, this.flag);
                return Unit.INSTANCE;
            case 2:
                // Unlike the other cases, updateChangedFlags gets the constant 433 and the stored
                // mask goes through unchanged as a separate last argument.
                HighlightErrorCardKt.HighlightErrorCard((ErrorState) this.item, this.modifier, this.flag, (Function0) this.secondItem, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(433), this.changedFlags);
                return Unit.INSTANCE;
            default:
                // Default branch: secondItem must be a LazyListState and item a TriviaMessages.
                ChatComponents.messageList((TriviaMessages) this.item, this.flag, (LazyListState) this.secondItem, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order is mask, field, modifier, item, secondItem, flag. Swapping the two ints
     * would select the wrong branch.
     */
    public ContributionSectionLambda(int i, int i2, Modifier modifier, Object obj, Object obj2, boolean z) {
        this.field = i2;
        this.item = obj;
        this.flag = z;
        this.secondItem = obj2;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    public ContributionSectionLambda(int composeChangedMask1, Modifier modifier, Function0 function0, Function0 function02, boolean z) {
        this.field = 1;
        this.modifier = modifier;
        this.flag = z;
        this.secondItem = function0;
        this.item = function02;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * Stores composeChangedMask2 as changedFlags, which case 2 forwards unchanged as its last
     * argument.
     */
    public ContributionSectionLambda(ErrorState errorState, Modifier modifier, boolean z, Function0 function0, int composeChangedMask1, int composeChangedMask2) {
        int i = 2;
        this.field = i;
        this.item = errorState;
        this.modifier = modifier;
        this.flag = z;
        this.secondItem = function0;
        this.changedFlags = composeChangedMask2;
    }
}
