/*
 * Calls CategoryHeaderContent again with the captured count and modifier when its recompose scope
 * restarts, taking the Composer from the first argument.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LobbyContentLambda implements Function2 {
    public final int count;
    public final Modifier modifier;
    public final int changed;

    public LobbyContentLambda(int count,
                              Modifier modifier,
                              int changed) {
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The call order is modifier, Composer, count, flags, not the constructor's count-first
        // order; bit 0 set above forces execution.
        CategoryHeaderComposables.CategoryHeaderContent(this.modifier, composer, this.count, updated);
        return Unit.INSTANCE;
    }
}
