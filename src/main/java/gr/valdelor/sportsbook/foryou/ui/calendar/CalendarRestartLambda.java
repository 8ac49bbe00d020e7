/*
 * Rebuilds a call to CalendarSkeleton.renderSkeleton from stored arguments. renderSkeleton
 * registers one of these after each run, and invoking it with a composer reruns the skeleton with
 * the same modifier, selected value and flags.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarRestartLambda implements Function2 {
    public final Modifier modifier;
    public final int dirty;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public CalendarRestartLambda(int dirty, int changed, int defaults, Modifier modifier, boolean selected) {
        this.modifier = modifier;
        this.dirty = dirty;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit of changed is set before updateChangedFlags, so it reaches renderSkeleton's
        // shouldExecute check as that check's second argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CalendarSkeleton.renderSkeleton(this.dirty, updatedChanged, this.defaults, composer, this.modifier, this.selected);
        return Unit.INSTANCE;
    }
}
