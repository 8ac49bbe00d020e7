/*
 * Holds one composable lambda in a static field, built once when the class loads from a fixed
 * group key and an untracked ComposableLambda instance.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import org.jetbrains.annotations.NotNull;

public final class BadgeLambdas {
  @NotNull
  public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(2141088126, false, new ComposeContentDispatcher(21));
}
