/*
 * Replays one of three composables, chosen by kind, with the modifier and flags it was built with,
 * whenever Compose re-invokes a restart scope.
 */
package com.selrinix.sportsbook.upcoming.presentation.ui.skeletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import braleria.BetSlipComposables;
import braleria.MessageActions;

public final class SkeletonLambda implements Function2 {
    /**
     * 0 calls SkeletonList, 1 calls DashedDivider, and any other value calls
     * MessageActions.render.
     */
    public final int kind;
    public final Modifier modifier;
    public final int flags;

    public SkeletonLambda(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composable = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0 -> {
                // OR-ing 1 into the stored flags forces the target to run instead of skipping,
                // before updateChangedFlags adjusts them.
                SkeletonListKt.SkeletonList(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composable, modifier);
                return Unit.INSTANCE;
            }
            case 1 -> {
                BetSlipComposables.DashedDivider(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composable, modifier);
                return Unit.INSTANCE;
            }
            default -> {
                MessageActions.render(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composable, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
