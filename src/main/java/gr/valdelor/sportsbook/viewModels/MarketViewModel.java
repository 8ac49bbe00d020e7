package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.Nullable;

import com.selrinix.analytics.model.MarketAnalyticsData;
import com.selrinix.sportsbook.market.model.Tutorial;
import com.selrinix.sportsbook.network.model.EventIdOffersDto;
import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto;
import com.selrinix.sportsbook.network.model.LineupsPlayerSetsDto;

import common.helpers.TerritoryManager;
import gr.valdelor.sportsbook.helpers.KeyValueStore;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.SelectionDto;
import gr.valdelor.sportsbook.models.TableLayoutDto;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One market of an event as the event lists show it: its selections laid out in rows (a selection
 * whose column index does not follow the previous one starts a new row), the table state of a
 * table-layout market, its zero-rake flags, tutorial and offers.
 */
public class MarketViewModel extends MarketViewModelBase {

    @Nullable
    public Tutorial tutorial;

    public boolean hasZeroRake;

    public boolean hasExclusiveZeroRake;

    @Nullable
    public MarketTableState tableState;

    public PreEventOffersUIModel preEventOffers = new PreEventOffersUIModel();

    public boolean isLoaded;

    /** Whether all of the market's selections are shown (bet prompts and the pre-event list's show-all toggle set it). */
    public boolean showAll;

    public List<SelectionViewModel> items = new ArrayList<>();

    @Nullable
    public MarketAnalyticsData analyticsData;

    @Nullable
    public String sportId;

    @Nullable
    public Set<Integer> betBuilderMarketTypeIds;

    private final Map<String, SelectionViewModel> selectionViewModelsByKey = new LinkedHashMap<>();

    private int visibleCount;

    public MarketViewModel() {
    }

    public MarketViewModel(@Nullable EventDto event, @Nullable MarketDto market, @Nullable ExpandScopeConfigDto expandScopeConfig, @Nullable TerritoryManager localConfiguration, @Nullable KeyValueStore userFavouritesStore) {
        this(event, market, 0, null, null, null, expandScopeConfig, false, localConfiguration, userFavouritesStore);
    }

    public MarketViewModel(@Nullable EventDto event, @Nullable MarketDto market, int index, @Nullable EventIdOffersDto eventIdOffersUpdate, @Nullable LineupsPlayerSetsDto lineupsPlayerSets, @Nullable LocaleConfigHolder zeroRakeHelper, @Nullable ExpandScopeConfigDto expandScopeConfig, boolean isUnifiedPlayerListEnabled, @Nullable TerritoryManager localConfiguration, @Nullable KeyValueStore userFavouritesStore) {
        super(event, market, index, userFavouritesStore);
        this.sportId = event != null ? event.getSportId() : null;
        updateZeroRake();
        TableLayoutDto layout = market != null ? market.getTableLayout() : null;
        if (layout != null) {
            // Category 2 tables list teams; the others list players, grouped by lineups only when
            // the unified player list is on.
            boolean isPlayerMarket = isUnifiedPlayerListEnabled && layout.getLayoutCategory() != 2;
            this.tableState = new MarketTableState(layout, market, expandScopeConfig, isPlayerMarket, lineupsPlayerSets, sportId != null ? sportId : "");
        }
        refreshRows();
    }

    @Override
    public void setMarket(MarketDto market) {
        super.setMarket(market);
        updateZeroRake();
    }

    private void updateZeroRake() {
        hasZeroRake = market != null && market.getHasZeroRake();
        hasExclusiveZeroRake = market != null && market.getHasExclusiveZeroRake();
    }

    @Nullable
    public String getId() {
        return getMarketId();
    }

    @Nullable
    public String getEventId() {
        return event != null ? event.getEventId() : null;
    }

    public boolean isTableMarket() {
        return market != null && market.getTableLayout() != null;
    }

    public boolean isMatchComboExcluded() {
        return market != null && market.isMatchComboExcluded();
    }

    public void setSelectedTypeIds(@Nullable Set<Integer> betBuilderMarketTypeIds) {
        this.betBuilderMarketTypeIds = betBuilderMarketTypeIds;
    }

    public void updatePreEventOffers(List<EventIdOfferUIModel> offers) {
        preEventOffers = new PreEventOffersUIModel(preEventOffers.getArticleId(), preEventOffers.getArticleTitle(), offers, preEventOffers.getUseBottomSheetDesign(), preEventOffers.getOnClick());
    }

    /**
     * Rebuilds the selection view models from the market: keys are "row-column", a new row starts
     * whenever a selection's column index is not greater than the previous one's.
     */
    public void refreshRows() {
        items = new ArrayList<>();
        selectionViewModelsByKey.clear();
        visibleCount = 0;
        List<SelectionDto> selections = market != null ? market.getSelections() : null;
        if (selections == null) {
            return;
        }
        int row = 0;
        int previousColumn = -1;
        for (SelectionDto selection : selections) {
            if (selection == null) {
                continue;
            }
            int column = selection.getColumnIndex();
            if (previousColumn >= 0 && column <= previousColumn) {
                row++;
            }
            previousColumn = column;
            boolean matchCombo = betBuilderMarketTypeIds != null && betBuilderMarketTypeIds.contains(market.getTypeId()) && !selection.isMatchComboExcluded();
            SelectionViewModel selectionViewModel = new SelectionViewModel(this, selection, matchCombo, null, null);
            items.add(selectionViewModel);
            selectionViewModelsByKey.put(row + "-" + column, selectionViewModel);
        }
        visibleCount = items.isEmpty() ? 0 : row + 1;
    }

    public List<SelectionViewModel> getVisibleItems() {
        return items;
    }

    public Map<String, SelectionViewModel> getSelectionViewModelsByKey() {
        return selectionViewModelsByKey;
    }

    /**
     * The number of selection rows.
     */
    public int getVisibleCount() {
        return visibleCount;
    }

    /**
     * The number of columns the market asks for; 0 when it gives none.
     */
    public int getRowCount() {
        return market != null ? market.getMaxColumns() : 0;
    }
}
