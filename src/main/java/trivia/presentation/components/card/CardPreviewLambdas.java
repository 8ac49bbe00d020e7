/*
 * Holds two ComposableLambda singletons. Each is built once, at class load, by
 * composableLambdaInstance with a fixed key, tracking set to false and a body object.
 */
package trivia.presentation.components.card;

import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import braleria.TriviaPlaceholderContent;

import org.jetbrains.annotations.NotNull;

public final class CardPreviewLambdas {
    @NotNull
    public static final ComposableLambda primaryLambda =
            ComposableLambdaKt.composableLambdaInstance(-680023203, false, new uc(24));

    @NotNull
    public static final ComposableLambda secondaryLambda =
            ComposableLambdaKt.composableLambdaInstance(-1035529830, false, new TriviaPlaceholderContent(1));
}
