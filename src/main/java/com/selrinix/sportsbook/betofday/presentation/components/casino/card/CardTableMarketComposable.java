/*
 * Packs the arguments for either a jackpot-pool carousel (type 0) or a table-market header cell
 * (type 1) into a Function2 of (Composer, Integer), so the call can be re-run. The fields index,
 * onClick, flag and changed are passed directly in both types. The fields item, second, third and
 * fourth hold per-type objects that invoke casts back. Every call sets bit 0 of changed before
 * updateChangedFlags normalizes it.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketHeaderUiModel;
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardTableMarketComposable implements Function2 {
    // Selects which composable invoke() calls.
    public final int type;
    /**
     * Holds a jackpot pool with games for type 0 and a table-market header model for type 1.
     */
    public final Object item;
    public final int index;
    public final Function1 onClick;
    public final Object second;
    public final boolean flag;
    public final int changed;
    public final Object third;
    public final Object fourth;

    /**
     * Type 0: second, third and fourth hold the analytics data, the amount config and the seen-id
     * set, in that order.
     */
    public CardTableMarketComposable(CasinoTopBannerUiModel.JackpotPoolWithGames item, int index, Function1 onClick, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet seenIdSet, boolean flag, int changed) {
        this.type = 0;
        this.item = item;
        this.index = index;
        this.onClick = onClick;
        this.second = analyticsData;
        this.third = slotAmountUiConfig;
        this.fourth = seenIdSet;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Type 1: second holds the text, third the content composable and fourth the modifier.
     */
    public CardTableMarketComposable(TableMarketHeaderUiModel item, boolean flag, int index, UiText text, Function2 content, Function1 onClick, Modifier modifier, int changed) {
        this.type = 1;
        this.item = item;
        this.flag = flag;
        this.index = index;
        this.second = text;
        this.third = content;
        this.onClick = onClick;
        this.fourth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                CasinoTopBannerUiModel.JackpotPoolWithGames jackpotPoolWithGames = (CasinoTopBannerUiModel.JackpotPoolWithGames) this.item;
                CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData = (CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData) this.second;
                SlotAmountUiConfig slotAmountUiConfig = (SlotAmountUiConfig) this.third;
                SeenIdSet seenIdSet = (SeenIdSet) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 marks the call as forced; for example, changed 16 becomes 17 before
                // normalizing.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CarouselComposables.CardCarousel(jackpotPoolWithGames, this.index, this.onClick, analyticsData, slotAmountUiConfig, seenIdSet, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            // Taken for any type other than 0, so the casts need the slots filled by the type-1
            // constructor.
            default:
                TableMarketHeaderUiModel header = (TableMarketHeaderUiModel) this.item;
                UiText uiText = (UiText) this.second;
                Function2 content = (Function2) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The shared onClick and flag fields are passed directly, in the header cell's
                // argument order.
                TableMarketLayoutKt.renderHeaderCell(header, this.flag, this.index, uiText, content, this.onClick, modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
