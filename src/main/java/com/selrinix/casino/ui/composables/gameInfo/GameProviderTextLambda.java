/*
 * Holds a flag, a provider, two texts, a colour, a modifier and the changed value, and replays
 * ProviderLabel with them each time the runtime invokes it with a Composer.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameProviderTextLambda implements Function2 {
    public final boolean flag;
    public final GameProvider provider;
    public final String firstText;
    public final String secondText;
    /**
     * The colour is kept as the long value ProviderLabel takes and is passed through unchanged.
     */
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public GameProviderTextLambda(boolean flag, GameProvider provider, String firstText, String secondText, long color, Modifier modifier, int changed) {
        this.flag = flag;
        this.provider = provider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 is turned into the mask, so a caller's 0 gives updateChangedFlags(1). The
        // Integer argument from the runtime plays no part.
        GameInfoComposablesKt2.ProviderLabel(this.flag, this.provider, this.firstText, this.secondText, this.color, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
