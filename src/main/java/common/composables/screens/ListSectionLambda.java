/*
 * Re-runs the top-picks section with a captured list, a nine-argument click callback, a modifier
 * and a flag. The Composer passed to invoke is handed to the composable, together with the stored
 * changed mask (with its lowest bit set) and the stored defaults mask.
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;

public final class ListSectionLambda implements Function2 {
    public final List $topPicks;
    public final Function9 $onClick;
    public final Modifier value2;
    public final boolean value1;
    /**
     * Changed mask captured at construction; invoke ORs in 1 and passes the result through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * The defaults mask is forwarded to TopPicks as it was passed in.
     */
    public final int $$default;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        ((Number) arg2).intValue();
        // The list and the Function9 are passed by reference, so TopPicks sees whatever they hold
        // at the moment of recomposition.
        VirtualTopPicksKt.TopPicks(this.$topPicks, this.$onClick, this.value2, this.value1, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }

    public ListSectionLambda(List topPicks, Function9 onClick, Modifier modifier, boolean flag, int changed, int defaults) {
        this.$topPicks = topPicks;
        this.$onClick = onClick;
        this.value2 = modifier;
        this.value1 = flag;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
