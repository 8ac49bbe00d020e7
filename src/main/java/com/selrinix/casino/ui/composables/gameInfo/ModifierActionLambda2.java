/*
 * Replays a composable call that takes a Modifier and a click callback, using the stored change
 * mask, and $r8$classId picks the target. The two constructors take the same three values in a
 * different order and differ only in the id they set, so the parameter order a caller uses selects
 * the target.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f2;
import androidx.compose.runtime.f2Composables;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Branch 0 calls ActionButton; branch 1 calls f2Composables.h with the same arguments.
 */
public final class ModifierActionLambda2 implements Function2 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final Modifier f$1;
    public final int f$2;

    public ModifierActionLambda2(Function0 onClick, Modifier modifier, int changed) {
        this.$r8$classId = 0;
        this.f$0 = onClick;
        this.f$1 = modifier;
        this.f$2 = changed;
    }

    public ModifierActionLambda2(Modifier modifier, Function0 onClick, int changed) {
        this.$r8$classId = 1;
        this.f$1 = modifier;
        this.f$0 = onClick;
        this.f$2 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        // Any id other than 0 takes the default branch; the constructors set only 0 and 1.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) changedArg).intValue();
                // The stored mask has bit 0 set before f2.i receives it: a stored 0 becomes 1, and
                // a stored 5 stays 5.
                GameInfoComposablesKt2.ActionButton(f2.i(this.f$2 | 1), composer, this.f$1, this.f$0);
                return Unit.INSTANCE;
            default:
                Composer buttonComposer = (Composer) obj;
                ((Number) changedArg).intValue();
                f2Composables.h(f2.i(this.f$2 | 1), buttonComposer, this.f$1, this.f$0);
                return Unit.INSTANCE;
        }
    }
}
