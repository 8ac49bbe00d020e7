/*
 * Provides one shared, stateless pointer-input handler, Instance. It runs detectTapGestures with a
 * press callback and a final callback that both just return Unit.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NoOpTapHandler implements PointerInputEventHandler {
    public static final NoOpTapHandler Instance = new NoOpTapHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, (pressScope, offset, pressContinuation) -> Unit.INSTANCE, offset -> Unit.INSTANCE, continuation);
        // While detectTapGestures is suspended, the COROUTINE_SUSPENDED marker is returned so the
        // caller's coroutine resumes later. Any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
