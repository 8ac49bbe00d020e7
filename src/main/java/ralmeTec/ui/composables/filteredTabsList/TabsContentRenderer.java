/*
 * Restart body for the animated tab indicator, re-calling it with the stored tab list and selected
 * index when Compose re-runs the scope.
 */
package ralmeTec.ui.composables.filteredTabsList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabsContentRenderer implements Function2 {
    public final int changed;
    public final int selectedTabIndex;
    public final List tabs;

    /**
     * Constructor order is selected index, flags, list, unlike the call, which takes the list
     * first and the index second.
     */
    public TabsContentRenderer(int i, int i2, List list) {
        this.tabs = list;
        this.selectedTabIndex = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        FilteredTabsListKt.AnimatedTabIndicator(this.tabs, this.selectedTabIndex, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
