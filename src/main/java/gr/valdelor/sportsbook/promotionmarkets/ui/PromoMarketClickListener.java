/*
 * Turns a view click into one call of a four-argument callback. The callback receives the item's
 * position, the selection view model, the promotion market and a PromotionSelectionAnalytics built
 * from the market's analytics label.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui;

import android.view.View;

import common.interfaces.PromotionSelectionAnalytics;

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;

import kotlin.jvm.functions.Function4;

public final class PromoMarketClickListener implements View.OnClickListener {
    public final PromotionMarketUiModel market;
    public final Function4 onClick;
    public final int position;
    public final SelectionViewModel viewModel;

    public PromoMarketClickListener(SelectionViewModel viewModel, Function4 onClick, int position, PromotionMarketUiModel market) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.position = position;
        this.market = market;
    }

    @Override
    public final void onClick(View view) {
        SelectionViewModel selectionViewModel = this.viewModel;
        // With a null view model the click does nothing, so the callback never receives a null
        // view model.
        if (selectionViewModel != null) {
            // A new analytics object is built on each click from the market's current label,
            // market and view model.
            this.onClick.invoke(Integer.valueOf(this.position), selectionViewModel, this.market, new PromotionSelectionAnalytics(this.market.getAnalyticsEventLabel(), this.market, selectionViewModel));
        }
    }
}
