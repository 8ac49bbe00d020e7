package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.helpers.KeyValueStore;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.events.EventDto;

/**
 * One market of one event, with the expanded state the user chose and whether the market type is a
 * favourite. The expanded state differs from the market's own default only while the store holds
 * the pair (event id, tracking key); the favourite flag is read by the caller from the same store.
 */
public class MarketViewModelBase {

    public EventDto event;

    public MarketDto market;

    public boolean selected;

    public boolean defaultFlag;

    public int index;

    @Nullable
    protected KeyValueStore userFavouritesStore;

    public MarketViewModelBase() {
    }

    public MarketViewModelBase(@Nullable EventDto event, @Nullable MarketDto market, int index, @Nullable KeyValueStore userFavouritesStore) {
        this.event = event;
        this.market = market;
        this.index = index;
        this.userFavouritesStore = userFavouritesStore;
        String eventId = event != null ? event.getEventId() : null;
        boolean toggled = userFavouritesStore != null && eventId != null && userFavouritesStore.putIfChanged(eventId, getTrackingKey());
        this.selected = isExpandedByDefault() != toggled;
        this.defaultFlag = userFavouritesStore != null && userFavouritesStore.contains(getTrackingKey());
    }

    public MarketDto getModel() {
        return market;
    }

    public void setMarket(MarketDto market) {
        this.market = market;
    }

    @Nullable
    public String getMarketId() {
        return market != null ? market.getId() : null;
    }

    @Nullable
    public String getMarketType() {
        return market != null ? market.getType() : null;
    }

    /**
     * The market type, with the position of the market among consecutive markets of the same type
     * when it is not the first, so that two markets of one type keep separate states.
     */
    public String getIndexedType() {
        String type = getMarketType() != null ? getMarketType() : "";
        return index > 0 ? type + "_" + index : type;
    }

    public String getTrackingKey() {
        return getIndexedType();
    }

    public boolean isFavorite() {
        return defaultFlag;
    }

    public boolean getFavourite() {
        return defaultFlag;
    }

    protected boolean isExpandedByDefault() {
        return market != null && market.isExpanded();
    }

    /**
     * Sets the expanded state and keeps it for the event: a state other than the market's default is
     * stored, going back to the default removes it. A null event id means the model's own event.
     */
    public void updateTracking(@Nullable String eventId, boolean selected) {
        this.selected = selected;
        String id = eventId != null ? eventId : (event != null ? event.getEventId() : null);
        if (userFavouritesStore == null || id == null) {
            return;
        }
        if (selected != isExpandedByDefault()) {
            userFavouritesStore.put(id, getTrackingKey());
        } else {
            userFavouritesStore.update(id, getTrackingKey());
        }
    }
}
