/*
 * Restart lambda for SelfExclusionErrorContent.ToggleOption. It keeps the checked value, the
 * change callback and the caller's flags, and reruns the toggle with them on recomposition.
 */
package common.login.selfexclusionerrorbottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorSheetLambda implements Function2 {
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final int $$changed;

    public ErrorSheetLambda(int changed, Function1 onCheckedChange, boolean checked) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets bit 0, so the toggle runs again rather than being skipped; for example,
        // stored flags 4 become 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SelfExclusionErrorContent.ToggleOption(this.$checked, this.$onCheckedChange, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
