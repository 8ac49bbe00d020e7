/*
 * Stores the eight arguments of one QuickStatsDialog call. When Compose restarts that scope, it
 * calls QuickStatsDialog again with them and the stored flags. The stored modifier is the one the
 * dialog chose for its restart: Modifier.Companion after a run, or the caller's modifier after a
 * skip.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickStatsDialogLambda implements Function2 {

    public final Modifier modifier;

    public final String label;

    public final Integer homeColor;

    public final Integer awayColor;

    public final String homePercent;

    public final String awayPercent;

    public final float homeFraction;

    public final float awayFraction;

    /**
     * The caller's original flags word i, not the word the dialog built after its changed checks.
     */
    public final int $$changed;

    public QuickStatsDialogLambda(Modifier modifier, String str, Integer num, Integer num2, String str2, String str3, float f, float f2, int i) {
        this.modifier = modifier;
        this.label = str;
        this.homeColor = num;
        this.awayColor = num2;
        this.homePercent = str2;
        this.awayPercent = str3;
        this.homeFraction = f;
        this.awayFraction = f2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked, and its value is not read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags, so the dialog body runs again on restart rather
        // than skipping.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        QuickStatsDialogKt.QuickStatsDialog(this.modifier, this.label, this.homeColor, this.awayColor, this.homePercent, this.awayPercent, this.homeFraction, this.awayFraction, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
