/*
 * Restart callback registered by LoyaltySkeletons.SkeletonRow. When Compose invokes it, it calls
 * SkeletonRow again with the count, content, modifier and changed value captured at the end of the
 * previous run.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonRowLambda implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> content;
    public final int count;
    public final int changed;
    public final Modifier modifier;

    public SkeletonRowLambda(int count, Function0<Unit> function0, Modifier modifier, int changed) {
        this.content = function0;
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
    }
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // ORing with 1 sets the force bit so the body runs. The stored parameter bits still let
        // SkeletonRow reuse the earlier answers for content and count instead of comparing again.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoyaltySkeletons.SkeletonRow(this.count, changedFlags, composer2, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
