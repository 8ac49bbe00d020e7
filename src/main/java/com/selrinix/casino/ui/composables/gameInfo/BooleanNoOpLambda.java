/*
 * Shared do-nothing callback that unboxes its Boolean argument and returns Unit.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Boolean callback that does nothing
public final class BooleanNoOpLambda implements Function1 {
    public static final BooleanNoOpLambda INSTANCE = new BooleanNoOpLambda();

    @Override
    public final Object invoke(Object obj) {
        ((Boolean)obj).booleanValue();
        return Unit.INSTANCE;
    }
}
