/*
 * Stores the arguments of one JerseyViewKt.PlayerJersey call: the jersey state, modifier, width,
 * height, JerseyValue, and the changed and flags words. It replays that call when the runtime
 * invokes it with a composer.
 */
package com.selrinix.sportsbook.jersey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JerseyBadgeContent implements Function2 {
    public final DetailedInfoImage jerseyState;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final JerseyValue value;
    public final int changed;
    public final int flags;

    public JerseyBadgeContent(DetailedInfoImage jerseyState, Modifier modifier, float width, float height, JerseyValue value, int changed, int flags) {
        this.jerseyState = jerseyState;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.value = value;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * changedArg is ignored; the stored changed word, with bit 0 set and passed through
     * updateChangedFlags, is handed on with flags unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        JerseyViewKt.PlayerJersey(this.jerseyState, this.modifier, this.width, this.height, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
