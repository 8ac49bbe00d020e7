/*
 * A Function2 that, when called with a Composer, renders UpdateButtonKt.UpdateButton with the
 * captured mode, value and content and returns Unit.
 */
package com.selrinix.updatemanager.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedSlot implements Function2 {
    public final Function0 content;
    public final int mode;
    public final long value;

    public TimedSlot(long value, int mode, Function0 content, int changed) {
        this.value = value;
        this.mode = mode;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Only the constant 1 feeds updateChangedFlags here. UpdateButton takes the mode and flags
        // first, then the value and composer, with content last.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        UpdateButtonKt.UpdateButton(this.mode, changed, this.value, composer, this.content);
        return Unit.INSTANCE;
    }
}
