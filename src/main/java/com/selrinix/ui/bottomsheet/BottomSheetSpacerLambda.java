package com.selrinix.ui.bottomsheet;

import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that emits a fixed-size box of the given width and height.
 */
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
        // The value 2 in the low slot means the argument is unchanged. Without a forced recompose
        // the body is skipped.
        if (composer.G(changed & 1, (changed & 3) != 2)) {
            androidx.compose.foundation.layout.k.a(0, composer, y2.q(Modifier.a_2.a, this.width, this.height));
        } else {
            composer.n();
        }
        return Unit.a;
    }
}
