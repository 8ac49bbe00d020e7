/*
 * Wraps the fixed long f$0 with JavaComposeBridge.color on each call, so every invocation yields a
 * color built from the same number.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import kotlin.jvm.functions.Function0;

public final class ColorValueSupplier implements Function0 {
    public final long f$0;

    public ColorValueSupplier(long color) {
        this.f$0 = color;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return arch.compose.JavaComposeBridge.color(this.f$0);
    }
}
