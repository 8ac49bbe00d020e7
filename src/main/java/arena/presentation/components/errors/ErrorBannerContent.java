/*
 * Captures the arguments of showErrorRippleIcon so it can be called again later with a Composer;
 * invoke recomputes only the flags and forwards every stored value in the order it was captured.
 */
package arena.presentation.components.errors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorBannerContent implements Function2 {
    public final int $cornerRadius;
    public final float $iconSize;
    public final Color $rippleColor;
    public final Color $iconColor;
    public final Modifier $modifier;
    public final int $$changed;

    public ErrorBannerContent(int cornerRadius, float iconSize, Color rippleColor, Color iconColor, Modifier modifier, int changed) {
        this.$cornerRadius = cornerRadius;
        this.$iconSize = iconSize;
        this.$rippleColor = rippleColor;
        this.$iconColor = iconColor;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not a Composer or the second is not an Integer, a
        // ClassCastException is thrown before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags and passes the result through
        // updateChangedFlags; in the call the Composer comes second to last and the flags come
        // last.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ErrorComponents.showErrorRippleIcon(this.$cornerRadius, this.$iconSize, this.$rippleColor, this.$iconColor, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
