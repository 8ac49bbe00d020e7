/*
 * Captures a jackpot-pool banner and its rendering inputs, so the Compose runtime can re-run
 * CarouselComposables.SlotCard as a Function2 of (Composer, Integer). The fields are set once and
 * passed through unchanged, and only the change mask is adjusted on each call.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardPrimaryComposable implements Function2 {
    public final CasinoTopBannerUiModel.JackpotPool banner;
    public final boolean enabled;
    public final SeenIdSet helper;
    public final int index;
    public final SlotAmountUiConfig slotAmountUiConfig;
    public final Function1 onClick;
    public final int flags;
    public final CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData;

    public CardPrimaryComposable(CasinoTopBannerUiModel.JackpotPool banner, int index, Function1 onClick, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet helper, boolean enabled, int flags) {
        this.banner = banner;
        this.index = index;
        this.onClick = onClick;
        this.analyticsData = analyticsData;
        this.slotAmountUiConfig = slotAmountUiConfig;
        this.helper = helper;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of flags so the runtime treats the call as forced; for example, flags 2
        // becomes 3 before updateChangedFlags normalizes it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The arguments go out in constructor order, followed by the composer and the adjusted
        // mask.
        CarouselComposables.SlotCard(this.banner, this.index, this.onClick, this.analyticsData, this.slotAmountUiConfig, this.helper, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
