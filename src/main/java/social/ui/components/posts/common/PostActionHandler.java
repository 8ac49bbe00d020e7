/*
 * One click handler type serves two behaviours, selected by variant, and reuses two Object fields
 * whose types depend on that variant. In variant 0 the fields hold a coroutine scope and a
 * TooltipState. Otherwise they hold a Function1 callback and a PostInfoUiModel.
 */
package social.ui.components.posts.common;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import social.core.presentation.models.posts.PostInfoUiModel;

public final class PostActionHandler implements Function0<Unit> {
    // 0: launches the moderation icon tooltip; otherwise: sends a post event to the callback.
    public final int variant;
    public final Object $scope;
    public final Object $moderationState;

    /**
     * Callers must pair the variant with the matching field types. A mismatch is not caught here
     * and fails with a ClassCastException only when invoke runs.
     */
    public PostActionHandler(Object $scope, Object $moderationState, int variant) {
        this.variant = variant;
        this.$scope = $scope;
        this.$moderationState = $moderationState;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                BuildersKt.launch((CoroutineScope) this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModerationIconKt$ModerationIcon$2$1$1$1((TooltipState) this.$moderationState, null));
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) this.$scope;
                PostInfoUiModel post = (PostInfoUiModel) this.$moderationState;
                // The event carries the post id, post type, author profile id and analytics user
                // type, all read at the moment of the click.
                callback.invoke(new PostsEvent.PostClick(post.getId(), post.getPostType(), post.getUserProfileUiModel().getId(), post.getAnalyticsUserType()));
                return Unit.INSTANCE;
        }
    }
}
