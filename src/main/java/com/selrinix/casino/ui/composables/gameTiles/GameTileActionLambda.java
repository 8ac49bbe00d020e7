/*
 * Redraws an info button by forwarding the click handler, modifier and size captured at
 * construction to InfoButtonKt.InfoButton each time it is invoked with a Composer.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameTileActionLambda implements Function2 {
    public final float $size;
    public final Function0 $onClick;
    public final Modifier $modifier;

    public GameTileActionLambda(float size, int i, Modifier modifier, Function0 onClick) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$size = size;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are fixed here: updateChangedFlags(1) for changes and 0 as the last argument,
        // so no captured value affects them.
        InfoButtonKt.InfoButton(this.$onClick, this.$modifier, this.$size, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
