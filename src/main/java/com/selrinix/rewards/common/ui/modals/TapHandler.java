/*
 * A pointer-input handler that runs detectTapGestures for a given onTap callback. The press
 * callback returns Unit at once, and the final callback is a ModalActionLambda built from 0 and
 * onTap.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class TapHandler implements PointerInputEventHandler {
    public final Function0<Unit> onTap;

    public TapHandler(Function0<Unit> onTap) {
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // The final callback gets onTap only through the ModalActionLambda wrapper, and no other
        // callback receives it.
        Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, (pressScope, offset, pressContinuation) -> Unit.INSTANCE, (kotlin.jvm.functions.Function1) new ModalActionLambda(0, this.onTap), continuation);
        // While the detector is suspended, COROUTINE_SUSPENDED is passed back up, and otherwise
        // the call completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
