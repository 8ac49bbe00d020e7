/*
 * Builds one untracked ComposableLambda at class load under a fixed key, wrapping a p0 built with
 * 27, and shares that one instance with every user.
 */
package trivia.presentation.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TriviaListComposableSingleton {
    @NotNull
    public static final ComposableLambda listItemLambda = ComposableLambdaKt.composableLambdaInstance(1804540462, false,
            new androidx.compose.foundation.lazy.p0(27));
}
