/*
 * Restart lambda that CategoryLabel registers on its scope. When that scope recomposes, invoke
 * casts the composer, requires the flag argument to be a non-null Integer, and calls CategoryLabel
 * again with the stored modifier, changed mask and defaults.
 */
package casino.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryLabelWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public CategoryLabelWrapper(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the low bit first makes the dirty & 1 term that CategoryLabel passes to
        // shouldExecute nonzero on the restarted call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoryLabelKt.CategoryLabel(this.modifier, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
