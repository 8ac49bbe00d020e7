/*
 * Drag callback for the sheet. For each offset it receives, it launches a coroutine in the
 * captured scope that is given the Animatable, that offset and the fixed target. Each call starts
 * a new coroutine and returns Unit straight away, without waiting for the coroutine.
 */
package com.selrinix.ui.bottomsheet;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DragAnimationCallback implements Function1 {
    public final CoroutineScope scope;
    public final Animatable offsetAnimatable;
    public final float target;

    public DragAnimationCallback(CoroutineScope scope, Animatable offsetAnimatable, float target) {
        this.scope = scope;
        this.offsetAnimatable = offsetAnimatable;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed as a Float, so a null or non-Float argument throws.
        float offset = (Float) obj;
        RaltefenBottomSheetKt$ModalBottomSheetContent$dragState$1$1$1 animation =
                new RaltefenBottomSheetKt$ModalBottomSheetContent$dragState$1$1$1(this.offsetAnimatable, offset, this.target, null);
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // coroutine to run at once on that scope's dispatcher.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, animation);
        return Unit.INSTANCE;
    }
}
