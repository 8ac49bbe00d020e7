/*
 * Holds two shared composable lambdas, built once when the class loads. Each wraps variant 0 of
 * its content class, and the int keys and false flag go to composableLambdaInstance as given.
 */
package renlaFen.presentation.components.finalize;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(980316914, false, new ContentSwitchLambda(0));
    @NotNull
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(987592764, false, new ComposeContentDispatcher(0));
}
