/*
 * Keeps two ComposableLambda singletons, created once when the class loads, each with its own
 * fixed key and tracking turned off.
 */
package gr.valdelor.sportsbook.viewholders.virtuals;

import BranoLio.ui.ComposableContent;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class VirtualsComposables {
    @NotNull
    public static final ComposableLambda marketCardsLambda = ComposableLambdaKt.composableLambdaInstance(-154241346, false,
            new ComposableContent(20));
    /**
     * Its key differs from the one on marketCardsLambda, so the two are told apart.
     */
    @NotNull
    public static final ComposableLambda skeletonLambda = ComposableLambdaKt.composableLambdaInstance(-1828342035, false,
            new p0(17));
}
