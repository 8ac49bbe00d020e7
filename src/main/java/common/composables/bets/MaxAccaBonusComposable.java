/*
 * Replays AccaBonusRibbonComposables.showAccaBonusRibbonWithPercentage with a percentage text,
 * bonus state, modifier, color and font size captured at construction, as a Compose function of
 * composer and changed flags. The second argument must still be a non-null Integer because it is
 * unboxed.
 */
package common.composables.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaxAccaBonusComposable implements Function2 {
    public final MaxAccaBonusState bonusState;
    public final int changed;
    public final long color;
    public final int flags;
    public final float fontSize;
    public final Modifier modifier;
    public final String percentage;

    /**
     * flags and changed are the last two arguments, and each invoke reuses both exactly as stored.
     */
    public MaxAccaBonusComposable(String percentage, MaxAccaBonusState bonusState, Modifier modifier, long color, float fontSize, int flags, int changed) {
        this.percentage = percentage;
        this.bonusState = bonusState;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int bits;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // For example, flags 2 gives updateChangedFlags(3), while changed reaches the ribbon call
        // unaltered as its last argument.
        int flags = this.flags;
        // The stored flags with bit 1 set are passed through updateChangedFlags; the incoming changed value is
        // read but not used.
        bits = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
        AccaBonusRibbonComposables.showAccaBonusRibbonWithPercentage(this.percentage, this.bonusState, this.modifier, this.color, this.fontSize, composer, bits, this.changed);
        return Unit.INSTANCE;
    }
}
