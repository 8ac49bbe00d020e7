/*
 * Composable content holding one object and an int. Kind 0 calls SkipButton with the int and a
 * Function0; any other kind calls SubtitleText with a String.
 */
package com.selrinix.updatemanager.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
    public final int kind;
    public final int changed;
    public final Object content; // Function0 for kind 0, String otherwise

    /**
     * Selects kind 0; i is stored as changed, but i2 is not kept.
     */
    public ErrorMessageContent(int i, int i2, Function0 onSkipClick) {
        this.kind = 0;
        this.changed = i;
        this.content = onSkipClick;
    }

    public ErrorMessageContent(String str, int scaleFactor) {
        this.kind = 1;
        this.content = str;
        this.changed = scaleFactor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int valueContext = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here changed is SkipButton's first argument, not a mask; the flags passed are
                // updateChangedFlags of 1.
                SkipButtonKt.SkipButton(this.changed, (Function0) this.content, composer, valueContext);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 uses changed as its mask, with bit 0 set before conversion.
                LineupsMenuComposables.SubtitleText(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (String) this.content);
                return Unit.INSTANCE;
        }
    }
}
