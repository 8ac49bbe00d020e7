/*
 * Adapts a stored color to a two-argument composable callback: invoke takes the Composer and a
 * changed-flags integer, discards the integer and renders DetailedInfoCards.ColorChip with the
 * color.
 */
package gr.valdelor.sportsbook.detailedinfo.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
    public final long color;


    public ColoredContentLambda(long j, int i) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        ((Number) obj2).intValue();
        DetailedInfoCards.ColorChip(this.color, p1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
