/*
 * Restart callback for ActionToast: it keeps the five arguments of one call and two int flag
 * words, and when Compose invokes it with a composer it repeats that ActionToast call.
 */
package com.selrinix.ui.actionToast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionToastLambda implements Function2 {
    public final ActionToastUiModel state;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Function1 onShown;
    public final int changed;
    public final int changedFlags;

    public ActionToastLambda(ActionToastUiModel state, Modifier modifier, Function0 onDismiss, Function1 onAction, Function1 onShown, int changed, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onShown = onShown;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Number) o2).intValue();
        // Bit 0 is forced only on changed before updateChangedFlags; changedFlags goes through
        // untouched as the last argument, matching the constructor's order.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionToastKt.ActionToast(state, modifier, onDismiss, onAction, onShown, $composer, i, changedFlags);
        return Unit.INSTANCE;
    }
}
