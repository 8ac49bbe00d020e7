/*
 * Keeps the icon resource, colour, modifier, text and changed value of one TagWithIcon call, and
 * repeats that call whenever the runtime invokes it with a Composer.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameInfoTextLambda implements Function2 {
    public final String text;
    public final int iconRes;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public GameInfoTextLambda(int iconRes, int changed, long color, Modifier modifier, String text) {
        this.text = text;
        this.iconRes = iconRes;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments reach TagWithIcon in its own order (icon, mask, colour, composer, modifier,
        // text), not the constructor's. changed | 1 forms the mask, and the runtime's Integer is
        // ignored.
        GameInfoComposablesKt2.TagWithIcon(this.iconRes, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, $composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
