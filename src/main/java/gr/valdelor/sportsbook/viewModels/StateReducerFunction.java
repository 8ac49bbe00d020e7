/*
 * State reducer for UpcomingComponentsUIState: it returns a copy in which the market filter is a
 * successful ViewState holding the captured MarketFilterUIModel and the markets are a successful
 * Resource of the captured list.
 */
package gr.valdelor.sportsbook.viewModels;

import java.util.ArrayList;
import java.util.List;

import arch.states.ViewState;

import gr.valdelor.sportsbook.state.Resource;
import gr.valdelor.sportsbook.state.UpcomingComponentsUIState;

import kotlin.jvm.functions.Function1;

public final class StateReducerFunction implements Function1 {
    public final List markets;
    public final MarketFilterUIModel viewModel;

    public StateReducerFunction(MarketFilterUIModel marketFilterUIModel, ArrayList arrayList) {
        this.viewModel = marketFilterUIModel;
        this.markets = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // copy takes its seven parts by position, so this argument order must match copy's
        // parameter order.
        UpcomingComponentsUIState upcomingComponentsState = (UpcomingComponentsUIState) obj;
        // The other fields are kept from the current state.
        return upcomingComponentsState.copy(new ViewState.Success<>(this.viewModel), upcomingComponentsState.getBetBuilderPlusToggleState(), upcomingComponentsState.getNextHourFiltersState(), upcomingComponentsState.getSortByFilterState(), new Resource.Success<>(this.markets), upcomingComponentsState.getCalendarState(), upcomingComponentsState.getBetBuilderPlusEventsState());
    }
}
