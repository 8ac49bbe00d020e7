/*
 * Restart callback for EnhancedOddsLabel.OddsLabel: it keeps the odds type, odds value, highlight
 * flag, modifier and spacing of one call, and replays them with the composer that Compose passes
 * in.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnhancedOddsLambda implements Function2 {
    public final SelectionEnhancedOddsType oddsType;
    public final int oddsValue;
    public final boolean highlighted;
    public final Modifier modifier;
    public final float spacing;
    public final int defaultFlags;

    /**
     * changedFlags is taken but not kept; only defaultFlags is carried into the rerun.
     */
    public EnhancedOddsLambda(SelectionEnhancedOddsType oddsType, int oddsValue, boolean highlighted, Modifier modifier, float spacing, int changedFlags, int defaultFlags) {
        this.oddsType = oddsType;
        this.oddsValue = oddsValue;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.spacing = spacing;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the force bit is passed, so OddsLabel receives every argument slot as uncertain
        // rather than as known-same.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        EnhancedOddsLabel.OddsLabel(this.oddsType, this.oddsValue, this.highlighted, this.modifier, this.spacing, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
