/*
 * Captures one playerCardBackground call's arguments and flags and replays them when invoked with
 * a composer. Before updateChangedFlags, 1 is or-ed into the saved changed word, so bit 0, which
 * the callee passes to shouldExecute as dirty & 1, is set.
 */
package com.selrinix.sportsbook.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerCardBackgroundContent implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final ContentScale alignment;
    public final int changed;
    public final int flags;

    public PlayerCardBackgroundContent(long color, Modifier modifier, ContentScale alignment, int changed, int flags) {
        this.color = color;
        this.modifier = modifier;
        this.alignment = alignment;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * changedArg is unused; the flags come from the captured call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PlayerCardBackground.playerCardBackground(this.color, this.modifier, this.alignment, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
