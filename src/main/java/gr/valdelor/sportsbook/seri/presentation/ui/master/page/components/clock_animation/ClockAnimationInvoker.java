package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.clock_animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs ClockAnimation with the same color and modifier when its recompose
 * scope is invalidated.
 */
public final class ClockAnimationInvoker implements Function2 {
    public final Modifier modifier;
    public final long color;

    /**
     * The int argument is not stored; the invoker always passes a fixed changed mask instead.
     */
    public ClockAnimationInvoker(int i, long color, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The mask is rebuilt with RecomposeScopeImplKt.updateChangedFlags(7) on every restart, so the mask passed from the caller is
        // not reused.
        ClockAnimationKt.ClockAnimation(RecomposeScopeImplKt.updateChangedFlags(7), this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
