/*
 * Composable content that forwards progress, text and the stored mask to MessageView2.showMessage.
 */
package com.selrinix.updatemanager.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressViewContent implements Function2 {
    public final float progress;
    public final String text;
    public final int changed;

    /**
     * Parameter order is text, changed mask, progress, which differs from the field order.
     */
    public ProgressViewContent(String str, int i, float f) {
        this.progress = f;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast. The stored mask, with bit 0 set, is converted and
        // passed on instead.
        int value = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MessageView2.showMessage(this.progress, this.text, (Composer) obj, value);
        return Unit.INSTANCE;
    }
}
