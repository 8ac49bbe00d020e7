/*
 * Builds three ComposableLambda instances once, when the class loads. Each has its own fixed key
 * and tracking turned off, so every user gets the same objects; their bodies are the sc, y1 and uc
 * instances passed in.
 */
package trivia.presentation.components;

import androidx.compose.foundation.y1;
import androidx.compose.material3.sc;
import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TriviaComposableSingletons {
    @NotNull
    public static final ComposableLambda cardHeaderLambda = ComposableLambdaKt.composableLambdaInstance(1765621896, false,
            new sc(24, (byte) 0));
    @NotNull
    public static final ComposableLambda cardBodyLambda = ComposableLambdaKt.composableLambdaInstance(1264613516, false,
            new y1(26));
    @NotNull
    public static final ComposableLambda cardFooterLambda = ComposableLambdaKt.composableLambdaInstance(781353994, false,
            new uc(23));
}
