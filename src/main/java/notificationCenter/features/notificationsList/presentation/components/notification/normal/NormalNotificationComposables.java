/*
 * Holds two shared ComposableLambda objects, each built once at class load by
 * composableLambdaInstance from a fixed key, with tracking off, around a block object from another
 * class.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.normal;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.comments.CommentsPreviewLambda;

import casino.composables.common.evdeNex.EvdeNexComposables;

import org.jetbrains.annotations.NotNull;

public final class NormalNotificationComposables {

  /**
   * Wraps a CommentsPreviewLambda made with argument 6; the false argument leaves this lambda
   * untracked.
   */
  @NotNull
  public static final ComposableLambda contentLambda =
      ComposableLambdaKt.composableLambdaInstance(
          -2122243895, false, new CommentsPreviewLambda(6));

  /**
   * Built the same way under its own key, around an EvdeNexComposables block made with argument 7.
   */
  @NotNull
  public static final ComposableLambda secondaryLambda =
      ComposableLambdaKt.composableLambdaInstance(
          615371896, false, new EvdeNexComposables(7));
}
