/*
 * Re-runs one of two composables with a stored modifier and default-flag mask, picking by variant.
 * A variant of 0 shows the league error state and any other value shows the progress section. Each
 * run passes changed flags derived from 1 and returns Unit.
 */
package gr.valdelor.sportsbook.ui.composables.lineups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LineupsContentLambda implements Function2 {
    public final int defaultFlags;
    public final int variant;
    public final Modifier modifier;

    public LineupsContentLambda(int unusedFlags, int defaultFlags, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int variant = this.variant;
        Composer composer = (Composer) rawComposer;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // defaultFlags is forwarded unchanged, so the callee keeps treating the same
                // parameters as defaulted.
                LineupsStates.LeagueErrorState(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
                return unit;
            default:
                social.ui.components.common.indicators.IndicatorComposables.ProgressSection(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
                return unit;
        }
    }
}
