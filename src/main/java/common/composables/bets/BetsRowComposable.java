/*
 * Replays AccaBonusRibbonComposables.showAccaBonusPercentage with a title, three colors, a
 * modifier and a font size captured at construction, as a Compose function of composer and changed
 * flags; the second argument is unboxed but its value is not used.
 */
package common.composables.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetsRowComposable implements Function2 {
    public final int changed;
    public final long colorLeft;
    public final long colorMiddle;
    public final long colorRight;
    public final float fontSize;
    public final Modifier modifier;
    public final String title;

    public BetsRowComposable(String title, long colorLeft, long colorMiddle, long colorRight, Modifier modifier, float fontSize, int changed) {
        this.title = title;
        this.colorLeft = colorLeft;
        this.colorMiddle = colorMiddle;
        this.colorRight = colorRight;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int bits;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changed = this.changed;
        // The stored changed value with bit 1 set goes through updateChangedFlags, so for example
        // changed 6 gives updateChangedFlags(7), and unlike the ribbon variants no extra int
        // follows the bits.
        bits = RecomposeScopeImplKt.updateChangedFlags(1 | changed);
        AccaBonusRibbonComposables.showAccaBonusPercentage(this.title, this.colorLeft, this.colorMiddle, this.colorRight, this.modifier, this.fontSize, composer, bits);
        return Unit.INSTANCE;
    }
}
