/*
 * Restart callback shared by three composables that take the same (changed, composer, modifier,
 * onClick) arguments. kind picks which one invoke reruns: BetEventNameContent for 0,
 * PostSkeletons.ColorSkeletonBlock for 1, and SeeMoreKt.SeeMoreButton for any other value.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.PostSkeletons;
import tournaments.shared.presentation.components.SeeMoreKt;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The changedFlags argument is not stored; each branch of invoke supplies a fixed mask
     * instead.
     */
    public ActionLambda(Function0 onClick, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // kind is fixed at construction, so one instance always reruns the same composable.
        switch (kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BetEventName.BetEventNameContent(changed, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PostSkeletons.ColorSkeletonBlock(changed2, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            default:
                // 49 is the force bit 1 plus 48, which sets the second parameter slot to static.
                // The other two branches pass only the force bit.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(49);
                SeeMoreKt.SeeMoreButton(changed3, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
