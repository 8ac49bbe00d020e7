/*
 * Runs the caller's click handler, then launches a coroutine built for the tooltip state on the
 * given scope. invoke returns Unit without waiting for that coroutine.
 */
package social.profileSettings.presentation.actions.editBackground;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DismissTooltipAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final Function0<Unit> $onClick;
    public final TooltipState $tooltipState;

    public DismissTooltipAction(TooltipState tooltipState, Function0<Unit> onClick, CoroutineScope coroutineScope) {
        this.$onClick = onClick;
        this.$coroutineScope = coroutineScope;
        this.$tooltipState = tooltipState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onClick runs first, on the calling thread; if it throws, no coroutine is launched.
        this.$onClick.invoke();
        SwitchBackgroundViewKt$SwitchBackgroundViewWithTooltip$4$1$1 dismissTooltip = new SwitchBackgroundViewKt$SwitchBackgroundViewWithTooltip$4$1$1(this.$tooltipState, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // block at once; cancelling $coroutineScope cancels it too.
        BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dismissTooltip);
        return Unit.INSTANCE;
    }
}
