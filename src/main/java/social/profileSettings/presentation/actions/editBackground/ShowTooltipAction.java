/*
 * Launches a coroutine built for the tooltip state on the given scope and attaches a completion
 * handler that receives onShown and onFinished. Unlike the click action beside it, no callback
 * runs before the launch, and invoke returns Unit as soon as the job is started.
 */
package social.profileSettings.presentation.actions.editBackground;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ShowTooltipAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final Function0<Unit> $onFinished;
    /**
     * A raw Function1 that is never called here directly; it only reaches the completion handler.
     */
    public final Function1 $onShown;
    public final TooltipState $tooltipState;

    public ShowTooltipAction(CoroutineScope coroutineScope, TooltipState tooltipState, Function1 onShown, Function0<Unit> onFinished) {
        this.$coroutineScope = coroutineScope;
        this.$tooltipState = tooltipState;
        this.$onShown = onShown;
        this.$onFinished = onFinished;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SwitchBackgroundViewKt$SwitchBackgroundViewWithTooltip$3$1$1 showTooltip = new SwitchBackgroundViewKt$SwitchBackgroundViewWithTooltip$3$1$1(this.$tooltipState, null);
        // Launches the tooltip coroutine and notifies the callbacks once it completes.
        BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, showTooltip).invokeOnCompletion(new g2(this.$onShown, this.$onFinished, 23));
        return Unit.INSTANCE;
    }
}
