package braleria;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Caches a single wrapped composable lambda instance.
 */
public final class ComposableLambdaHolder {
    /**
     * The shared composable lambda instance.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(
            -1180914248,
            false,
            new androidx.compose.ui.text.g0(27)
    );
}
