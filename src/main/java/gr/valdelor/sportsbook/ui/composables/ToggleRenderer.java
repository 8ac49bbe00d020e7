/*
 * Keeps two int values, an enabled state, a click callback and a modifier, and draws
 * LineupsMenuComposables.ActionButton with them when invoked with a Composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer implements Function2 {
    public final Function0 onClick;
    public final int firstValue;
    public final int secondValue;
    public final boolean enabled;
    public final int changedFlags;
    public final Modifier modifier;

    public ToggleRenderer(int firstValue, int secondValue, int changedFlags, Modifier modifier, Function0 onClick, boolean enabled) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is forced on the stored changedFlags before updateChangedFlags; for example, 0
        // becomes 1.
        int k = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // ActionButton takes the two ints, then the flag word and the composer, then the modifier,
        // the callback and the enabled state, so the order here must match that list.
        LineupsMenuComposables.ActionButton(this.firstValue, this.secondValue, k, (Composer) composerObject, this.modifier, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
