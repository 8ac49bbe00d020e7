/*
 * Captures the arguments of a TagList call and replays them with a Composer on each invocation,
 * reusing the stored change mask f$4 with bit 0 set.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListModifierLambda implements Function2 {
    public final long f$0;
    public final Modifier f$1;
    public final List f$2;
    public final List f$3;
    public final int f$4;

    public ListModifierLambda(List items, List otherItems, long color, Modifier modifier, int changed) {
        this.f$2 = items;
        this.f$3 = otherItems;
        this.f$0 = color;
        this.f$1 = modifier;
        this.f$4 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        // The arguments do not follow field order: TagList receives items, otherItems, color and
        // modifier, which are f$2, f$3, f$0 and f$1. A stored mask of 2 becomes 2 | 1 = 3 here.
        GameInfoComposablesKt2.TagList(this.f$2, this.f$3, this.f$0, this.f$1, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
        return Unit.INSTANCE;
    }
}
