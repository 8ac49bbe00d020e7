/*
 * Holds two static composable lambdas, a header and a footer. Each is built once under its own
 * fixed key and reused wherever it is read.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetsHeaderLambdas {

    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-36301632, false, new androidx.compose.foundation.lazy.grid.r0(14));

    /**
     * Untracked like the header lambda, so its block is fixed once the class is initialised.
     */
    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-878947774, false, new androidx.compose.runtime.saveable.n(20, (byte) 0));
}
