/*
 * Replays a SecondaryButton call from stored arguments when Compose invokes this Function2 with a
 * Composer. Label, click handler, modifier, enabled flag, elevation and container colour go back
 * in the order they were captured.
 */
package com.selrinix.casino.ui.composables.common.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasinoElevatedButtonLambda implements Function2 {
    public final String $label;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final float $elevation;
    public final long $containerColor;
    /**
     * Changed mask of the first call. Its lowest bit is set and the result goes through
     * updateChangedFlags in invoke.
     */
    public final int $$changed;
    /**
     * Defaults mask, passed to SecondaryButton untouched.
     */
    public final int $$default;

    public CasinoElevatedButtonLambda(String label, Function0 onClick, Modifier modifier, boolean enabled, float elevation, long containerColor, int changed, int defaults) {
        this.$label = label;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$elevation = elevation;
        this.$containerColor = containerColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Ignores the second invoke argument and always returns Unit.
        SecondaryButtonKt.SecondaryButton(this.$label, this.$onClick, this.$modifier, this.$enabled, this.$elevation, this.$containerColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
