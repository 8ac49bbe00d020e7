/*
 * Composable callback that renders the splash Logo each time the Compose runtime invokes it with a
 * composer, using the icon, size, click handler and modifier captured at construction.
 */
package gr.valdelor.sportsbook.splash.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VectorIconLambda implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float size;

    /**
     * The changed argument is not stored, so invoke cannot forward the caller's flags.
     */
    public VectorIconLambda(androidx.compose.ui.graphics.vector.ImageVector icon, float size, Function0 onClick, Modifier modifier, int changed) {
        this.icon = icon;
        this.size = size;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from the constant 1 alone, whatever changedArg or the constructor's changed
        // value held.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SplashScreenKt.Logo(this.icon, this.size, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
