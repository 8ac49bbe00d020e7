/*
 * Dismiss callback for the info tooltip. It launches a coroutine in the captured scope with the
 * TooltipState, then calls onDismiss at once. launch does not wait for that coroutine, so
 * onDismiss never waits for the tooltip work to finish.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmartPicksInfoTooltipHideAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 onDismiss;
    public final TooltipState tooltipState;

    public SmartPicksInfoTooltipHideAction(kotlinx.coroutines.CoroutineScope scope, Function0 onDismiss, TooltipState tooltipState) {
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.tooltipState = tooltipState;
    }

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the coroutine inherits the scope's dispatcher and
        // job and is cancelled along with that scope.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SmartPickCardKt$SmartPicksInfoTooltip$3$1$1$1$1$1(this.tooltipState, null));
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
