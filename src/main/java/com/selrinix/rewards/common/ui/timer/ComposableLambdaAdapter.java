/*
 * Lets one Function2 re-run any of four composable functions with arguments captured earlier.
 * invoke receives the Composer and an Integer, picks a target by switchId, casts the captured
 * objects to that target's parameter types and calls it. Each target gets the captured changed
 * mask with bit 0 set, passed through updateChangedFlags. The two constructors fill the same
 * fields in different argument orders. This matters because the default branch reads its click
 * callback from the field named modifier.
 */
package com.selrinix.rewards.common.ui.timer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
    /**
     * Picks the target composable. Values 0, 1 and 2 are named, and every other value runs the
     * default branch.
     */
    public final int switchId;
    public final Object firstArg;
    public final Object modifier;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Changed-flag mask captured at creation. invoke never passes it on unmodified.
     */
    public final int changed;

    /**
     * Takes the modifier as its second argument, typed Modifier. This suits branches 0 to 2, which
     * read the field as a Modifier.
     */
    public ComposableLambdaAdapter(Object firstArg, Modifier modifier, Function1 secondArg, kotlin.Function thirdArg, int changed, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0:
                TimerState timerState = (TimerState) firstArg;
                TimerOptions timerOptions = (TimerOptions) secondArg;
                TimerLabels timerLabels = (TimerLabels) thirdArg;
                Modifier modifier1 = (Modifier) modifier;
                // The cast and getClass call on the second argument only check that it is a
                // non-null Integer before the call goes on.
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).getClass();
                // With changed equal to 6 the mask passed on starts as 7, because or-ing with 1
                // sets the lowest bit.
                TimerKt.timerLabel(timerState, timerOptions, timerLabels, modifier1, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterUiState filterState = (com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterUiState) firstArg;
                Modifier modifier2 = (Modifier) modifier;
                Function1 onItemClick = (Function1) secondArg;
                Function1 callback = (Function1) thirdArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                com.selrinix.sportsbook.upcoming.presentation.ui.UpcomingItemsKt.renderUpcomingItems(filterState, modifier2, onItemClick, callback, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel betBuilderBoosterUiModel = (gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel) this.firstArg;
                Modifier parentModifier = (Modifier) this.modifier;
                Function1 legClicked = (Function1) this.secondArg;
                Function0 revampFeatureConfig = (Function0) this.thirdArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                gr.valdelor.sportsbook.betslip.ui.betBuilderBooster.BetBuilderBoosterComposablesKt.BetBuilderBoosterView(betBuilderBoosterUiModel, parentModifier, legClicked, revampFeatureConfig, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Here the four captured fields are cast in a different order, and the field named
                // modifier supplies onActionClick.
                social.core.presentation.delegates.userActivity.UserActivityState.Content state = (social.core.presentation.delegates.userActivity.UserActivityState.Content) this.firstArg;
                social.profile.presentation.models.ProfileUiModel profile2 = (social.profile.presentation.models.ProfileUiModel) this.secondArg;
                Function0 onRetry = (Function0) this.thirdArg;
                Function1 onActionClick = (Function1) this.modifier;
                // The second argument gets the same Integer and null check as in the other
                // branches, here through intValue.
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                social.ui.components.activity.UserActivityComposables.ActivityList(state, profile2, onRetry, onActionClick, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the modifier slot last and as Object, which lets the default branch store a Function1
     * there.
     */
    public ComposableLambdaAdapter(Object firstArg, Object secondArg, Object thirdArg, Object modifier, int changed, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.modifier = modifier;
        this.changed = changed;
    }
}
