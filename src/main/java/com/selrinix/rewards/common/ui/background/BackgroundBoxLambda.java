/*
 * Restart callback for Background.GradientBackground: it holds the arguments from the last run and
 * replays them when the composer recomposes that scope.
 */
package com.selrinix.rewards.common.ui.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundBoxLambda implements Function2 {

    public final Modifier modifier;
    public final androidx.compose.ui.unit.Dp minWidth;
    public final androidx.compose.ui.unit.Dp minHeight;
    public final Brush brush;
    public final int changed;
    public final int defaults;

    public BackgroundBoxLambda(Modifier modifier, androidx.compose.ui.unit.Dp minWidth, androidx.compose.ui.unit.Dp minHeight, Brush brush, int changed, int defaults) {

        this.modifier = modifier;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.brush = brush;
        this.changed = changed;
        this.defaults = defaults;

    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {

        Composer composer0 = (Composer) composer;
        ((Integer) changedArg).getClass();
        // The runtime's flags argument is only type-checked. The stored flags with bit 1 set are
        // passed instead, which marks a forced restart, so GradientBackground keeps its resolved
        // defaults.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        Background.GradientBackground(modifier, minWidth, minHeight, brush, composer0,
                updatedChanged, defaults);

        return Unit.INSTANCE;

    }

}
