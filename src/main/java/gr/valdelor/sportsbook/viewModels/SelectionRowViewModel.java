package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.events.EventDto;

/**
 * One market of an event shown as a row of selections (the block lists' and per-player markets'
 * rows): the market view model built from the event and the market alone.
 */
public class SelectionRowViewModel extends MarketViewModel {

    public SelectionRowViewModel(@Nullable EventDto event, @Nullable MarketDto market) {
        super(event, market, null, null, null);
    }

    public MarketDto getMarket() {
        return market;
    }
}
