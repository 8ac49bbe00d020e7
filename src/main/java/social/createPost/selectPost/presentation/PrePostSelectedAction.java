/*
 * Click action for a pre-post row: it reads the stored pre-post's id and post type and sends them
 * to onEvent as OnUserActivityClick.
 */
package social.createPost.selectPost.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.models.prePost.PrePostModel;

public final class PrePostSelectedAction implements Function0 {
    public final Function1<SelectPostEvent, Unit> onEvent;
    public final PrePostModel prePost;

    public PrePostSelectedAction(Function1<? super SelectPostEvent, Unit> onEvent, PrePostModel prePost) {
        // Unchecked cast from the wildcard type; it holds for calls because invoke only ever
        // passes a SelectPostEvent to the callback.
        this.onEvent = (Function1<SelectPostEvent, Unit>) onEvent;
        this.prePost = prePost;
    }

    @Override
    public final Object invoke() {
        PrePostModel prePostModel;
        prePostModel = this.prePost;
        // The getters are called on each click, so the event carries whatever the stored pre-post
        // reports at that moment.
        SelectPostEvent.OnUserActivityClick userActivityClick = new SelectPostEvent.OnUserActivityClick(prePostModel.getId(), prePostModel.getPostType());
        this.onEvent.invoke(userActivityClick);
        return Unit.INSTANCE;
    }
}
