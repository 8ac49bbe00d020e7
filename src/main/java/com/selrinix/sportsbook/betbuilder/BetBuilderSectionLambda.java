/*
 * Restart callback that re-runs BetBuilderSection.renderBetBuilderSection with the modifier, both
 * colours, flag word and defaults mask captured at construction.
 */
package com.selrinix.sportsbook.betbuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetBuilderSectionLambda implements Function2 {
    public final Modifier modifier;
    public final long barColor;
    public final long fillColor;
    public final int changed;
    public final int defaults;

    /**
     * Arguments follow renderBetBuilderSection's order, minus the composer.
     */
    public BetBuilderSectionLambda(int changed, int defaults, long barColor, long fillColor, Modifier modifier) {
        this.modifier = modifier;
        this.barColor = barColor;
        this.fillColor = fillColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 forces the rerun to draw instead of skipping; the composer is passed fifth,
        // between fillColor and modifier.
        BetBuilderSection.renderBetBuilderSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, this.barColor, this.fillColor, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
