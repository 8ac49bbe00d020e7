/*
 * Restart entry for HypeLabel: it captures the label, text and gradient colors, side, modifier and
 * caller flags from one call. When the composer restarts the scope, it replays HypeLabel with
 * those values.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HypeTeamWrapper implements Function2 {
    public final String label;
    public final long textColor;
    public final long startColor;
    public final long endColor;
    public final ArenaSide side;
    public final Modifier modifier;
    public final int changed;

    public HypeTeamWrapper(String label, long textColor, long startColor, long endColor, ArenaSide side,
            Modifier modifier, int changed) {
        this.label = label;
        this.textColor = textColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.side = side;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is OR-ed into the stored flags so the replay is forced rather than skipped. The
        // Int argument passed to invoke is only unboxed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HypeBarPartsKt.HypeLabel(this.label, this.textColor, this.startColor, this.endColor, this.side,
                this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
