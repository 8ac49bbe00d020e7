/*
 * Restart entry for HypeSideButton: it keeps every argument of one call and, when the composer
 * invokes it with a Composer, calls HypeSideButton again with the same values.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HypeBarOverlay implements Function2 {
    public final ArenaSide side;
    public final long startColor;
    public final long endColor;
    public final String label;
    public final ArenaSide selectedSide;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Holds the caller's original flag bits, which are reapplied on every restart.
     */
    public final int changed;

    public HypeBarOverlay(ArenaSide side, long startColor, long endColor, String label, ArenaSide selectedSide,
            Function0 onClick, Modifier modifier, int changed) {
        this.side = side;
        this.startColor = startColor;
        this.endColor = endColor;
        this.label = label;
        this.selectedSide = selectedSide;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags so the re-run counts as forced and is not skipped
        // as unchanged. The Int argument is only unboxed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HypeBarPartsKt.HypeSideButton(this.side, this.startColor, this.endColor, this.label, this.selectedSide,
                this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
