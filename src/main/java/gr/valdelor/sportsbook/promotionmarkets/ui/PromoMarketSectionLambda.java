/*
 * Captures the arguments of one renderPromotionMarketList call on a PromotionMarketListRenderer
 * and replays them with the composer Compose supplies. The first flags argument is recomputed as
 * updateChangedFlags(1) on every call. The second, $changed1, is the constructor's value passed
 * through unchanged. The constructor's changed parameter is not kept, and the second invoke
 * argument is ignored.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.p;

public final class PromoMarketSectionLambda implements Function2 {
    public final int $changed1;
    public final int index;
    public final PromotionMarketListRenderer renderer;
    public final PromotionMarketsListUiModel market;
    /**
     * Typed p and handed to the renderer unchanged as the header content.
     */
    public final p header;
    public final Function1 onSelect;
    public final Function4 onAction;

    public PromoMarketSectionLambda(PromotionMarketListRenderer renderer, PromotionMarketsListUiModel market, int index, p header,
            Function1 onSelect, Function4 onAction, int changed, int $changed1) {
        this.renderer = renderer;
        this.market = market;
        this.index = index;
        this.header = header;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PromotionMarketListRenderer promotionMarketListRenderer = this.renderer;
        PromotionMarketsListUiModel promotionMarketsListUiModel = this.market;
        int marketIndex = this.index;
        p headerContent = this.header;
        Function1 selectCallback = this.onSelect;
        Function4 actionCallback = this.onAction;
        // Computed on each call rather than stored, so every replay passes the same value
        // regardless of what was given at construction.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int changed1 = this.$changed1;
        // Arguments follow the renderer's order: the model, its index, header, select and action
        // callbacks, then the composer and both flag values.
        promotionMarketListRenderer.renderPromotionMarketList(promotionMarketsListUiModel, marketIndex, headerContent, selectCallback, actionCallback, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
