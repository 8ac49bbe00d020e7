/*
 * Captures every argument of EventSkeletons.simpleEventSkeleton except the composer and changed
 * mask. When invoked with a Composer and an Integer, it replays that call. invoke copies each
 * field into a local in the callee's parameter order and ignores the Integer's value after a type
 * check.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventLayoutLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement;
    public final androidx.compose.ui.Alignment.Horizontal alignment;
    /**
     * A raw long, passed to simpleEventSkeleton directly after alignment.
     */
    public final long color;
    /**
     * Holds a Shape, passed straight after color.
     */
    public final Shape colorFilter;
    public final PaddingValues paddingValues;
    /**
     * The last value before the composer in the callee's argument list.
     */
    public final boolean enabled;

    /**
     * The changedFlags argument is not stored; the replay always passes RecomposeScopeImplKt.updateChangedFlags(49).
     */
    public EventLayoutLambda(Function0 onClick, Modifier modifier, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal alignment, long color, Shape colorFilter, PaddingValues paddingValues, boolean enabled, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.color = color;
        this.colorFilter = colorFilter;
        this.paddingValues = paddingValues;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the casts throw.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = this.verticalArrangement;
        androidx.compose.ui.Alignment.Horizontal alignment = this.alignment;
        long j = this.color;
        Shape colorFilter = this.colorFilter;
        PaddingValues paddingValues = this.paddingValues;
        boolean z = this.enabled;
        EventSkeletons.simpleEventSkeleton(function0, modifier, arrangement, alignment, j, colorFilter, paddingValues, z, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
