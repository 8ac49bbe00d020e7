/*
 * Builds the view model for one league block. For each event in the LeagueBlockDto, in order, it
 * creates an EventViewModel and applies the block's layout type, outright flag and, when present,
 * its header rows. It also records whether any event has markets. expanded, visible and selected
 * are mutable display flags, while the event list is filled only in the constructor.
 */
package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.Nullable;

import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto;
import com.selrinix.utils.collections.CollectionUtilsKt;
import com.selrinix.utils.primitives.StringUtilsKt;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.enums.SixPackFooterOptions;
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions;
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions;
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl;
import gr.valdelor.sportsbook.models.LeagueBlockDto;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;
import java.util.List;

public final class LeagueBlockViewModel {
    public final boolean regular;
    public final ArrayList<EventViewModel> eventViewModels;
    public final int layoutType;

    @Nullable
    public final List<BetBuilderPlusEvent> betBuilderPlusEvents;
    public boolean expanded;
    public boolean visible;
    public boolean selected;
    public final LeagueBlockDto leagueBlock;
    public boolean hasMarkets = false;

    public LeagueBlockViewModel(LeagueBlockDto leagueBlockDto, @Nullable ArrayList betBuilderPlusEvents, TerritoryManager territoryManager, FavouriteStoreImpl favouriteStoreImpl, @Nullable ExpandScopeConfigDto expandScopeConfigDto, int i) {
        boolean z = false;
        // Outright blocks are not regular, and every event receives the same flag.
        this.regular = !leagueBlockDto.isOutright();
        this.leagueBlock = leagueBlockDto;
        this.eventViewModels = new ArrayList<>();
        // The block starts expanded unless the DTO marks it collapsed.
        this.expanded = !leagueBlockDto.isCollapsed();
        this.visible = true;
        this.layoutType = leagueBlockDto.getLayoutType();
        this.betBuilderPlusEvents = betBuilderPlusEvents;
        // With null events the list stays empty and hasMarkets stays false.
        if (leagueBlockDto.getEvents() != null) {
            int i2 = 0;
            while (i2 < this.leagueBlock.getEvents().size()) {
                // Each event's position label is i + index + 1, so it counts from 1 and is offset
                // by i. For example, i = 10 gives "11", "12" and so on.
                EventViewModel eventViewModel = new EventViewModel((EventDto) this.leagueBlock.getEvents().get(i2), territoryManager, favouriteStoreImpl, String.valueOf((i + i2) + 1), expandScopeConfigDto);
                // Six-pack rows are attached only when the block has at least one header.
                if (this.leagueBlock.getHeaders() != null && !this.leagueBlock.getHeaders().isEmpty()) {
                    eventViewModel.setSixpackViewModel(new SixPackRowsViewModel(new MarketHeadersModel(this.leagueBlock.getHeaders(), leagueBlockDto.getLayoutType()), eventViewModel, SixPackHeaderOptions.LEAGUE, SixPackMiddleOptions.LEAGUE, SixPackFooterOptions.LEAGUE, territoryManager, favouriteStoreImpl));
                }
                eventViewModel.setLayoutType(this.layoutType);
                eventViewModel.setRegular(this.regular);
                // Without a block id every event starts expanded; with an id, only the first one
                // does.
                eventViewModel.setExpanded(!StringUtilsKt.hasLength(leagueBlockDto.getId()) || i2 == 0);
                if (eventViewModel.getMarketShownOnTop() != null) {
                    eventViewModel.getMarketShownOnTop();
                }
                this.eventViewModels.add(eventViewModel);
                // z can only change from false to true, so hasMarkets ends true if any event had
                // market view models or promo markets.
                if (CollectionUtilsKt.hasItems(eventViewModel.getMarketViewModels()) || eventViewModel.hasPromoMarkets()) {
                    z = true;
                }
                this.hasMarkets = z;
                i2++;
            }
        }
    }
}
