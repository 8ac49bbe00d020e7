/*
 * Composable callback that draws StatisticsText with the captured text and color each time the
 * Compose runtime invokes it; the constructor's changed value is not kept, and the flags passed on
 * always come from the constant 1.
 */
package gr.valdelor.sportsbook.statistics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatisticsComposableLambda implements Function2 {
    public final String $text;
    public final long $color;

    public StatisticsComposableLambda(String text, long color, int changed) {
        this.$text = text;
        this.$color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        StatisticsComposables.StatisticsText(this.$text, this.$color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
