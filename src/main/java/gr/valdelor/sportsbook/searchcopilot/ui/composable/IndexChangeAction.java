/*
 * Click action for one tab: it calls onSelect with its item only when that tab is not already
 * selected, so tapping the current tab does nothing.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.composable;

import com.selrinix.sportsbook.list.ListWithSelection;

import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchCopilotTabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexChangeAction implements Function0 {
    public final SearchCopilotTabItem item;
    public final int index;
    public final ListWithSelection list;
    public final Function1 onSelect;

    public IndexChangeAction(ListWithSelection list, int i, Function1 function1, SearchCopilotTabItem searchCopilotTabItem) {
        this.list = list;
        this.index = i;
        this.onSelect = function1;
        this.item = searchCopilotTabItem;
    }

    @Override
    public final Object invoke() {
        Integer num = this.list.getSelectedIndex();
        // A null selection counts as not selected: with nothing selected, or with selected index 2
        // and this index 1, onSelect runs; with selected 1 and index 1 it does not.
        if (num == null || num.intValue() != this.index) {
            this.onSelect.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
