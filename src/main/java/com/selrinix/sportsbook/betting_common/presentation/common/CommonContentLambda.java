/*
 * Holds every argument of one SwitchKt.Switch call so that Compose can rerun that call by itself
 * when its recompose scope is invalidated. invoke takes the composer from the runtime and replays
 * the stored values.
 */
package com.selrinix.sportsbook.betting_common.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommonContentLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final float spacing;
    public final float radius;
    public final boolean selected;
    /**
     * These are the caller's original changed and defaults masks, kept so that the rerun sees the
     * same parameter states and default choices.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    public CommonContentLambda(boolean enabled, Function1 onValueChange, Modifier modifier, float spacing, float radius, boolean selected, int changedFlags, int defaultsFlags) {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.spacing = spacing;
        this.radius = radius;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // OR-ing in 1 sets Compose's force bit, so the replayed Switch call runs its body instead
        // of skipping it. updateChangedFlags then adjusts the other bits before they are reused.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwitchKt.Switch(this.enabled, this.onValueChange, this.modifier, this.spacing, this.radius, this.selected, composer, changed, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
