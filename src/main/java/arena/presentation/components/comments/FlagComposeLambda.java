/*
 * Captures every argument of ArenaCommentsSheetComposables.FlagChip so that invoke can call it
 * again with a supplied Composer. The stored changed flags are forwarded with bit 0 set.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagComposeLambda implements Function2 {
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 handler;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * Holds the changed flags from the original call; unlike PanelComposeLambda, this class keeps
     * them and reuses them on restart.
     */
    public final int changed;

    public FlagComposeLambda(String text, boolean firstFlag, boolean secondFlag, Function1 handler, Function0 action,
            Modifier modifier, int changed) {
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.handler = handler;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer cast and the Integer check on changedArg both run before FlagChip is
        // called, so a wrong argument type throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags are ORed with 1 before updateChangedFlags, so for example a stored 6 is passed as
        // RecomposeScopeImplKt.updateChangedFlags(7).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The fields go out in declaration order, with the composer and the flags appended at the
        // end.
        ArenaCommentsSheetComposables.FlagChip(this.text, this.firstFlag, this.secondFlag, this.handler, this.action, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
