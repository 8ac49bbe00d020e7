/*
 * Holds three composable lambdas that are created once, when the class loads. Each has its own
 * fixed key and tracking turned off, so callers share these instances instead of building new
 * lambdas on each composition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables;

import androidx.compose.foundation.lazy.s0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class SeriComposables {

    @NotNull
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-423007753, false, new androidx.compose.material3.internal.a_2(3));

    @NotNull
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(-647173088, false, new androidx.compose.foundation.contextmenu.b_2(4));

    @NotNull
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(560974940, false, new s0(13));
}
