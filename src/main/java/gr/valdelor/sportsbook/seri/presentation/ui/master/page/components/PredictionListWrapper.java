/*
 * Function2 that passes its captured modifier, selections, key, grid cells, spacing and selection
 * callback to SelectionGrid each time the runtime invokes it with a Composer.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PredictionListWrapper implements Function2 {
    public final long $key;
    /**
     * Holds the grid cells given as the gridState constructor argument.
     */
    public final androidx.compose.foundation.lazy.grid.GridCells $this_with;
    public final Function1 $onSelect;
    public final List $this_with$inlined;
    public final float $spacing;
    public final Modifier $this_with$inlined$1;

    public PredictionListWrapper(Modifier modifier, List selections, long key, androidx.compose.foundation.lazy.grid.GridCells gridState, float spacing, Function1 onSelect, int changed) {
        this.$this_with$inlined$1 = modifier;
        this.$this_with$inlined = selections;
        this.$key = key;
        this.$this_with = gridState;
        this.$spacing = spacing;
        this.$onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags sent to SelectionGrid come from the constant 7, and the incoming int
        // is only cast to Integer; a second argument that is not an Integer fails with
        // ClassCastException.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        SelectionGridKt.SelectionGrid(this.$this_with$inlined$1, this.$this_with$inlined, this.$key, this.$this_with, this.$spacing, this.$onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
