/*
 * Builds the top-events list for whichever market tab is selected. invoke receives a
 * ListWithSelection of MarketUiTab and reads the selected tab's market types. It hands those, the
 * event view models and the captured lookup maps to the delegate's topEventsEventUiMapper. The
 * mapped events are then merged with the previously shown items by
 * EventListMerger.mergeWithPrevious. Every input except the selection is fixed at construction, so
 * one instance serves one snapshot of events and one previous list.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui;

import common.models.CommonSbCasinoConfiguration;
import common.models.assets.AssetsModel;

import com.selrinix.sportsbook.list.ListWithSelection;

import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.EventListMerger;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.MarketUiTab;
import gr.valdelor.sportsbook.homepage.topevents.usecase.model.TopEventsState;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

// Maps the selected market tab of the list state to the top-events items,
// passing the result through EventListMerger together with the current items.
public final class TopEventsStateMapper implements Function1 {

    /**
     * Supplies both the event mapper and the top-row composable passed to mapEvents.
     */
    public final TopEventsDelegate delegate;
    public final TopEventsState eventsData;
    public final AssetsModel assets;
    public final Set selectedIds;
    public final Map sportNames;
    public final Map marketNames;
    public final CommonSbCasinoConfiguration casinoConfig;
    public final Map labels;
    /**
     * Previously shown items, passed as the second argument to mergeWithPrevious so the new list
     * can be combined with them.
     */
    public final ArrayList items;

    public TopEventsStateMapper(
            TopEventsDelegate delegate,
            TopEventsState eventsData,
            AssetsModel assets,
            Set selectedIds,
            Map sportNames,
            Map marketNames,
            CommonSbCasinoConfiguration casinoConfig,
            Map labels,
            ArrayList items
    ) {
        this.delegate = delegate;
        this.eventsData = eventsData;
        this.assets = assets;
        this.selectedIds = selectedIds;
        this.sportNames = sportNames;
        this.marketNames = marketNames;
        this.casinoConfig = casinoConfig;
        this.labels = labels;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        ListWithSelection listWithSelection = (ListWithSelection) o;
        // eventsData must be a TopEventsState.Success; any other state makes this cast throw
        // ClassCastException when a selection arrives.
        List<LiveEventViewModel> eventViewModels = ((TopEventsState.Success) eventsData).eventViewModels;
        MarketUiTab selectedItem = (MarketUiTab) listWithSelection.getSelectedItem();
        // When no tab is selected, null is passed to the mapper as the market types instead of a
        // list.
        List marketTypes = selectedItem != null ? selectedItem.getMarketTypes() : null;
        List events = delegate.topEventsEventUiMapper.mapEvents(
                eventViewModels,
                assets,
                selectedIds,
                marketTypes,
                delegate.topRowComposable,
                sportNames,
                marketNames,
                casinoConfig,
                labels
        );
        return EventListMerger.mergeWithPrevious(events, items);
    }
}
