/*
 * Function0 that, on each call, reads a float from the animatable via d(), derives a drag distance
 * from onAnimate and distance and a second extent from state and fraction, and launches a
 * coroutine in scope. That coroutine receives these values together with haptics, the animatable,
 * onSettled, onAnimate, spec and state.
 */
package com.selrinix.ui.swipeable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class SwipeableAnimateLauncher implements Function0 {
    public final Animatable animatable;
    public final Function0 onAnimate;
    public final float distance;
    public final float fraction;
    public final CoroutineScope scope;
    public final MutableFloatState state;
    public final androidx.compose.ui.hapticfeedback.a_2 haptics;
    public final Function0 onSettled;
    public final SpringSpec spec;

    public SwipeableAnimateLauncher(Animatable animatable, Function0 onAnimate, float distance, float fraction, CoroutineScope scope, MutableFloatState state, androidx.compose.ui.hapticfeedback.a_2 haptics, Function0 onSettled, SpringSpec spec) {
        this.animatable = animatable;
        this.onAnimate = onAnimate;
        this.distance = distance;
        this.fraction = fraction;
        this.scope = scope;
        this.state = state;
        this.haptics = haptics;
        this.onSettled = onSettled;
        this.spec = spec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Animatable animatable = this.animatable;
        float floatValue = ((Number) animatable.d()).floatValue();
        // fall back to fixed values while the measured sizes are not yet known
        float f = 50.0f;
        // onAnimate is invoked twice, once for the test and once for the product; a result of 0 or
        // less leaves 50, while 400 with distance 0.25 gives 100.
        if (((Number) this.onAnimate.invoke()).floatValue() > 0.0f) {
            f = ((Number) this.onAnimate.invoke()).floatValue() * this.distance;
        }
        float f2 = 100.0f;
        // Same rule on state: 0 keeps 100, and 300 with fraction 0.5 gives 150.
        if (this.state.d() > 0.0f) {
            f2 = this.state.d() * this.fraction;
        }
        // launch returns at once, so invoke does not wait for the launched block; the empty
        // context leaves the scope's own context in force.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwipeableBoxKt$SwipeableBox$5$4$1$1$1(floatValue, f2, true, this.haptics, animatable, this.onSettled, f, this.onAnimate, this.spec, this.state, null));
        return Unit.INSTANCE;
    }
}
