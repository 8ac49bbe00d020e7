/*
 * Singleton pointer input handler that passes its scope and continuation to
 * TapGestureDetectorKt.e, along with two nulls, a new a_2 object and a trailing 7, and reports the
 * result by the coroutine convention.
 */
package braleria;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TapHandler implements PointerInputEventHandler {
    /**
     * One shared instance is enough because the handler holds no state.
     */
    public static final TapHandler INSTANCE = new TapHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        Object result = TapGestureDetectorKt.e(scope, null, null, new io.getstream.chat.android.state.plugin.state.channel.internal.a_2(19), continuation, 7);
        // A suspended call must return the COROUTINE_SUSPENDED marker unchanged, and any other
        // result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
