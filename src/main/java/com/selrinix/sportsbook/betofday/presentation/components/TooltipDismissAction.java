/*
 * Click handler that calls BetOfDayTooltipKt.showTooltip with the coroutine scope and tooltip
 * state captured at construction, then returns Unit. TooltipIconContent creates it and remembers
 * it per composition.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipDismissAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final TooltipState tooltipState;

    public TooltipDismissAction(kotlinx.coroutines.CoroutineScope coroutineScope, TooltipState tooltipState) {
        this.scope = coroutineScope;
        this.tooltipState = tooltipState;
    }

    @Override
    public final Object invoke() {
        // Runs the tooltip state action in the given scope
        BetOfDayTooltipKt.showTooltip(scope, tooltipState);
        return Unit.INSTANCE;
    }
}
