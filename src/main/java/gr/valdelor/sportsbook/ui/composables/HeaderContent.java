/*
 * Re-runs a market tab background: it calls TabComposables.marketTabBackground again with the
 * stored state, tab index and changed mask, using the supplied composer and ignoring the supplied
 * integer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.material3.oa;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2 {
    public final oa state;
    public final int index;
    public final int changedFlags;

    public HeaderContent(oa state, int index, int changedFlags) {
        this.state = state;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is added to the stored mask before updateChangedFlags; it is the bit that
        // the skip checks in this package pass to shouldExecute as its second argument.
        TabComposables.marketTabBackground(this.state, this.index, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
