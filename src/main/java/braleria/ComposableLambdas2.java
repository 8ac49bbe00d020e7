/*
 * Creates shared composable lambda instances once, when the class is initialised, each under its
 * own fixed key and with tracking off. The default content wraps TriviaPlaceholderContent in mode
 * 0; in that mode the body emits nothing and only handles skipping.
 */
package braleria;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;
import renlaFen.presentation.components.finalize.ContentSwitchLambda;

/** Cached composable lambda instances. */
public final class ComposableLambdas2 {
    // Composable lambda for default content.
    public static final ComposableLambda defaultContent = ComposableLambdaKt.composableLambdaInstance(
            2107526351,
            false,
            new TriviaPlaceholderContent(0)
    );

    /**
     * Wraps a ContentSwitchLambda built with the argument 13; every reader shares this one
     * instance.
     */
    public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(
            333536212,
            false,
            new ContentSwitchLambda(13)
    );

    static {
        ComposableLambdaKt.composableLambdaInstance(
                857940805,
                false,
                new ComposeContentDispatcher(23));
    }
}
