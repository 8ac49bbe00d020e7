/*
 * Stores the colour, thickness, paddings and modifier of a divider and draws it through
 * AccaCardSamplesKt.Divider when invoked with a composer.
 */
package gr.valdelor.sportsbook.ui.composables.acca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccaLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float thickness;
    public final float startPadding;
    public final float endPadding;

    /**
     * The changed argument is not kept. The constructor's parameter order also differs from the
     * order Divider takes, so invoke rearranges the stored values itself.
     */
    public AccaLayoutLambda(float thickness, float startPadding, float endPadding, int changed, long color, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // A fixed flag value of 1 is passed, whatever the caller supplied at construction.
        int update = RecomposeScopeImplKt.updateChangedFlags(1);
        AccaCardSamplesKt.Divider(this.thickness, this.startPadding, this.endPadding, update, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
