/*
 * Zero-argument click handler that boxes its captured post id into a Long and passes it to the
 * captured callback on each invocation.
 */
package social.ui.components.posts.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostIdClickAction implements Function0<Unit> {
    public final Function1 $actionCallback;
    public final long $postId;

    public PostIdClickAction(long $postId, Function1 function1) {
        this.$actionCallback = function1;
        this.$postId = $postId;
    }

    @Override
    public final Unit invoke() {
        // The callback is not null-checked, so it must be set when the handler is built.
        this.$actionCallback.invoke(Long.valueOf(this.$postId));
        return Unit.INSTANCE;
    }
}
