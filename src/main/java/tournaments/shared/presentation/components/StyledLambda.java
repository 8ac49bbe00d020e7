/*
 * One lambda class serving two composables: the constructor chosen sets variant, and invoke
 * switches on it to call either TournamentStandingsRowKt.showPoints or
 * TournamentTextKt.TournamentText with the same captured label, modifier and flags.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tournaments.sportsbook.presentation.components.TournamentTextKt;

public final class StyledLambda implements Function2 {
    // 0 restarts showPoints, 1 restarts TournamentText
    public final int variant;
    public final int flags;
    public final String label;
    public final Modifier modifier;

    /**
     * This constructor takes modifier first, and the other takes flags first; only the argument
     * order decides which branch invoke takes.
     */
    public StyledLambda(final Modifier modifier, final String label, final int flags, final int changed) {
        this.variant = 1;
        this.flags = flags;
        this.label = label;
        this.modifier = modifier;
    }

    public StyledLambda(final int flags, final Modifier modifier, final String label) {
        this.variant = 0;
        this.flags = flags;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, final Object changedArg) {
        final int variant = this.variant;
        final Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Any variant other than 0 falls to the default branch, so only 0 reaches showPoints.
        switch (variant) {
            case 0:
                // The captured flags become the changed value here, with bit 0 forced on by the
                // OR; for example flags 6 gives 7 before updateChangedFlags.
                composerArg = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
                TournamentStandingsRowKt.showPoints((int) composerArg, composer, this.modifier, this.label);
                return Unit.INSTANCE;
            default: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // In this branch the flags go to TournamentText as a separate argument, next to a
                // fixed changed value.
                TournamentTextKt.TournamentText(this.label, this.modifier, composer, this.flags, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
