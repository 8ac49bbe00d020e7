/*
 * Holds two composable lambda singletons that are created once when the class loads. Each wraps a
 * content function under a fixed key, so every composition reuses the same instance.
 */
package master.details.ui;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import casino.composables.common.evdeNex.EvdeNexContent;

import org.jetbrains.annotations.NotNull;

public final class DetailsComposableCache {

    /**
     * Key 1585045114 wraps SwitchedFunction2 variant 25; false is the tracked argument of
     * composableLambdaInstance.
     */
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1585045114, false, new SwitchedFunction2(25));

    /**
     * Key 2092132302 wraps EvdeNexContent variant 4 and is also untracked.
     */
    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(2092132302, false, new EvdeNexContent(4));
}
