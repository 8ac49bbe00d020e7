/*
 * Pointer-input handler that builds a new OnboardingBlock from the stored colour, radius, tap
 * callback and long-press callback. It passes that block, together with the scope and
 * continuation, to TapGestureDetectorKt.e.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.selrinix.ui.onboarding.OnboardingBlock;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PlayerTapGestureHandler implements PointerInputEventHandler {
    public final long color;
    public final Function0<Unit> onLongPress;
    public final Function0<Unit> onTap;
    public final float radius;

    public PlayerTapGestureHandler(final long color, final float radius, final Function0<Unit> onTap, final Function0<Unit> onLongPress) {
        this.color = color;
        this.radius = radius;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
    }

    @Override
    public Object invoke(final PointerInputScope pointerScope, final kotlin.coroutines.Continuation<? super Unit> continuation) {
        final Object result = TapGestureDetectorKt.e(pointerScope, null, null, new OnboardingBlock(color, radius, onTap, onLongPress), continuation, 7);
        // Returning COROUTINE_SUSPENDED tells the caller the handler has suspended and will resume
        // through the continuation. Any other result means it completed, which is reported as
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
