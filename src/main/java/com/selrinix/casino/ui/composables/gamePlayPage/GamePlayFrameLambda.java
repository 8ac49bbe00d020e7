/*
 * Replays an AnimateOnEnter call with a captured modifier, color value, enter and exit transitions
 * and content lambda, passing the Composer received by invoke.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GamePlayFrameLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    /**
     * Held as a long and forwarded without conversion.
     */
    public final /* synthetic */ long colorValue;

    public final /* synthetic */ EnterTransition enterTransition;
    public final /* synthetic */ ExitTransition exitTransition;
    public final /* synthetic */ ComposableLambdaImpl content;

    public /* synthetic */ GamePlayFrameLambda(Modifier modifier, long colorValue, EnterTransition enterTransition, ExitTransition exitTransition,
            ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags are derived from a fixed constant rather than from any captured or incoming value,
        // so each replay passes the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        // The content is passed through a Function2 cast, and the last argument is a literal 0 on
        // every call.
        AnimateOnEnterKt.AnimateOnEnter(this.modifier, this.colorValue, this.enterTransition, this.exitTransition, (Function2) this.content, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
