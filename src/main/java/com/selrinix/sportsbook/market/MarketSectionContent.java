/*
 * Restart lambda that re-calls MarketFilterTabs.tabRowContent with the captured tab row state and
 * selected index. It uses the Composer from its first argument and flags recomputed from the
 * stored changed value.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.material3.oa;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketSectionContent implements Function2 {
    public MarketSectionContent(oa tabRowState, int selectedIndex, int changed) {
        this.tabRowState = tabRowState;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the captured flags before recomputing them; the second argument is
        // only unboxed and otherwise ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MarketFilterTabs.tabRowContent(tabRowState, selectedIndex, composer, updatedChanged);
        return Unit.INSTANCE;
    }

    public final oa tabRowState;
    public final int selectedIndex;
    public final int changed;
}
