/*
 * Captures every argument of one SwipeableBox call so that, when invoked with a Composer, it calls
 * SwipeableBox again with the same values, letting that composable be re-run by itself.
 */
package com.selrinix.ui.swipeable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SwipeableBoxContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onSwipe;
    public final Function4 content;
    public final ComposableLambdaImpl background;
    public final Function0 overlay;
    public final float threshold;
    public final float velocity;
    public final boolean enabled;
    public final Function0 onDismiss;
    /**
     * Changed-flags from the original call, reused on every re-invocation.
     */
    public final int flags;

    public SwipeableBoxContent(Modifier modifier, Function0 onSwipe, Function4 content, ComposableLambdaImpl background, Function0 overlay, float threshold, float velocity, boolean enabled, Function0 onDismiss, int flags) {
        this.modifier = modifier;
        this.onSwipe = onSwipe;
        this.content = content;
        this.background = background;
        this.overlay = overlay;
        this.threshold = threshold;
        this.velocity = velocity;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only cast, so a null or non-Integer throws, and is otherwise
        // ignored; instead the stored flags get bit 0 set, which Compose treats as a forced call,
        // and then pass through updateChangedFlags.
        int count = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SwipeableBox.SwipeableBox(this.modifier, this.onSwipe, this.content, this.background, this.overlay, this.threshold, this.velocity, this.enabled, this.onDismiss, composer, count);
        return Unit.INSTANCE;
    }
}
