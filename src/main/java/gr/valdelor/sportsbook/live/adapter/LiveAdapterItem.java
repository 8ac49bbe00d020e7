/*
 * Holder for one live-list row with optional event, sport, league, footer, view-model and header
 * payloads. The masked constructor fills only the event, sport and league slots and always leaves
 * footer, view model and header null.
 */
package gr.valdelor.sportsbook.live.adapter;

import common.models.FooterDto;

import gr.valdelor.sportsbook.live.adapter.league.LiveLeagueData;
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem;
import gr.valdelor.sportsbook.live.adapter.listitems.PinnedEventHeaderItem;
import gr.valdelor.sportsbook.live.adapter.sports.SportsHeaderDataSources;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel;

import org.jetbrains.annotations.Nullable;

public final class LiveAdapterItem {
    @Nullable
    public final LiveListItem eventItem;

    @Nullable
    public final SportsHeaderDataSources sportItem;

    @Nullable
    public final LiveLeagueData leagueItem;

    @Nullable
    public final FooterDto footerItem;

    @Nullable
    public final MarketSortViewModel viewModel;

    @Nullable
    public final PinnedEventHeaderItem headerItem;

    // mask bits mark the arguments that fall back to null
    public LiveAdapterItem(LiveListItem eventItem, SportsHeaderDataSources sportItem, LiveLeagueData leagueItem,
            LiveEventViewModel event, int mask) {
        // Each set mask bit clears one slot: bit 1 the event item, bit 2 the sport item and bit 8
        // the league item. For example, mask 10 (8 | 2) keeps only the event item, and mask 0
        // keeps all three as passed.
        LiveListItem item = (mask & 1) != 0 ? null : eventItem;
        SportsHeaderDataSources sport = (mask & 2) != 0 ? null : sportItem;
        LiveLeagueData league = (mask & 8) != 0 ? null : leagueItem;
        this.eventItem = item;
        this.sportItem = sport;
        this.leagueItem = league;
        this.footerItem = null;
        this.viewModel = null;
        this.headerItem = null;
    }

    public LiveAdapterItem() {
        throw null;
    }
}
