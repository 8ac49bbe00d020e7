/*
 * Wraps one deferred action. When invoked, it reads the captured comment's id and author profile.
 * It then sends a single CommentAction.OnOpenCommentDrawer, built with the captured post type and
 * user type, to the captured callback.
 */
package social.ui.components.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.domain.models.posts.PostType;
import social.core.presentation.analytics.AnalyticsUserType;
import social.core.presentation.models.comments.CommentUiModel;
import social.profile.presentation.models.ProfileUiModel;

public final class CommentAnalyticsAction implements Function0 {
  public final Function1 callback;
  public final CommentUiModel model;
  public final PostType postType;
  public final AnalyticsUserType userType;

  public CommentAnalyticsAction(
      Function1 callback,
      CommentUiModel commentUiModel,
      PostType postType,
      AnalyticsUserType analyticsUserType) {
    this.callback = callback;
    this.model = commentUiModel;
    this.postType = postType;
    this.userType = analyticsUserType;
  }

  @Override
  public final Object invoke() {
    long commentId = this.model.getId();
    // The profile is dereferenced twice in the call below. A comment without a profile model
    // therefore throws NullPointerException before the callback is reached.
    ProfileUiModel profileUiModel = this.model.getUserProfileUiModel();
    this.callback.invoke(
        new CommentAction.OnOpenCommentDrawer(
            commentId,
            profileUiModel.getId(),
            this.postType,
            this.userType,
            profileUiModel.getAnalyticsType()));
    // The callback's own result is dropped; Unit satisfies the Kotlin Function0 return type.
    return Unit.INSTANCE;
  }
}
