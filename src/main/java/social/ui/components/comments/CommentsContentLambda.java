/*
 * Restart body for a comment like section. It keeps the six values it was built with, and whenever
 * Compose calls it with a composer, it draws CommentLikeSection again from exactly those values.
 */
package social.ui.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.reaction.ReactionUiModel;

public final class CommentsContentLambda implements Function2 {
  public final int $commentsCount;
  public final String $drawerTitle;
  public final Function0 $onClick;
  public final Function0 $onLongClick;
  public final ReactionUiModel $reaction;
  public final Modifier $textModifier;

  /**
   * Arguments are stored in the positions CommentLikeSection expects. onClick and onLongClick
   * share a type, so swapping them here or at the call site would still compile but would swap the
   * two gestures.
   */
  public CommentsContentLambda(
      int commentsCount,
      String drawerTitle,
      Function0 onClick,
      Function0 onLongClick,
      Modifier textModifier,
      ReactionUiModel reaction,
      int flags) {
    this.$commentsCount = commentsCount;
    this.$drawerTitle = drawerTitle;
    this.$onClick = onClick;
    this.$onLongClick = onLongClick;
    this.$textModifier = textModifier;
    this.$reaction = reaction;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // The composer arrives untyped through Function2 and is cast before use; any other object
    // would throw ClassCastException here.
    Composer composer = (Composer) composerObject;
    ((Number) changedObject).intValue();
    // Recomposes with RecomposeScopeImplKt.updateChangedFlags(1), so every restart forces CommentLikeSection to compare all captured
    // arguments again rather than trusting earlier stability bits.
    CommentLikeSectionKt.CommentLikeSection(
        this.$commentsCount,
        this.$drawerTitle,
        this.$onClick,
        this.$onLongClick,
        this.$textModifier,
        this.$reaction,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(1));
    // Unit is returned to satisfy the Kotlin Function2 return type.
    return Unit.INSTANCE;
  }
}
