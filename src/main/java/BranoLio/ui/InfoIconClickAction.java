/*
 * Click handler that starts a coroutine in the given scope, with an empty context and the default
 * start, running a suspend block built around the tooltip state. invoke() returns at once without
 * waiting for that block.
 */
package BranoLio.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoIconClickAction implements Function0<Unit> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final TooltipState state;

    public InfoIconClickAction(kotlinx.coroutines.CoroutineScope scope, TooltipState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InsightMarketCardKt$InsightMarketCardInfoIcon$3$1$1$1(state, null));
        return Unit.INSTANCE;
    }
}
