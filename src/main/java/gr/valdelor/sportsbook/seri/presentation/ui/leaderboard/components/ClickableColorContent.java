/*
 * Holds the background colour, click callback and change mask of one ErrorContent call so that
 * call can be run again. invoke casts the composer, sets the force bit on the stored mask and
 * calls ErrorContent with the same colour and callback.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableColorContent implements Function2 {
    public final long $backgroundColor;
    public final Function0<Unit> $onClick;
    public final int $$changed;

    public ClickableColorContent(long backgroundColor, Function0 onClick, int changed) {
        this.$backgroundColor = backgroundColor;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 1 forces the re-run to compose instead of skipping when the arguments
        // compare equal.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ErrorContentKt.ErrorContent(this.$backgroundColor, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
