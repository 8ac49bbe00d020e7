/*
 * Replays MarketCardComponents.ImageWithDivider with a stored Modifier and enabled flag when
 * Compose invokes this Function2 with a Composer and an Integer.
 */
package renlaFen.presentation.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public ModifierComposableLambda(Modifier modifier, boolean enabled, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The mask and the composer come first in this call. The incoming Integer is ignored, so a
        // stored changed of 0 arrives as updateChangedFlags(1).
        MarketCardComponents.ImageWithDivider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
