package gr.valdelor.sportsbook.foryou.ui.calendar;

import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.l0;

import org.jetbrains.annotations.NotNull;

/**
 * Holds two composable lambdas created once at class load, so every composition reuses the same
 * instances instead of allocating new ones.
 */
public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1073354142, false, new c7(15));

    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-634188589, false, new l0(9));
}
