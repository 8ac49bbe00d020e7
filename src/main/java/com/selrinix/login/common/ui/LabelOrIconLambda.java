/*
 * Restart callback that re-invokes either LoginLabel (kind 0, value used as the text) or
 * BetShareLabel (any other kind, value used as an Integer). Each call uses the stored modifier,
 * flag, changed flags and defaults mask. LoginLabel registers kind 0 instances as its own restart
 * scope, so after a restart control re-enters LoginLabel with the same arguments.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import braleria.BetShareLabelKt;

public final class LabelOrIconLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Must be a String when kind is 0 and an Integer otherwise, matching the casts in invoke.
     */
    public final Object value;
    public final boolean compact;
    public final int changed;
    /**
     * Passed through unchanged, so a modifier omitted on the first call is still defaulted on
     * every restart.
     */
    public final int defaultsMask;

    public LabelOrIconLambda(Modifier modifier, Object obj, boolean z, int i, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = obj;
        this.compact = z;
        this.changed = i;
        this.defaultsMask = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    String text = (String) this.value;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Setting bit 0 of changed forces the restarted call to execute instead of
                    // skipping. LoginLabel takes the flags and mask before the composer.
                    LoginLabelKt.LoginLabel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultsMask, composer, modifier, text,
                            this.compact);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer corner = (Integer) this.value;
                    Composer composer = (Composer) composerArg;
                    ((java.lang.Number) changedArg).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Unlike LoginLabel, BetShareLabel takes the modifier first and the changed
                    // flags and mask after the composer.
                    BetShareLabelKt.BetShareLabel(modifier, corner, this.compact, composer, changedFlags,
                            defaultsMask);
                    return Unit.INSTANCE;
                }
        }
    }
}
