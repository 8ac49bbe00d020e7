/*
 * Adapts a one-argument callback into a no-argument action; each invoke passes the stored index,
 * boxed as an Integer, to that callback and returns Unit.
 */
package social.ui.components.profile.highlights.aiCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedClickAction implements Function0 {
    public final Function1 callback;
    public final int index;

    public IndexedClickAction(int index, Function1 callback) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer num = this.index;
        this.callback.invoke(num);
        return Unit.INSTANCE;
    }
}
