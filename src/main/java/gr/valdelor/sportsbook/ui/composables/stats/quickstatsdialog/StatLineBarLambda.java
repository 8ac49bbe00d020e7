/*
 * Restart block registered at the end of StatLine. It calls StatLine again with the stored
 * percentage, colour, bar size and flags, setting bit 0 so the body is forced.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatLineBarLambda implements Function2 {

    public final float percentage;

    public final Integer barColor;

    /**
     * 0.01 when the registering pass drew a bar, otherwise the value StatLine was called with.
     */
    public final float barSize;

    public final int $$changed;

    public StatLineBarLambda(float f, Integer num, float f2, int i) {
        this.percentage = f;
        this.barColor = num;
        this.barSize = f2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        QuickStatsDialogKt.StatLine(this.percentage, this.barColor, this.barSize, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
