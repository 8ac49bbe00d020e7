/*
 * A stateless pointer-input handler, shared through INSTANCE, that passes its pointer scope and a
 * mapper object to the foundation tap detector. It suspends until that detector finishes, so the
 * same instance can be attached to any number of pointer-input modifiers.
 */
package social.ui.components.navigation.drawer;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import gr.valdelor.sportsbook.myBets.actions.ActionMapper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TapGestureHandler implements PointerInputEventHandler {

    public static final TapGestureHandler INSTANCE = new TapGestureHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerScope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = TapGestureDetectorKt.e(pointerScope, null, null, new ActionMapper(18), continuation, 7);
        // The suspension marker is returned as-is so the coroutine can resume later. Any completed
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
