/*
 * Restart-style lambda that draws an empty Box of a fixed width and height, or skips when Compose
 * reports nothing changed.
 */
package com.selrinix.ui.bottomsheet;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetSpacerLambda implements Function2 {
    public final float height;
    public final float width;

    public BottomSheetSpacerLambda(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when the low two bits read 2 (unchanged) and the force bit is
        // clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.layout.BoxKt.Box(JavaComposeBridge.size(Modifier.Companion, this.width, this.height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
