/*
 * Replays GoalIndicator.showGoal with a stored modifier, enabled flag, index and changed mask when
 * invoked with a Composer and an Integer whose value is ignored.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventSectionLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int index;

    /**
     * changed comes before index here; the modifier and flag follow.
     */
    public EventSectionLambda(int changed, int index, Modifier modifier, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changed;
        // Passed to showGoal unchanged, right after the changed flags.
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.modifier;
        boolean z = this.enabled;
        // The stored changed flags are OR-ed with 1 before being passed to updateChangedFlags, so the low bit is
        // always set.
        GoalIndicator.showGoal(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), index, composer, modifier, z);
        return Unit.INSTANCE;
    }
}
