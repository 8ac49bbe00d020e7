/*
 * Takes a Composer and an int, then calls InfoTooltip.infoTooltip again with every argument stored
 * at construction, acting as the callback that re-runs that composable.
 */
package com.selrinix.rewards.common.ui.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipWrapper implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final int textRes;
    public final float padding;
    public final boolean enabled;
    public final Function0 onClick;
    public final String tag;
    public final int changed;
    public final int defaults;

    public TooltipWrapper(String title, Modifier modifier, int textRes, float padding, boolean enabled, Function0 onClick, String tag, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.textRes = textRes;
        this.padding = padding;
        this.enabled = enabled;
        this.onClick = onClick;
        this.tag = tag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is or-ed into the stored changed flags before updateChangedFlags adjusts them.
        // Defaults go through untouched, so the same parameters are treated as defaulted on every
        // re-run.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        String title = this.title;
        InfoTooltip.infoTooltip(title, modifier, this.textRes, this.padding, this.enabled, this.onClick, this.tag, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
