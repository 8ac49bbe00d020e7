/*
 * When Compose calls this lambda with a Composer, it draws PulseBar with the state, color and
 * alpha captured at construction. The changed value passed in is only cast to Integer; the mask
 * comes from the stored flags instead.
 */
package com.selrinix.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final float alpha;
    public final long color;
    public final int changedFlags;
    public final State state;

    public ContentLambda(State state, long color, float alpha, int changedFlags) {
        this.state = state;
        this.color = color;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Forces the low bit on the stored mask before updateChangedFlags, so for example stored
        // flags of 6 become 7 and stored 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AnimatedModifiersKt.PulseBar(this.state, this.color, this.alpha, composer, changed);
        return Unit.INSTANCE;
    }
}
