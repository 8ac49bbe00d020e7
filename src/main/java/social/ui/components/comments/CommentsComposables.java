/*
 * Builds one composable lambda when the class loads, with a fixed group key and tracking turned
 * off, and shares it statically. Its body is a GameInfoLambdas created with argument 5.
 */
package social.ui.components.comments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.casino.ui.composables.gameInfo.GameInfoLambdas;

import org.jetbrains.annotations.NotNull;

public final class CommentsComposables {

  @NotNull
  public static final ComposableLambda contentLambda =
          ComposableLambdaKt.composableLambdaInstance(
                  -979309432,
                  false,
                  new GameInfoLambdas(5));
}
