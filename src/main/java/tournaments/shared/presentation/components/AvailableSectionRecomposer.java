/*
 * Restart callback that re-invokes AvailableSection with the arguments captured from the last
 * call, so Compose can redraw the header on its own.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvailableSectionRecomposer implements Function2 {
    public final Modifier $modifier;
    public final boolean $showHeaderAction;
    public final int $$changed;
    public final int $$default;

    public AvailableSectionRecomposer(int changed, int defaults, Modifier modifier, boolean showHeaderAction) {
        this.$modifier = modifier;
        this.$showHeaderAction = showHeaderAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 forces the restarted call to run its body instead of skipping. $$default
        // passes unchanged, so a defaulted showHeaderAction is treated as defaulted again and
        // reset to true.
        AvailableSectionHeaderKt.AvailableSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$modifier, this.$showHeaderAction);
        return Unit.INSTANCE;
    }
}
