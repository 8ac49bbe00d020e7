package social.ui.components.common.selectionList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that reports the index of the clicked item to the selection callback.
 */
public final class SelectionItemClick implements Function0 {
    public final Function1 onSelect;
    public final int index;

    public SelectionItemClick(int index, Function1 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each instance is bound to one item, so the index is fixed at construction and never
        // changes.
        Integer selected = this.index;

        // The index is boxed to an Integer because the callback takes an Object argument.
        this.onSelect.invoke(selected);
        return Unit.INSTANCE;
    }
}
