/*
 * A callback that builds a new view model from the stored player-prop part and stores it in the
 * market view model's rowViewModelsById under the part's key. It then asks the adapter to redraw
 * the row at the captured position.
 */
package gr.valdelor.sportsbook.adapters;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart;
import gr.valdelor.sportsbook.viewModels.MarketViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Stores a fresh row view model under the part's key and refreshes the list item.
 */
public final class OddsUpdateAction implements Function0 {
    public final LiveEventAdapter adapter;
    public final MarketViewModel viewModel;
    public final AdapterPart.PlayerPropPart selection;
    public final int position;

    public OddsUpdateAction(int i10, LiveEventAdapter liveEventAdapter, AdapterPart.PlayerPropPart playerPropPart, MarketViewModel marketViewModel) {
        this.adapter = liveEventAdapter;
        this.viewModel = marketViewModel;
        this.selection = playerPropPart;
        this.position = i10;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MarketViewModel marketViewModel = this.viewModel;
        AdapterPart.PlayerPropPart playerPropPart = this.selection;
        adapter.getClass();
        // The map is updated before notifyItemChanged, so the rebind of that position reads the
        // new view model and not the old one.
        marketViewModel.rowViewModelsById.put(playerPropPart.key, playerPropPart.createViewModel());
        adapter.notifyItemChanged(position);
        return null;
    }
}
