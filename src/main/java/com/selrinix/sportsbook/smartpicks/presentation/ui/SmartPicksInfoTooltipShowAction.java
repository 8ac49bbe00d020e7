/*
 * Show callback for the info tooltip. It launches a coroutine in the captured scope with the
 * TooltipState and returns Unit without waiting for it. EmptyCoroutineContext adds nothing, so the
 * coroutine runs in the scope's context and is cancelled with that scope.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmartPicksInfoTooltipShowAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final TooltipState tooltipState;

    public SmartPicksInfoTooltipShowAction(kotlinx.coroutines.CoroutineScope scope, TooltipState tooltipState) {
        this.scope = scope;
        this.tooltipState = tooltipState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SmartPickCardKt$SmartPicksInfoTooltip$4$1$1$1(this.tooltipState, null));
        return Unit.INSTANCE;
    }
}
