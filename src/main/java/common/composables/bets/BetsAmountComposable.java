/*
 * Replays AccaBonusRibbonComposables.showAccaBonusRibbon with the bonus state, modifier, color and
 * font size captured at construction, as a two-argument Compose function of composer and changed
 * flags. The incoming changed value is unboxed, so it must be a non-null Integer, but it is then
 * dropped and the flag bits come from the stored values.
 */
package common.composables.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetsAmountComposable implements Function2 {
    public final MaxAccaBonusState bonusState;
    public final int changed;
    public final long color;
    public final int flags;
    public final float fontSize;
    public final Modifier modifier;

    /**
     * Every value is stored as given and reused on each invoke, so repeated calls draw the same
     * ribbon.
     */
    public BetsAmountComposable(MaxAccaBonusState bonusState, Modifier modifier, long color, float fontSize, int changed, int flags) {
        this.bonusState = bonusState;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int bits;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changed = this.changed;
        // Here changed, not flags, gets bit 1 and goes through updateChangedFlags, while flags is passed as the
        // last argument.
        bits = RecomposeScopeImplKt.updateChangedFlags(1 | changed);
        AccaBonusRibbonComposables.showAccaBonusRibbon(this.bonusState, this.modifier, this.color, this.fontSize, composer, bits, this.flags);
        // Unit is returned because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
