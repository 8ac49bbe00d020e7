/*
 * Binds a fixed index to a selection callback so that it works as a no-argument click handler.
 * Each invoke boxes the index and passes it on.
 */
package social.singlePost.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0 {

    public final Function1 onIndexSelected;
    public final int index;

    public IndexClickAction(int index, Function1 onIndexSelected) {
        this.onIndexSelected = onIndexSelected;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.onIndexSelected.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
