/*
 * Composable callback that renders ListItemIndicator for the captured list and selected index,
 * passing on its captured changed bits with bit 1 set.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntListComposable implements Function2 {
    public final List $items;
    public final int $selectedIndex;
    public final int $$changed;

    /**
     * Parameter order differs from field order: index, then changed bits, then list, so callers
     * must pass them in that order.
     */
    public IntListComposable(int selectedIndex, int changed, List items) {
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LineupsMenuComposables.ListItemIndicator(this.$items, this.$selectedIndex, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
