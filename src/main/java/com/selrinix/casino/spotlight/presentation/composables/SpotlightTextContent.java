/*
 * Holds a title string and a modifier. When invoked with a Composer, it draws the title with one
 * of three composables picked by kind: UppercaseText for 0, FootballIncidentsKt.TimeRange for 1,
 * and ViewModelComposables.TitleText for any other value. Each callee takes the flags, the
 * composer, the modifier and the title in that order.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.incidents.FootballIncidentsKt;
import gr.valdelor.sportsbook.ui.composables.ViewModelComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Three text composables share this class, chosen by kind. The changed constructor argument is
 * dropped, so every rerun passes RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class SpotlightTextContent implements Function2 {

    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    /**
     * Passed as the last argument to whichever text composable kind picks; it is stored without a
     * null check.
     */
    public final String title;
    public final Modifier modifier;

    public SpotlightTextContent(final String title, final Modifier modifier, final int changed, final int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object flags) {
        final int kind = this.kind;
        final Composer composerImpl = (Composer)o;
        ((Integer)flags).getClass();
        // Only 0 and 1 have cases, so 2, -1 or any other kind falls to the TitleText default.
        switch (kind) {
            default: {
                ViewModelComposables.TitleText(RecomposeScopeImplKt.updateChangedFlags(1), composerImpl, this.modifier, this.title);
                return Unit.INSTANCE;
            }
            case 1: {
                FootballIncidentsKt.TimeRange(RecomposeScopeImplKt.updateChangedFlags(1), composerImpl, this.modifier, this.title);
                return Unit.INSTANCE;
            }
            case 0: {
                UppercaseTextKt.UppercaseText(RecomposeScopeImplKt.updateChangedFlags(1), composerImpl, this.modifier, this.title);
                return Unit.INSTANCE;
            }
        }
    }
}
