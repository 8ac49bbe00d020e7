/*
 * Supplies one shared pointer-input handler that forwards its scope and continuation to
 * TapGestureDetectorKt.e together with a new j1 built from 15.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.win;

import androidx.compose.animation.core.j1;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Runs tap detection with a fixed tap callback.
public final class NoOpPointerInputHandler implements PointerInputEventHandler {

    public static final NoOpPointerInputHandler INSTANCE = new NoOpPointerInputHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        Object result = TapGestureDetectorKt.e(scope, null, null, new j1(15), continuation, 7);
        // Keeps the suspend convention: the suspended marker goes back unchanged so the caller
        // waits, and any finished result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
