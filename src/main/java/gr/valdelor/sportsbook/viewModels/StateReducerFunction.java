package gr.valdelor.sportsbook.viewModels;

import java.util.ArrayList;
import java.util.List;

import arch.states.ViewState;

import gr.valdelor.sportsbook.state.Resource;
import gr.valdelor.sportsbook.state.UpcomingComponentsState;

import kotlin.jvm.functions.Function1;

/**
 * Reducer that marks the filter view as successful and stores the markets list.
 */
public final class StateReducerFunction implements Function1 {
    public final List markets;
    public final MarketFilterUIModel viewModel;

    public StateReducerFunction(MarketFilterUIModel marketFilterUIModel, ArrayList arrayList) {
        this.viewModel = marketFilterUIModel;
        this.markets = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UpcomingComponentsState upcomingComponentsState = (UpcomingComponentsState) obj;
        // The mask 110 tells the copy to keep the other fields from the current state.
        return UpcomingComponentsState.copy$default(upcomingComponentsState, new ViewState.Success<>(this.viewModel), null, null, null, new Resource.Success<>(this.markets), null, 110);
    }
}
