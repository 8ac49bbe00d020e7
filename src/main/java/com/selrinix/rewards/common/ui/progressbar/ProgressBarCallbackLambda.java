/*
 * Wraps one of two composable calls as a two-argument function so it can be re-run with the same
 * arguments. Variant 0 calls ProgressBarKt.Milestones with the payload read as a List. Any other
 * variant calls SessionOverComposables.StatRow with the payload read as a String. The first
 * argument to invoke is the Composer, and the second is only checked to be an Integer.
 */
package com.selrinix.rewards.common.ui.progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarCallbackLambda implements Function2 {

    public final int variant;
    public final int value;
    public final int total;
    /**
     * Its type must match the variant, a List for 0 and a String otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object payload;
    public final Modifier modifier;
    public final int changed;

    /**
     * variant is the last argument here, even though it selects the branch in invoke.
     */
    public ProgressBarCallbackLambda(int value, int total, Object payload, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.total = total;
        this.payload = payload;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Unit unit2;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                ProgressBarKt.Milestones(this.value, this.total, (List) this.payload, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            default:
                ((Integer) obj2).getClass();
                common.login.sessionovercontent.SessionOverComposables.StatRow((String) this.payload, this.modifier, this.value, this.total, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
