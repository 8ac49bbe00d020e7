/*
 * Click handler that builds a PostsEvent from a captured post and passes it to the captured
 * callback, with the variant choosing which event is built.
 */
package social.ui.components.posts.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.models.posts.PostInfoUiModel;

public final class PostNavigationAction implements Function0<Unit> {
    // 0: comment click; otherwise: show-more click.
    public final int variant;
    public final Function1 $postCallback;
    public final PostInfoUiModel $post;

    public PostNavigationAction(Function1 function1, PostInfoUiModel $post, int variant) {
        this.variant = variant;
        this.$postCallback = function1;
        this.$post = $post;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                PostInfoUiModel postInfoUiModel = this.$post;
                // CommentClick carries the post id, post type, author profile id and analytics
                // user type.
                this.$postCallback.invoke(new PostsEvent.CommentClick(postInfoUiModel.getId(), postInfoUiModel.getPostType(), postInfoUiModel.getUserProfileUiModel().getId(), postInfoUiModel.getAnalyticsUserType()));
                return Unit.INSTANCE;
            default:
                PostInfoUiModel postInfoUiModel2 = this.$post;
                // ShowMoreClicked carries only the post type and analytics user type, with no post
                // id or author id.
                this.$postCallback.invoke(new PostsEvent.ShowMoreClicked(postInfoUiModel2.getPostType(), postInfoUiModel2.getAnalyticsUserType()));
                return Unit.INSTANCE;
        }
    }
}
