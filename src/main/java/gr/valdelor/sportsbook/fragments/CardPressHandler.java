/*
 * Singleton pointer handler that CardContent stores once and then reuses. Each invocation forwards
 * its scope and continuation to y.h together with a newly built o0 object.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CardPressHandler implements PointerInputEventHandler {
    public static final CardPressHandler INSTANCE = new CardPressHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = androidx.compose.foundation.gestures.y.h(scope, new androidx.compose.ui.text.o0(12, (byte) 0), continuation);
        // The suspension marker is passed back untouched so the calling coroutine suspends. Any
        // other result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
