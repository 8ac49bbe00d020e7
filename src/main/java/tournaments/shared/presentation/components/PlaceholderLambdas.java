/*
 * Keeps one composable lambda in a static field, built at class load with its own fixed key and
 * untracked, so every use shares that instance.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.finalize.ContentSwitchLambda;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderLambdas {
  @NotNull
  public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-646249276, false, new ContentSwitchLambda(12));
}
