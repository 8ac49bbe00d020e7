/*
 * Compose content function with a single use: on invoke it redraws the game frame from the seven
 * values it captured, using the Composer given as the first argument and ignoring the second.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GamePlayScreenLambda implements Function2 {
    public final boolean enabled;
    public final Function3 content;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean visible;
    public final int changedFlags;
    public final GamePlayState state;

    public GamePlayScreenLambda(GamePlayState gamePlayState, boolean enabled, Function3 content, Function1 onClick, Modifier modifier, boolean visible, int changedFlags) {
        this.state = gamePlayState;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of the captured flags is set before updateChangedFlags, and the result
        // goes last, after the Composer.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments keep the constructor's order of state, enabled, content, onClick, modifier and
        // visible.
        GamePlayScreenKt.GameFrame(this.state, this.enabled, this.content, this.onClick, this.modifier, this.visible, composer, flags);
        return Unit.INSTANCE;
    }
}
