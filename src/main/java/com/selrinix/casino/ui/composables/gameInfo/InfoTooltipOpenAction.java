/*
 * When invoked, launches a new coroutine on the captured scope that runs a block built from the
 * click callback and the tooltip state; the block class differs from the one
 * InfoTooltipDismissAction launches. The method returns at once without waiting for the coroutine.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoTooltipOpenAction implements Function0 {
    public final CoroutineScope f$0;
    public final Function0 f$1;
    public final TooltipState f$2;

    public InfoTooltipOpenAction(CoroutineScope coroutineScope, Function0 onClick, TooltipState tooltipState) {
        this.f$0 = coroutineScope;
        this.f$1 = onClick;
        this.f$2 = tooltipState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GameInfoMoreInfoSectionKt$InfoIconWithToolTip$2$1$1$1 block = new GameInfoMoreInfoSectionKt$InfoIconWithToolTip$2$1$1$1(this.f$1, this.f$2, null);
        // The returned Job is discarded, so repeated calls each start their own coroutine, and
        // only cancelling the scope stops them.
        BuildersKt.launch(this.f$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
