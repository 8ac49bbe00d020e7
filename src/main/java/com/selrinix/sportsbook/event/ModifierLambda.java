/*
 * Restart callback that redraws EventListSkeleton with the count, modifier, expanded flag and
 * default mask captured at construction.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final boolean expanded;
    public final int changed;
    public final int defaults;

    /**
     * changed must be the list's original $changed mask, and defaults its original default
     * bitmask.
     */
    public ModifierLambda(int count, int changed, int defaults, Modifier modifier, boolean expanded) {
        this.modifier = modifier;
        this.count = count;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Setting the low force bit makes the restarted call treat its defaults as already
        // resolved.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EventSkeletons2.EventListSkeleton(count, updatedChanged, defaults, composer, modifier, this.expanded);
        return Unit.INSTANCE;
    }
}
