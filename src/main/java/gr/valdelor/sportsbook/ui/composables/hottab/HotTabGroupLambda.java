/*
 * Restart lambda for the hot-tab placeholder row. It keeps the height, modifier, load callback and
 * the caller's changed flags, and on invoke it runs PlaceholderRow again with them.
 */
package gr.valdelor.sportsbook.ui.composables.hottab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HotTabGroupLambda implements Function2 {
    public final Modifier modifier;
    public final float height;
    public final Function0 onLoaded;
    public final int changed;

    /**
     * The parameter order (height, flags, modifier, callback) differs from the field order, so
     * call sites must pass the arguments in this order.
     */
    public HotTabGroupLambda(float f, int i, Modifier modifier, Function0 function0) {
        this.modifier = modifier;
        this.height = f;
        this.onLoaded = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 forces the row to run fully on restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HotTabContent.PlaceholderRow(this.height, updatedFlags, composer, this.modifier, this.onLoaded);
        return Unit.INSTANCE;
    }
}
