/*
 * Pointer-input handler that turns taps into calls to a zero-argument callback. Compose runs it as
 * a suspending block with a PointerInputScope and a continuation, and it delegates to
 * TapGestureDetectorKt.e with onTap wrapped in a RenbeToDrawLambda.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import renbeTo.presentation.RenbeToDrawLambda;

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
        // The two null arguments and the value 7 are passed to e as they stand; only the tap
        // lambda and the continuation come from this handler.
        Object result = TapGestureDetectorKt.e(scope, null, null, new RenbeToDrawLambda(3, onTap), continuation, 7);
        // If the detector suspends, the suspension marker is returned so that the coroutine
        // resumes later; otherwise the handler finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
