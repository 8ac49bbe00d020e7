package com.selrinix.ui.bottomsheet;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import arch.compose.JavaComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The drag handle's body inside BottomSheetSurface's surface: an empty box of the handle's width and
 * height (dp), which gives the shaped, coloured surface its size.
 */
public final class DragHandleContent implements Function2 {
    public final float width;
    public final float height;

    public DragHandleContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BoxKt.Box(JavaComposeBridge.size(Modifier.Companion, this.width, this.height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
