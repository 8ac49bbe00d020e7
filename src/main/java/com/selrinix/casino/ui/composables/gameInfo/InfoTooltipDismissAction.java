/*
 * When invoked, launches a new coroutine on the captured scope that runs a block built from the
 * click callback and the tooltip state, then returns at once without waiting for it. Each call
 * starts a separate coroutine.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoTooltipDismissAction implements Function0 {
    public final CoroutineScope f$0;
    public final Function0 f$1;
    public final TooltipState f$2;

    public InfoTooltipDismissAction(CoroutineScope coroutineScope, Function0 onClick, TooltipState tooltipState) {
        this.f$0 = coroutineScope;
        this.f$1 = onClick;
        this.f$2 = tooltipState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GameInfoMoreInfoSectionKt$InfoIconWithToolTip$5$1$1$1 block = new GameInfoMoreInfoSectionKt$InfoIconWithToolTip$5$1$1$1(this.f$1, this.f$2, null);
        // The Job returned by launch is not kept, so the coroutine can be cancelled only through
        // the scope f$0.
        BuildersKt.launch(this.f$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
