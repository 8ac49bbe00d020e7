/*
 * Wraps a single SkeletonPlaceholder call as a Compose content lambda. invoke replays the call
 * with the stored color and modifier on the Composer it receives, and returns Unit.
 */
package gr.valdelor.sportsbook.ui.themedevent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedEventContent implements Function2 {
    public final long color;
    public final Modifier modifier;

    public ThemedEventContent(int changed, long color, Modifier modifier) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The composer is passed before the modifier in this call. The changed flags are always
        // built from the constant 1.
        ThemedEventLoadingKt.SkeletonPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
