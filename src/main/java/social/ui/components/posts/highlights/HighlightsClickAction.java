/*
 * Click handler that turns a tap on a highlights post's call-to-action into a
 * PostsEvent.GenericCtaClick and sends it through onAction.
 */
package social.ui.components.posts.highlights;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.domain.models.posts.PostType;
import social.core.presentation.models.posts.HighlightsPostUiModel;
import social.ui.components.posts.common.PostsEvent;

public final class HighlightsClickAction implements Function0 {
    public final Function1 onAction;
    public final int index;
    public final HighlightsPostUiModel post;

    public HighlightsClickAction(Function1 onAction, int index, HighlightsPostUiModel post) {
        this.onAction = onAction;
        this.index = index;
        this.post = post;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is read through post.highlightsUiModel.details at click time, so a null on that
        // chain fails here rather than at construction. The post type is fixed to HIGHLIGHTS, and
        // the last argument is always null.
        this.onAction.invoke(new PostsEvent.GenericCtaClick(this.index, this.post.highlightsUiModel.details.id, PostType.HIGHLIGHTS, null));
        return Unit.INSTANCE;
    }
}
