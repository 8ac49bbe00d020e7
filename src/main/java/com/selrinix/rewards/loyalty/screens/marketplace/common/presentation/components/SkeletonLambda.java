/*
 * A restart lambda that MarketplaceSkeleton.renderSkeleton registers on its recompose scope. It
 * holds that call's arguments, so Compose can re-run the skeleton on its own.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int count;

    public SkeletonLambda(int count, int flags, Modifier modifier, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.count = count;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // count | 1 sets the force bit (for example, 18 becomes 19). flags passes unchanged, so an
        // omitted enabled keeps its default.
        MarketplaceSkeleton.renderSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.count | 1), flags, composer, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
