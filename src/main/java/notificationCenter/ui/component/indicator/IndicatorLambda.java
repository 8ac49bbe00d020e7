/*
 * Stores the arguments of one Indicator call so the composer can rerun it with the same values
 * when its scope is invalidated.
 */
package notificationCenter.ui.component.indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block that re-runs {@link NotificationIndicator#Indicator} on recomposition. */
public final class IndicatorLambda implements Function2 {
    public final Modifier modifier;
    public final int indicatorText;
    public final float size;
    public final long containerColor;
    public final long contentColor;

    public IndicatorLambda(long containerColor, long contentColor, Modifier modifier, float size, int indicatorText, int changed) {
        this.modifier = modifier;
        this.indicatorText = indicatorText;
        this.size = size;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) sets bit 0 of the flags passed to Indicator. Unless defaults are
        // invalid, Indicator then keeps the stored size, colors and text instead of resetting
        // them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        NotificationIndicator.Indicator(this.size, this.indicatorText, changedFlags, this.containerColor, this.contentColor, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
