/*
 * Click handler that marks a shared visibility state as true and then launches a coroutine in the
 * captured scope, handing that coroutine the captured glass state.
 */
package renlaFen.presentation.components.common.aiCard;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import common.composables.glass.FrostedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Captures: 3
public final class AiCardLaunchAction implements Function0 {

    public final CoroutineScope scope;
    public final FrostedState glassState;
    public final MutableState visibleState;

    public AiCardLaunchAction(CoroutineScope coroutineScope, MutableState mutableState, FrostedState frostedState) {
        scope = coroutineScope;
        visibleState = mutableState;
        glassState = frostedState;
    }

    @Override
    public final Object invoke() {
        // Set synchronously before the launch, so readers of the state see true even before the
        // coroutine has started.
        visibleState.setValue(Boolean.valueOf(true));
        CoroutineScope currentFactory = scope;
        FrostedState targetFactory = glassState;
        // EmptyCoroutineContext and DEFAULT start leave the scope's own context in charge; invoke
        // returns without waiting for the coroutine to finish.
        BuildersKt.launch(currentFactory, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AiCardKt$AiCard$2$1$1$2$1$1(targetFactory, null));
        return Unit.INSTANCE;
    }
}
