/*
 * Holds one ComposableLambda, built once during class initialization around AiCardLambdas(0, 0)
 * with tracking off, for callers to share.
 */
package renlaFen.presentation.components.common.aiCard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class AiCardComposables {

    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(232474749,
            false, new AiCardLambdas(0, (byte) 0));
}
