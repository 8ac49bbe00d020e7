/*
 * Adapts a two-argument tab callback into a no-argument handler by binding one tab's index and
 * model; each invoke passes both to the callback and returns Unit.
 */
package common.composables.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabClickAction implements Function0 {
    public final Function2 action;
    public final int index;
    public final TabUiModel tab;

    public TabClickAction(Function2 action, int index, TabUiModel tab) {
        this.action = action;
        this.index = index;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(Integer.valueOf(this.index), this.tab);
        return Unit.INSTANCE;
    }
}
