/*
 * Restart entry for CheckIcon: it keeps the color, modifier and caller flags of one call and
 * replays CheckIcon with them when the composer restarts that scope.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HypeIconWrapper implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int changed;

    /**
     * The flags come first in the parameter list here, unlike the field order.
     */
    public HypeIconWrapper(int changed, long color, Modifier modifier) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set so the replay counts as forced. CheckIcon takes the flags first and the
        // composer before the modifier.
        HypeBarPartsKt.CheckIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
