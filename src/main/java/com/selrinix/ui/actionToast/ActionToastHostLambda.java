/*
 * Restart callback for ActionToastHost: it holds the eight arguments of one call plus two int flag
 * words, and each time Compose invokes it with a composer it calls ActionToastHost again with
 * those arguments in the same order, returning Unit.
 */
package com.selrinix.ui.actionToast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionToastHostLambda implements Function2 {
    public final ActionToastUiModel state;
    public final Modifier modifier;
    public final ActionToastPosition position;
    public final Long durationMillis;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Function1 onShown;
    public final Function3 content;
    public final int changed;
    public final int changedFlags;

    public ActionToastHostLambda(ActionToastUiModel state, Modifier modifier, ActionToastPosition position, Long durationMillis, Function0 onDismiss, Function1 onAction, Function1 onShown, Function3 content, int changed, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.position = position;
        this.durationMillis = durationMillis;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onShown = onShown;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Number) o2).intValue();
        // Only changed gets bit 0 forced and passes through updateChangedFlags; changedFlags is
        // forwarded unchanged as the final argument. Both are ints placed side by side in the
        // constructor, so swapping them still compiles but sends the wrong flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionToastHostKt.ActionToastHost(state, modifier, position, durationMillis, onDismiss, onAction, onShown, content, $composer, i, changedFlags);
        return Unit.INSTANCE;
    }
}
