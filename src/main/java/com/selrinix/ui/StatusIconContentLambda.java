/*
 * Restart callback for StatusIcon: it stores the arguments of one call and, each time Compose
 * invokes it with a composer, calls StatusIcon again with the same values.
 */
package com.selrinix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusIconContentLambda implements Function2 {
    public final Integer iconRes;
    public final Modifier modifier;
    public final long state;
    public final long color;
    public final int changedFlags;

    public StatusIconContentLambda(long state, long color, Integer iconRes, Modifier modifier, int changedFlags) {
        this.state = state;
        this.color = color;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Number) o2).intValue();
        // Forcing bit 0 here carries into StatusIcon's dirtyFlags, whose bit 0 defeats the
        // all-unchanged 1170 test, so the body reruns. The state field fills StatusIcon's tint
        // position and color its background position.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        StatusIconKt.StatusIcon(state, color, iconRes, modifier, $composer, changed);

        return Unit.INSTANCE;
    }
}
