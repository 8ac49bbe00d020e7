/*
 * Acts as a Function2 restart callback that holds a Function0, a modifier and a changed value,
 * with kind set by the constructor. Kind 0, set by the three-argument constructor and used by
 * HeaderSkeleton, runs HeaderSkeleton again. Kind 1 calls BetLegActionButton.ActionButton with the
 * same stored values.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.body.legs.BetLegActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableSkeletonLambda implements Function2 {
    public final int kind;
    /**
     * In kind 0, this holds the color provider that HeaderSkeleton registered.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public SwitchableSkeletonLambda(Function0 onClick, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        kind = 0;
    }

    /**
     * The int after modifier only picks this overload and is not stored.
     */
    public SwitchableSkeletonLambda(Function0 onClick, Modifier modifier, int overloadMarker, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        kind = 1;
    }
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Casting the second argument only checks that it is a non-null Integer; its value is
        // unused.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (kind) {
            case 0:{
                // Setting bit 0 with changed | 1 forces HeaderSkeleton to execute, and onClick is
                // passed as its color provider.
                OverviewSkeletons.HeaderSkeleton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, onClick);
                break;
            }
            default: {
               // Any kind other than 0 lands here. Fixed flags 1 go first and the stored changed
               // value second.
               int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               BetLegActionButton.ActionButton(changedFlags,changed,composer,modifier,onClick);
            }
        }
        return Unit.INSTANCE;
    }
}
