package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.material3.sd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handler that hides the tooltip in a coroutine and then calls the dismiss callback at once,
 * without waiting for the hide animation.
 */
public final class SmartPicksInfoTooltipHideAction implements Function0 {
    public final kotlinx.coroutines.f0 scope;
    public final Function0 onDismiss;
    public final sd tooltipState;

    public SmartPicksInfoTooltipHideAction(kotlinx.coroutines.f0 scope, Function0 onDismiss, sd tooltipState) {
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.tooltipState = tooltipState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.g.c(this.scope, null, null, new SmartPickCardKt$SmartPicksInfoTooltip$3$1$1$1$1$1(this.tooltipState, null), 3);
        this.onDismiss.invoke();
        return Unit.a;
    }
}
