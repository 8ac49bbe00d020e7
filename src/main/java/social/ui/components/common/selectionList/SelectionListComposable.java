/*
 * Captures the arguments of a selection-list call so Compose can replay it on recomposition.
 * invoke calls SelectionList.SelectionListItems with the stored index, items and callback, plus
 * the composer it is handed. Fields are fixed at construction, so each new set of arguments needs
 * a new instance.
 */
package social.ui.components.common.selectionList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the selection list with the captured arguments.
 */
public final class SelectionListComposable implements Function2 {
    public final int selectedIndex;
    public final ArrayList items;
    public final Function1 onSelectionChange;
    public final int flags;

    public SelectionListComposable(int selectedIndex, ArrayList items, Function1 onSelectionChange, int flags) {
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.onSelectionChange = onSelectionChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The changed value handed in is unboxed but not used. The flags sent on come only from
        // the stored field, with bit 0 set so the call counts as forced.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SelectionList.SelectionListItems(this.selectedIndex, this.items, this.onSelectionChange, composer, changed);
        return Unit.INSTANCE;
    }
}
