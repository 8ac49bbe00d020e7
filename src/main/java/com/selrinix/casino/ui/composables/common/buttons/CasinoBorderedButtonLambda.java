/*
 * Holds every argument of one CasinoButton call so the call can be made again later. When invoked
 * with a Composer, it calls CasinoButton with the stored label, container colour, click handler,
 * modifier, enabled flag, text style, border width and border colour.
 */
package com.selrinix.casino.ui.composables.common.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasinoBorderedButtonLambda implements Function2 {
    public final String label;
    public final long containerColor;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final TextStyle textStyle;
    public final float borderWidth;
    public final long $borderColor;
    /**
     * Changed mask from the original call. Before it is passed on, invoke sets its lowest bit and
     * runs it through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Defaults mask, handed back to CasinoButton unchanged so the same parameters fall back to
     * their defaults as in the first call.
     */
    public final int $$default;

    public CasinoBorderedButtonLambda(String label, long containerColor, Function0 onClick, Modifier modifier, boolean enabled, TextStyle textStyle, float borderWidth, long borderColor, int changed, int defaults) {
        this.label = label;
        this.containerColor = containerColor;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.textStyle = textStyle;
        this.borderWidth = borderWidth;
        this.$borderColor = borderColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. Only the stored fields feed the call, and the
        // result is always Unit.
        CasinoButtonKt.CasinoButton(this.label, this.containerColor, this.$onClick, this.$modifier, this.$enabled, this.textStyle, this.borderWidth, this.$borderColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
