/*
 * Captures every argument of one MasterPageComponents.positionedItem call and repeats that call
 * with whatever Composer invoke receives. invoke does not use its second argument; the flags
 * passed on are fixed rather than taken from the caller.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierColorsLambda implements Function2 {
    /**
     * All four colours are raw long values, forwarded to positionedItem unchanged and in
     * first-to-fourth order.
     */
    public final long firstColor;
    public final long fourthColor;
    public final boolean isLandscape;
    public final Modifier modifier;
    /**
     * position is a nullable Integer forwarded as is, so a null value reaches positionedItem
     * untouched.
     */
    public final Integer position;
    public final long secondColor;
    public final long thirdColor;

    /**
     * The trailing int is accepted but never stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ModifierColorsLambda(Modifier modifier, boolean isLandscape, Integer position, long firstColor, long secondColor, long thirdColor, long fourthColor, int i) {
        this.modifier = modifier;
        this.isLandscape = isLandscape;
        this.position = position;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // RecomposeScopeImplKt.updateChangedFlags(1) forces the restarted call to recompose instead of skipping on unchanged
        // arguments.
        MasterPageComponents.positionedItem(this.modifier, this.isLandscape, this.position, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
