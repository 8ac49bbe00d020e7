/*
 * Captures the arguments of one of two composables and runs it once a Compose host supplies a
 * Composer and an int. The Dp constructor sets classId 0, which lays out the camera permission
 * screen from that size, the callback, both ints and the caller's int, and returns its result. The
 * Modifier constructor sets classId 1, which draws an action button and returns Unit.
 */
package com.bellera.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    public final Function0 onClick;
    /**
     * subject holds a Dp in case 0 and a Modifier in case 1, and invoke casts it according to
     * classId.
     */
    public final Object subject;
    public final int changedFlags;
    public final int flags;

    public SizedContentLambda(androidx.compose.ui.unit.Dp dimensionValue, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.subject = dimensionValue;
        this.onClick = function0;
        this.flags = i;
        this.changedFlags = i2;
    }

    public SizedContentLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.classId = 1;
        this.onClick = function0;
        this.subject = modifier;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return CameraPermissionKt.CameraPermissionLayout((androidx.compose.ui.unit.Dp) this.subject, this.onClick, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Modifier modifier = (Modifier) this.subject;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags ORed with 1, so 2 becomes 3, goes through updateChangedFlags, and the
                // caller's int is not forwarded.
                TopEventsContentKt.actionButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags, composer, modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
