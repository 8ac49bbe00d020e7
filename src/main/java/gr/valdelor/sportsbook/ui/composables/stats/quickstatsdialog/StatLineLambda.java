/*
 * Restart block that StatLine registers when it returns early for a non-positive share. invoke
 * calls StatLine again with the stored values and sets bit 0 so the body runs.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatLineLambda implements Function2 {

    public final float percentage;

    public final Integer barColor;

    /**
     * StatLine's early exit stores 0.01 here.
     */
    public final float barSize;

    public final int $$changed;

    public StatLineLambda(float f, Integer num, float f2, int i) {
        this.percentage = f;
        this.barColor = num;
        this.barSize = f2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are passed with bit 0 set through updateChangedFlags, forcing
        // StatLine's body to run.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        QuickStatsDialogKt.StatLine(this.percentage, this.barColor, this.barSize, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
