/*
 * Zero-argument handler that boxes its captured entry id into a Long and passes it to the captured
 * callback on every invocation.
 */
package social.ui.components.posts.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostLongClickAction implements Function0<Unit> {
    public final Function1 $actionCallback;
    public final long $entryId;

    public PostLongClickAction(long $entryId, Function1 function1) {
        this.$actionCallback = function1;
        this.$entryId = $entryId;
    }

    @Override
    public final Unit invoke() {
        // There is no null check, so a null callback throws when the handler is invoked.
        this.$actionCallback.invoke(Long.valueOf(this.$entryId));
        return Unit.INSTANCE;
    }
}
