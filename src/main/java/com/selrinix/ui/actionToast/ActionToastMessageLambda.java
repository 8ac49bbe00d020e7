/*
 * Restart callback for ActionToastKt.ToastMessage: it stores the text, format, duration and click
 * handler of one call and replays that call when Compose invokes it with a composer.
 */
package com.selrinix.ui.actionToast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionToastMessageLambda implements Function2 {
    public final UiText strings;
    public final ActionToastMessageFormat format;
    public final long duration;
    public final Function1 onClick;
    public final int changedFlags;

    public ActionToastMessageLambda(UiText strings, ActionToastMessageFormat format, long duration, Function1 onClick, int changedFlags) {
        this.strings = strings;
        this.format = format;
        this.duration = duration;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Number) o2).intValue();
        // The single flag word gets bit 0 forced and is normalized by updateChangedFlags before
        // being passed as ToastMessage's changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ActionToastKt.ToastMessage(strings, format, duration, onClick, $composer, changed);

        return Unit.INSTANCE;
    }
}
