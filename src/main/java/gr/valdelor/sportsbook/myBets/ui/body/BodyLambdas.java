/*
 * Holds three composable lambdas as static singletons. Each is built once, when the class loads,
 * by composableLambdaInstance from a fixed key, the false flag and a block object, so every caller
 * shares one instance instead of allocating a new one on each composition.
 */
package gr.valdelor.sportsbook.myBets.ui.body;

import androidx.compose.material3.b7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import org.jetbrains.annotations.NotNull;

public final class BodyLambdas {
    @NotNull
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1810680548, false, new BodyComposableLambda(0));

    @NotNull
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1495810143, false, new g0(13));

    @NotNull
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-993852191, false, new b7(14));
}
