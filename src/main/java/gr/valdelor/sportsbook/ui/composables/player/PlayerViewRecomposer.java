/*
 * Restart lambda that re-invokes PlayerCardIndicators.PlayerIndicator with the stored flags,
 * colour and modifier whenever Compose recomposes that scope. invoke only checks that the changed
 * argument is an Integer and otherwise ignores its value.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerViewRecomposer implements Function2 {
    public final Modifier modifier;
    public final long color;
    /**
     * Passed to PlayerIndicator as its own argument, separate from the changed flags computed in
     * invoke.
     */
    public final int flags;

    public PlayerViewRecomposer(final int variant, final int flags, final long color, final Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // RecomposeScopeImplKt.updateChangedFlags(1) passes forced changed bits, so the indicator recomposes and does not skip.
        PlayerCardIndicators.PlayerIndicator(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
