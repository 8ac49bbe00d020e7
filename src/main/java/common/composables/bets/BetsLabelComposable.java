/*
 * Replays AccaBonusRibbonComposables.showAccaBonusPercentageStyled with a percentage text, a
 * suspended flag, a modifier, a boxed Color and a font size stored at construction, as a Compose
 * function of composer and changed flags whose second argument is unboxed but not used.
 */
package common.composables.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetsLabelComposable implements Function2 {
    public final int changed;
    public final Color color;
    public final float fontSize;
    public final boolean isSuspended;
    public final Modifier modifier;
    public final int flags;
    public final String percentage;

    /**
     * The constructor takes flags before changed, and invoke keeps those roles: flags feeds
     * updateChangedFlags and changed goes through as is.
     */
    public BetsLabelComposable(String percentage, boolean isSuspended, Modifier modifier, Color color, float fontSize, int flags, int changed) {
        this.percentage = percentage;
        this.isSuspended = isSuspended;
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
        int flags = this.flags;
        // Here flags, not changed, gets bit 1, so for example flags 4 gives updateChangedFlags(5),
        // while changed is passed as the last argument unaltered.
        bits = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
        AccaBonusRibbonComposables.showAccaBonusPercentageStyled(this.percentage, this.isSuspended, this.modifier, this.color, this.fontSize, composer, bits, this.changed);
        return Unit.INSTANCE;
    }
}
