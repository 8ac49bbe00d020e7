/*
 * Turns one event DTO into a list-row model that owns the per-market view models shown for that
 * event. The constructor copies the participants and stores the collaborators, then calls
 * refreshEventMarkets. That method filters the event's markets and builds or reuses
 * MarketViewModel instances keyed by market id, swapping two maps so models from the previous pass
 * survive into the next one. A single add-to-betslip trigger point is pushed onto every selection
 * after each refresh and whenever it is set. equalsItem matches rows by event id, while
 * equalsContent uses a field-by-field equals that hashCode mirrors.
 */
package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinix.sportsbook.network.model.EventIdOffersDto;
import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto;
import com.selrinix.sportsbook.network.model.LineupsPlayerSetsDto;

import com.selrinix.analytics.model.SelectionAnalyticsData;
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint;
import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel;
import com.selrinix.sportsbook.market.model.Tutorial;
import com.selrinix.utils.collections.CollectionUtilsKt;
import com.selrinix.utils.primitives.StringUtilsKt;
import com.selrinix.utils.recyclerview.RecyclerItemDiff;
import common.helpers.AppUtils;
import common.helpers.TerritoryManager;
import gr.valdelor.sportsbook.enums.AdapterViewType;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.models.betslip.AddToBetslipTriggerPointMapper;
import gr.valdelor.sportsbook.models.events.EventDto;
import BranoLio.ui.models.ColorImageHelper;
import BranoLio.ui.models.ModelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * As a RecyclerItemDiff, identity is the event id, and content equality is the full equals below,
 * so any field listed there decides whether a row is treated as changed.
 */
public class EventViewModel implements RecyclerItemDiff {

    /**
     * Source DTO, read again on every refresh, so refreshEventMarkets picks up whatever markets it
     * holds at that moment; package-private, not final.
     */
    EventDto mEventDto;
    /**
     * Visible markets in the order of the latest refresh; the same list instance is cleared and
     * refilled, so a reference obtained from getMarketViewModels sees the new contents after a
     * refresh.
     */
    private ArrayList<MarketViewModel> mMarketViewModels;
    /**
     * Names of visible markets flagged zero rake; a new list is created on each refresh that has
     * markets, and it takes part in equals and hashCode.
     */
    private ArrayList<String> zeroRakeMarketNames;

    private final TerritoryManager localConfiguration;

    @Nullable
    private String homeParticipantLogoUrl;
    @Nullable
    private String awayParticipantLogoUrl;
    @Nullable
    private String homeParticipant3DJerseyUrl;
    @Nullable
    private String awayParticipant3DJerseyUrl;
    @Nullable
    private SelectionAnalyticsData selectionAnalyticsData;
    @Nullable
    private String componentComingFrom;
    @Nullable
    private AddToBetslipTriggerPoint addToBetslipTriggerPoint;
    @Nullable
    private final String visualizationAnalyticsLabel;
    @Nullable
    private final AnalyticsPageType visualizationAnalyticsPageType;
    @Nullable
    private SportLeagueBadgeUiModel sportLeagueBadgeUiModel;

    @Nullable
    private String position;

    /**
     * Set only from outside; it is not part of equals or hashCode, so toggling it does not make
     * the row differ in content.
     */
    private boolean shouldUse3DJersey = false;

    public boolean shouldUse3DJersey() {
        return shouldUse3DJersey;
    }

    public void setShouldUse3DJersey(final boolean shouldUse3DJersey) {
        this.shouldUse3DJersey = shouldUse3DJersey;
    }

    private final boolean isReversed;
    private final boolean isUnifiedPlayerListEnabled;

    private final boolean isSupportsOvertime;

    /**
     * Market models built during the most recent refresh, keyed by market id; at the start of the
     * next refresh they are moved into totalMarketMap so they can be reused.
     */
    protected HashMap<String, MarketViewModel> clearedMarketMap;

    private boolean showPlayerPropsTutorial;
    private boolean containsTableLayoutMarket;

    public boolean showPlayerPropsTutorial() {
        return showPlayerPropsTutorial;
    }

    private boolean isReversedSixPackView;
    private boolean hasPromoMarkets;
    private boolean forceShowMarketName;
    /**
     * Zero after construction; the value 4 selects the six-pack row type in getTypeOfEvent.
     */
    private int layoutType;
    private boolean mIsSubscribed = false;
    /**
     * Defaults to 0 and is only changed through setType; it is included in hashCode and equals.
     */
    private int type = 0;
    /**
     * Filled from the event's match-combo allowed market types; a refresh only replaces it when
     * the DTO supplies that list, otherwise the previous set stays.
     */
    @Nullable
    private Set<Integer> betBuilderMarketTypeIds;

    public boolean hasPromoMarkets() {
        return hasPromoMarkets;
    }

    public boolean getForceShowMarketName() {
        return forceShowMarketName;
    }

    public void setForceShowMarketName(final boolean forceShowMarketName) {
        this.forceShowMarketName = forceShowMarketName;
    }

    public int getLayoutType() {
        return layoutType;
    }

    private boolean regular;
    private boolean isCollapsable = true;

    public boolean hasZeroRake() {
        return hasZeroRake;
    }

    private boolean hasZeroRake;
    private boolean hasExclusiveZeroRake;
    /**
     * Public and mutable, but left out of equals and hashCode, so changing it is invisible to
     * content diffing.
     */
    public boolean shouldShowHeader = false;

    @Nullable
    protected SixPackRowsViewModel sixpackViewModel;

    /**
     * Offers passed at construction; refreshEventMarkets uses its own parameter instead of reading
     * this field, and the field only feeds equals and hashCode.
     */
    @Nullable
    private final EventIdOffersDto eventIdOffersDto;

    private boolean expanded;

    /**
     * Copy of the DTO's participant list made once in the constructor; it never becomes null, but
     * it is empty when the DTO has no participants.
     */
    private final ArrayList<ParticipantDto> mParticipants;

    private final FavouriteStoreImpl userFavourites;

    @Nullable
    private Map<Integer, Tutorial> marketTutorialList;

    @Nullable
    private final LocaleConfigHolder zeroRakeHelper;

    @Nullable
    private final ExpandScopeConfigDto expandScopeConfigDto;

    @Nullable
    private final LineupsPlayerSetsDto lineupsPlayerSetsDto;

    /**
     * Lookup of last pass's market models by id, rebuilt at the start of each refresh from
     * clearedMarketMap and consulted to reuse a model instead of creating a new one.
     */
    private HashMap<String, MarketViewModel> totalMarketMap;
    /**
     * Built once from the first show-on-top market; later refreshes only call refreshRows on it
     * and do not hand it a new MarketDto.
     */
    private MarketViewModel marketShownOnTop;

    /**
     * Delegates to the full constructor with no offers, tutorials, zero-rake helper, market-type
     * filter or analytics data, and unified player list off.
     */
    public EventViewModel(@NonNull final EventDto model, @NonNull final TerritoryManager localConfiguration, @NonNull final FavouriteStoreImpl userFavourites, @Nullable final String position, @Nullable final ExpandScopeConfigDto expandScopeConfigDto) {
        this(model, null, null, null, null, null, null, position, expandScopeConfigDto, localConfiguration, userFavourites, false, null);
    }

    /**
     * Uses the TerritoryManager and FavouriteStoreImpl singletons, with every optional input null.
     */
    public EventViewModel(@NonNull final EventDto model) {
        this(model, null, null, null, null, null, null, null, null, TerritoryManager.INSTANCE, FavouriteStoreImpl.INSTANCE, false, null);
    }

    public EventViewModel(@NonNull final EventDto model, @Nullable final ExpandScopeConfigDto expandScopeConfigDto) {
        this(model, null, null, null, null, null, null, null, expandScopeConfigDto, TerritoryManager.INSTANCE, FavouriteStoreImpl.INSTANCE, false, null);
    }

    /**
     * The marketTypes list becomes the limited market types, so only markets of those types are
     * shown.
     */
    public EventViewModel(@NonNull final EventDto model, @Nullable final List<String> marketTypes, @Nullable final Map<Integer, Tutorial> marketTutorialList, @Nullable final String visualizationAnalyticsLabel, @Nullable final AnalyticsPageType visualizationAnalyticsPageType, @NonNull final TerritoryManager localConfiguration, @NonNull final FavouriteStoreImpl userFavourites) {
        this(model, null, marketTutorialList, null, marketTypes, visualizationAnalyticsLabel, visualizationAnalyticsPageType, null, null, localConfiguration, userFavourites, false, null);
    }

    public EventViewModel(@NonNull final EventDto model, @Nullable final List<String> marketTypes, @Nullable final Map<Integer, Tutorial> marketTutorialList, @Nullable final String visualizationAnalyticsLabel, @Nullable final AnalyticsPageType visualizationAnalyticsPageType) {
        this(model, null, marketTutorialList, null, marketTypes, visualizationAnalyticsLabel, visualizationAnalyticsPageType, null, null, TerritoryManager.INSTANCE, FavouriteStoreImpl.INSTANCE, false, null);
    }

    /**
     * Every field read by refreshEventMarkets (configuration, favourites, tutorials, zero-rake
     * helper, lineups, unified-list flag) is assigned before it is called, because the refresh
     * builds market models from them. Fields assigned after it are not read by the refresh.
     */
    public EventViewModel(@NonNull final EventDto model, @Nullable final EventIdOffersDto eventIdOffersDto, @Nullable final Map<Integer, Tutorial> marketTutorialList, @Nullable final LocaleConfigHolder zeroRakeHelper, @Nullable final List<String> limitedMarketTypes, @Nullable final String visualizationAnalyticsLabel, @Nullable final AnalyticsPageType visualizationAnalyticsPageType, @Nullable final String position, @Nullable final ExpandScopeConfigDto expandScopeConfigDto, @NonNull final TerritoryManager localConfiguration, @NonNull final FavouriteStoreImpl userFavourites, final boolean isUnifiedPlayerListEnabled, @Nullable final LineupsPlayerSetsDto lineupsPlayerSetsDto) {
        // The six-pack view starts reversed for every instance; only setIsReversedSixPackView
        // changes it.
        this.isReversedSixPackView = true;
        mEventDto = model;

        // Subscription state is copied once; later changes to the DTO are not reflected unless
        // setSubscribed is called.
        mIsSubscribed = mEventDto.isSubscribed();
        mParticipants = new ArrayList<>();
        if (CollectionUtilsKt.hasItems(mEventDto.getParticipants())) {
            mParticipants.addAll(mEventDto.getParticipants());
        }
        this.eventIdOffersDto = eventIdOffersDto;
        this.marketTutorialList = marketTutorialList;
        this.zeroRakeHelper = zeroRakeHelper;
        this.expandScopeConfigDto = expandScopeConfigDto;
        this.localConfiguration = localConfiguration;
        this.userFavourites = userFavourites;
        this.isUnifiedPlayerListEnabled = isUnifiedPlayerListEnabled;
        this.lineupsPlayerSetsDto = lineupsPlayerSetsDto;
        // The constructor's offers are also used as the first offers update for newly built market
        // models.
        refreshEventMarkets(limitedMarketTypes, eventIdOffersDto);

        // Runs after the refresh and overwrites the flags it set: the event-level flag OR any
        // market of a limited type with the flag. With a null filter the market check returns
        // false, so only the event flag counts.
        hasZeroRake = mEventDto.isZeroRake() || hasZeroRakeFromMarket(limitedMarketTypes, mEventDto.getMarkets());
        hasExclusiveZeroRake = mEventDto.getHasExclusiveZeroRake() || hasExclusiveZeroRakeFromMarket(limitedMarketTypes, mEventDto.getMarkets());
        isReversed = mEventDto.isReversed();
        isSupportsOvertime = mEventDto.isSupportsOvertime();
        layoutType = 0;
        this.visualizationAnalyticsLabel = visualizationAnalyticsLabel;
        this.visualizationAnalyticsPageType = visualizationAnalyticsPageType;
        this.position = position;
    }

    /**
     * Returns true on the first market that has the zero-rake flag and whose type is in the list,
     * and false when either list is null or empty. Example: filter ["A"] and markets [B zero-rake,
     * A zero-rake] gives true at the second market, while filter ["C"] gives false.
     */
    public boolean hasZeroRakeFromMarket(@Nullable final List<String> limitedMarketTypes, @Nullable final List<MarketDto> markets) {
        if (markets != null && !markets.isEmpty() && limitedMarketTypes != null && !limitedMarketTypes.isEmpty()) {
            for (MarketDto m : markets) {
                if (m.getHasZeroRake() && limitedMarketTypes.contains(m.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as hasZeroRakeFromMarket but on the exclusive zero-rake flag; an event-level
     * exclusive flag is combined separately by the caller.
     */
    public boolean hasExclusiveZeroRakeFromMarket(@Nullable final List<String> limitedMarketTypes, @Nullable final List<MarketDto> markets) {
        if (markets != null && !markets.isEmpty() && limitedMarketTypes != null && !limitedMarketTypes.isEmpty()) {
            for (MarketDto m : markets) {
                if (m.getHasExclusiveZeroRake() && limitedMarketTypes.contains(m.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Refresh without new offers, so reused markets with no pre-event offers are updated with a
     * null offers update.
     */
    public void refreshEventMarkets(@Nullable final List<String> limitedMarketTypes) {
        refreshEventMarkets(limitedMarketTypes, null);
    }

    /**
     * Rebuilds the visible market list. Markets are skipped when they fall outside the type filter
     * or have a render mode other than "normal" or "rows". Show-on-top markets are kept apart in
     * marketShownOnTop. Every other market reuses the model from the previous pass when its id
     * matches, or gets a new one. The tutorial, bet-builder and zero-rake state is then derived
     * per market.
     */
    public void refreshEventMarkets(@Nullable final List<String> limitedMarketTypes, @Nullable final EventIdOffersDto eventIdOffersUpdate) {
        // Both flags are only ever set to true inside the loop, so they are reset first to reflect
        // this pass alone.
        showPlayerPropsTutorial = false;
        containsTableLayoutMarket = false;
        if (mMarketViewModels == null) {
            mMarketViewModels = new ArrayList<>();
        } else {
            mMarketViewModels.clear();
        }
        if (totalMarketMap == null) {
            totalMarketMap = new HashMap<>();
        } else {
            totalMarketMap.clear();
        }
        if (clearedMarketMap == null) {
            clearedMarketMap = new HashMap<>();
        }

        // Swap step: last pass's models become the reuse pool, and clearedMarketMap is emptied to
        // collect this pass. Example: market m1 built in pass 1 is reused in pass 2; if m1 is
        // absent in pass 2 it is not put back, so it drops out of both maps after pass 3 starts.
        totalMarketMap.putAll(clearedMarketMap);
        clearedMarketMap.clear();

        if (mEventDto.getMatchComboAllowedMarketTypes() != null) {
            betBuilderMarketTypeIds = new HashSet<>(mEventDto.getMatchComboAllowedMarketTypes());
        }

        if (mEventDto.getMarkets() != null) {
            try {
                zeroRakeMarketNames = new ArrayList<>();
                String currentLine = null;
                // Position of a market within a run of consecutive markets of the same type; types
                // A, A, B, A give indices 0, 1, 0, 0.
                int viewIndex = 0;
                for (MarketDto marketDto : mEventDto.getMarkets()) {
                    if (limitedMarketTypes != null) {
                        // zero-rake flags are recomputed against the limited market types
                        hasZeroRake = hasZeroRakeFromMarket(limitedMarketTypes, mEventDto.getMarkets());
                        // These flags are recomputed from the event's whole market list on every
                        // iteration, before the current market is checked against the filter.
                        hasExclusiveZeroRake = hasExclusiveZeroRakeFromMarket(limitedMarketTypes, mEventDto.getMarkets());
                        // Markets whose type is not in the filter are skipped before any model is
                        // built or reused.
                        if (!limitedMarketTypes.contains(marketDto.getType())) {
                            continue;
                        }
                    }
                    // Only the render modes "normal" and "rows" reach the market list; any other
                    // value is skipped.
                    if (marketDto == null || (!marketDto.getRender().equals("normal") && !marketDto.getRender().equals("rows"))) {
                        continue;
                    }

                    // Show-on-top markets bypass the list, the maps and the viewIndex count, so
                    // they do not shift the indices of the other markets.
                    if (marketDto.isShowOnTop()) {
                        if (marketShownOnTop == null) {
                            marketShownOnTop = new MarketViewModel(getModel(), marketDto, expandScopeConfigDto, localConfiguration, userFavourites);
                        } else {
                            marketShownOnTop.refreshRows();
                        }
                        continue;
                    }
                    if (marketDto.getType().equals(currentLine)) {
                        viewIndex++;
                    } else {
                        currentLine = marketDto.getType();
                        viewIndex = 0;
                    }
                    MarketViewModel marketViewModel;
                    // Reuse path: the model gets its new index, refreshed tracking and favourite
                    // flag, and the new DTO. It reapplies its existing pre-event offers or, if it
                    // has none, takes this refresh's offers update. refreshRows runs last so rows
                    // are rebuilt from the updated market and offers.
                    if (totalMarketMap.containsKey(marketDto.getId())) {
                        marketViewModel = totalMarketMap.get(marketDto.getId());
                        marketViewModel.index = viewIndex;
                        marketViewModel.updateTracking(null, marketViewModel.selected);
                        marketViewModel.defaultFlag = userFavourites.contains(marketViewModel.getTrackingKey());
                        marketViewModel.setMarket(marketDto);

                        if (marketViewModel.preEventOffers.offers.isEmpty()) {
                            marketViewModel.updateOfferArticle(eventIdOffersUpdate);
                        } else {
                            marketViewModel.updatePreEventOffers(marketViewModel.preEventOffers.offers);
                        }

                        marketViewModel.refreshRows();
                    } else {
                        // New models receive the viewIndex computed above along with the same
                        // offers, lineups, zero-rake and configuration inputs that reused models
                        // already hold.
                        marketViewModel = new MarketViewModel(getModel(), marketDto, viewIndex, eventIdOffersUpdate, lineupsPlayerSetsDto, zeroRakeHelper, expandScopeConfigDto, isUnifiedPlayerListEnabled, localConfiguration, userFavourites);
                    }
                    // The tutorial is keyed by the market's tid; when no tutorial map is present,
                    // a reused model keeps whatever tutorial it had before.
                    if (marketTutorialList != null && !marketTutorialList.isEmpty()) {
                        marketViewModel.tutorial = marketTutorialList.get(marketDto.getTid());
                    }

                    // A failure while reading the zero-rake name is logged and the market is still
                    // added, so one bad market name does not abort the whole refresh.
                    try {
                        if (marketViewModel.hasZeroRake) {
                            zeroRakeMarketNames.add(marketViewModel.market.getName());
                        }
                    } catch (final Exception e) {
                        AppUtils.logThrowable(e);
                    }
                    // The model goes both into the visible list and into clearedMarketMap, which
                    // becomes the reuse pool on the next refresh.
                    mMarketViewModels.add(marketViewModel);
                    clearedMarketMap.put(marketDto.getId(), marketViewModel);

                    // Any table market whose lazy headers are on turns the player-props tutorial
                    // on for the whole event.
                    if (marketViewModel.tableState != null && marketViewModel.tableState.lazyHeaders.getValue()) {
                        showPlayerPropsTutorial = true;
                    }
                    // A table-layout market makes drawLikeOutrightEvent true. Its offer state is
                    // initialized only once, so later refreshes keep the existing offer state.
                    if (marketViewModel.tableState != null) {
                        containsTableLayoutMarket = true;
                        marketViewModel.setSelectedTypeIds(betBuilderMarketTypeIds);
                        if (!marketViewModel.offersState.isInitialized()) {
                            marketViewModel.updateOfferState(eventIdOffersUpdate, zeroRakeHelper);
                        }
                    }
                    // A market counts as loaded when its typeId or tid is an allowed bet-builder
                    // type, or it is a table market, and it is not excluded from match combos.
                    // Example: allowed {10}, typeId 10, not excluded gives true. Without an
                    // allowed set every market is false.
                    if (betBuilderMarketTypeIds != null) {
                        marketViewModel.isLoaded = (betBuilderMarketTypeIds.contains(marketDto.getTypeId()) || betBuilderMarketTypeIds.contains(marketDto.getTid()) || marketViewModel.isTableMarket()) && !marketViewModel.isMatchComboExcluded();
                    } else {
                        marketViewModel.isLoaded = false;
                    }
                }
            } catch (Exception e) {
                AppUtils.logThrowable(e);
                refreshEventMarkets(null);
            }
        }
        // Promo markets are only flagged here; they are not turned into market view models.
        hasPromoMarkets = CollectionUtilsKt.hasItems(mEventDto.getPromoMarkets());
        // Re-applied after every refresh so that newly built selection models carry the current
        // trigger point too.
        addTriggerPointToSelections(addToBetslipTriggerPoint);
    }


    /**
     * Writes the trigger point, or null, onto every selection of every non-null market in the
     * current list; markets created later only get it through the call at the end of
     * refreshEventMarkets.
     */
    private void addTriggerPointToSelections(@Nullable final AddToBetslipTriggerPoint triggerPoint) {
        if (mMarketViewModels != null) {
            for (final MarketViewModel market : mMarketViewModels) {
                if (market != null) {
                    for (SelectionViewModel selection : CollectionsKt.U(market.items)) {
                        selection.triggerPoint = triggerPoint;
                    }
                }
            }
        }
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public boolean isRegular() {
        return regular;
    }

    public void setRegular(final boolean regular) {
        this.regular = regular;
    }

    public void setLayoutType(final int layoutType) {
        this.layoutType = layoutType;
    }

    public EventDto getModel() {
        return mEventDto;
    }

    /**
     * Reads index 0 of the DTO's own participant list rather than the copied mParticipants.
     */
    @Nullable
    public String getHomeParticipantId() {
        if (mEventDto == null) {
            return null;
        }
        final ParticipantDto homeParticipant = mEventDto.getParticipants().get(0);
        if (homeParticipant == null) {
            return null;
        }
        return homeParticipant.getParticipantId();
    }

    @Nullable
    public String getHomeParticipantLogoUrl() {
        return homeParticipantLogoUrl;
    }

    public void setHomeParticipantLogoUrl(@Nullable final String homeParticipantLogoUrl) {
        this.homeParticipantLogoUrl = homeParticipantLogoUrl;
    }

    /**
     * Reads index 1 of the DTO's participant list, the counterpart of getHomeParticipantId.
     */
    @Nullable
    public String getAwayParticipantId() {
        if (mEventDto == null) {
            return null;
        }
        final ParticipantDto awayParticipant = mEventDto.getParticipants().get(1);
        if (awayParticipant == null) {
            return null;
        }
        return awayParticipant.getParticipantId();
    }

    @Nullable
    public String getAwayParticipantLogoUrl() {
        return awayParticipantLogoUrl;
    }

    public void setAwayParticipantLogoUrl(@Nullable final String awayParticipantLogoUrl) {
        this.awayParticipantLogoUrl = awayParticipantLogoUrl;
    }

    @Nullable
    public String getHomeParticipant3DJerseyUrl() {
        return homeParticipant3DJerseyUrl;
    }

    public void setHomeParticipant3DJerseyUrl(@Nullable final String homeParticipant3DJerseyUrl) {
        this.homeParticipant3DJerseyUrl = homeParticipant3DJerseyUrl;
    }

    @Nullable
    public String getAwayParticipant3DJerseyUrl() {
        return awayParticipant3DJerseyUrl;
    }

    public void setAwayParticipant3DJerseyUrl(@Nullable final String awayParticipant3DJerseyUrl) {
        this.awayParticipant3DJerseyUrl = awayParticipant3DJerseyUrl;
    }

    public boolean isReversed() {
        return isReversed;
    }

    public boolean isOverTimeEvent() {
        return isSupportsOvertime;
    }

    /**
     * True when the last refresh found at least one table-layout market, which makes
     * getTypeOfEvent fall through to the outright row.
     */
    public boolean drawLikeOutrightEvent() {
        return containsTableLayoutMarket;
    }

    public boolean isReversedSixPackView() {
        return isReversedSixPackView;
    }

    public void setIsReversedSixPackView(final boolean isReversedSix) {
        isReversedSixPackView = isReversedSix;
    }

    public boolean isSubscribed() {
        return mIsSubscribed;
    }

    public void setSubscribed(final boolean isSubscribed) {
        mIsSubscribed = isSubscribed;
    }

    public boolean isCollapsable() {
        return isCollapsable;
    }

    /**
     * True exactly when getTradersNote would return a non-empty string, because both check the
     * same two values.
     */
    public Boolean hasTradersNote() {
        return StringUtilsKt.hasLength(mEventDto.getEventNotes()) || StringUtilsKt.hasLength(mEventDto.getVenue());
    }

    public void setCollapsable(final boolean collapsable) {
        isCollapsable = collapsable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    public void setSixpackViewModel(final SixPackRowsViewModel sixpackViewModel) {
        this.sixpackViewModel = sixpackViewModel;
    }

    @Nullable
    public SixPackRowsViewModel getSixpackViewModel() {
        return sixpackViewModel;
    }

    public ArrayList<MarketViewModel> getMarketViewModels() {
        return mMarketViewModels;
    }

    /**
     * Returns an empty string rather than null when there is no DTO, so equalsItem can compare ids
     * without a null check.
     */
    @NonNull
    public String getEventId() {
        return mEventDto != null ? mEventDto.getEventId() : "";
    }

    @NonNull
    public String getEventName() {
        return mEventDto != null ? mEventDto.getEventName() : "";
    }

    @NonNull
    public ArrayList<ParticipantDto> getParticipants() {
        return mParticipants;
    }

    public boolean isShouldShowHeader() {
        return shouldShowHeader;
    }

    public void setShouldShowHeader(final boolean shouldShowHeader) {
        this.shouldShowHeader = shouldShowHeader;
    }

    @NonNull
    public String getRegionName() {
        return mEventDto != null ? mEventDto.getRegionName() : "";
    }

    @NonNull
    public String getRegionId() {
        return mEventDto != null ? mEventDto.getRegionId() : "";
    }

    @NonNull
    public String getSportId() {
        return mEventDto != null ? mEventDto.getSportId() : "";
    }

    @NonNull
    public String getRegionFlagUrlFallback() {
        return mEventDto != null ? mEventDto.getRegionFlagUrl() : "";
    }

    @NonNull
    public String getLeagueDescription() {
        return mEventDto != null ? mEventDto.getLeagueDescription() : "";
    }

    /**
     * Region name joined with the league description, which is prefixed with " - " through the
     * helper; a null description contributes an empty string.
     */
    @NonNull
    public String getLeagueName() {
        return ModelUtils.concat(mEventDto.getRegionName(),
                mEventDto.getLeagueDescription() != null
                        ? ColorImageHelper.concatTwo(" - ", mEventDto.getLeagueDescription())
                        : "");
    }

    /**
     * Analytics uses the DTO's raw league name, not the region-plus-description form built by
     * getLeagueName.
     */
    @NonNull
    public String getLeagueNameForAnalytics() {
        return mEventDto.getLeagueName();
    }

    @NonNull
    public String getLeagueId() {
        return mEventDto != null ? mEventDto.getLeagueId() : "";
    }

    /**
     * Joins notes and venue with " - " only when both are present. Example: notes "Neutral ground"
     * and venue "Stadium" give "Neutral ground - Stadium", venue alone gives "Stadium", and
     * neither gives "".
     */
    @NonNull
    public String getTradersNote() {
        final StringBuilder traders = new StringBuilder();
        boolean hasNotes = StringUtilsKt.hasLength(mEventDto.getEventNotes());
        boolean hasVenue = StringUtilsKt.hasLength(mEventDto.getVenue());
        if (hasNotes) {
            traders.append(mEventDto.getEventNotes());
        }
        if (hasNotes && hasVenue) {
            traders.append(" - ");
        }
        if (hasVenue) {
            traders.append(mEventDto.getVenue());
        }
        return traders.toString();
    }

    public MarketViewModel getMarketShownOnTop() {
        return marketShownOnTop;
    }

    /**
     * Sport, region and league ids joined with underscores, for example "1_2_3"; with no DTO each
     * part is "" and the result is "__".
     */
    public String getSubscriptionId() {
        return getSportId() + "_"
                + getRegionId() + "_"
                + getLeagueId();
    }

    @Override
    public boolean equalsItem(@NonNull final RecyclerItemDiff newItem) {
        if (this == newItem) {
            return true;
        }
        if (getClass() != newItem.getClass()) {
            return false;
        }
        final EventViewModel d = (EventViewModel) newItem;
        return getEventId().equals(d.getEventId());
    }

    @Override
    public boolean equalsContent(@NonNull final RecyclerItemDiff newItem) {
        if (this == newItem) {
            return true;
        }
        if (getClass() != newItem.getClass()) {
            return false;
        }
        final EventViewModel d = (EventViewModel) newItem;
        return d.equals(this);
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull final RecyclerItemDiff newItem) {
        return null;
    }

    @Nullable
    public AddToBetslipTriggerPoint getAddToBetslipTriggerPoint() {
        return addToBetslipTriggerPoint;
    }

    /**
     * Stores the trigger point and pushes it to the selections that exist now; refreshEventMarkets
     * reapplies it to later ones.
     */
    public void setAddToBetslipTriggerPoint(@Nullable final AddToBetslipTriggerPoint addToBetslipTriggerPoint) {
        this.addToBetslipTriggerPoint = addToBetslipTriggerPoint;
        addTriggerPointToSelections(addToBetslipTriggerPoint);
    }

    @Nullable
    public String getComponentComingFrom() {
        return componentComingFrom;
    }

    /**
     * A non-null component name is mapped to a trigger point that replaces the current one and
     * reaches all selections; a null name leaves the current trigger point untouched.
     */
    public void setComponentComingFrom(@Nullable final String componentComingFrom) {
        this.componentComingFrom = componentComingFrom;
        if (componentComingFrom != null) {
            final AddToBetslipTriggerPoint triggerPoint = AddToBetslipTriggerPointMapper.fromComponentName(componentComingFrom);
            addToBetslipTriggerPoint = triggerPoint;
            addTriggerPointToSelections(triggerPoint);
        }
    }

    @Nullable
    public SelectionAnalyticsData getSelectionAnalyticsData() {
        return selectionAnalyticsData;
    }

    public void setSelectionAnalyticsData(@Nullable final SelectionAnalyticsData selectionAnalyticsData) {
        this.selectionAnalyticsData = selectionAnalyticsData;
    }

    @Nullable
    public String getVisualizationAnalyticsLabel() {
        return visualizationAnalyticsLabel;
    }

    @Nullable
    public AnalyticsPageType getVisualizationAnalyticsPageType() {
        return visualizationAnalyticsPageType;
    }

    /**
     * Only the first six-pack block is inspected; it must be non-null with non-empty header and
     * column lists.
     */
    public boolean hasSixPackBlock() {
        return mEventDto.getSixPackBlocks() != null && !mEventDto.getSixPackBlocks().isEmpty() && mEventDto.getSixPackBlocks().get(0) != null && CollectionUtilsKt.hasItems(mEventDto.getSixPackBlocks().get(0).getHeader()) && CollectionUtilsKt.hasItems(mEventDto.getSixPackBlocks().get(0).getColumns());
    }

    public boolean hasExclusiveZeroRake() {
        return hasExclusiveZeroRake;
    }

    /**
     * Order of precedence: the enhanced bet-builder flag wins, then layoutType 4, then a regular
     * event without table markets; everything else is outright. Example: regular with a table
     * market and layoutType 0 gives the outright row.
     */
    public AdapterViewType getTypeOfEvent(boolean isEnhancedBetBuilder) {

        if (isEnhancedBetBuilder) {
            return AdapterViewType.TYPE_ENHANCED_EVENT;
        } else if (layoutType == 4)
            return AdapterViewType.TYPE_SIXPACK_EVENT;
        else if (isRegular() && !drawLikeOutrightEvent()) {
            return AdapterViewType.TYPE_REGULAR_EVENT;
        } else {
            return AdapterViewType.TYPE_OUTRIGHT_EVENT;
        }
    }

    @Nullable
    public SportLeagueBadgeUiModel getSportLeagueBadgeUiModel() {
        return sportLeagueBadgeUiModel;
    }

    public void setSportLeagueBadgeUiModel(@Nullable final SportLeagueBadgeUiModel sportLeagueBadgeUiModel) {
        this.sportLeagueBadgeUiModel = sportLeagueBadgeUiModel;
    }

    /**
     * False when there is no DTO; otherwise the DTO's lineup availability flag decides.
     */
    public boolean shouldShowLineupsIcon() {
        return mEventDto != null && mEventDto.getHasLineupsAvailability();
    }

    @Nullable
    public String getPosition() {
        return position;
    }

    public void setPosition(@Nullable final String position) {
        this.position = position;
    }

    @Nullable
    public Set<Integer> getBetBuilderMarketTypeIds() {
        return betBuilderMarketTypeIds;
    }

    @Override
    public int hashCode() {
        int result = mEventDto != null ? mEventDto.hashCode() : 0;
        result = 31 * result + Boolean.hashCode(regular);
        result = 31 * result + Boolean.hashCode(expanded);
        result = 31 * result + Boolean.hashCode(isCollapsable);
        result = 31 * result + Boolean.hashCode(hasZeroRake);
        result = 31 * result + Boolean.hashCode(hasExclusiveZeroRake);
        result = 31 * result + (zeroRakeMarketNames != null ? zeroRakeMarketNames.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(mIsSubscribed);
        result = 31 * result + getType();
        result = 31 * result + (mParticipants != null ? mParticipants.hashCode() : 0);
        result = 31 * result + (mMarketViewModels != null ? mMarketViewModels.hashCode() : 0);
        result = 31 * result + (totalMarketMap != null ? totalMarketMap.hashCode() : 0);
        result = 31 * result + (clearedMarketMap != null ? clearedMarketMap.hashCode() : 0);
        result = 31 * result + (getMarketShownOnTop() != null ? getMarketShownOnTop().hashCode() : 0);
        result = 31 * result + Boolean.hashCode(hasPromoMarkets);
        result = 31 * result + getLayoutType();
        result = 31 * result + Boolean.hashCode(isReversed);
        result = 31 * result + Boolean.hashCode(isSupportsOvertime);
        result = 31 * result + Boolean.hashCode(showPlayerPropsTutorial);
        result = 31 * result + Boolean.hashCode(containsTableLayoutMarket);
        result = 31 * result + Boolean.hashCode(isReversedSixPackView);
        result = 31 * result + Boolean.hashCode(getForceShowMarketName());
        result = 31 * result + (eventIdOffersDto != null ? eventIdOffersDto.hashCode() : 0);
        result = 31 * result + (marketTutorialList != null ? marketTutorialList.hashCode() : 0);
        result = 31 * result + (zeroRakeHelper != null ? zeroRakeHelper.hashCode() : 0);

        result = 31 * result + (getHomeParticipantLogoUrl() != null ? getHomeParticipantLogoUrl().hashCode() : 0);
        result = 31 * result + (getAwayParticipantLogoUrl() != null ? getAwayParticipantLogoUrl().hashCode() : 0);
        result = 31 * result + (getHomeParticipant3DJerseyUrl() != null ? getHomeParticipant3DJerseyUrl().hashCode() : 0);
        result = 31 * result + (getAwayParticipant3DJerseyUrl() != null ? getAwayParticipant3DJerseyUrl().hashCode() : 0);
        result = 31 * result + (getComponentComingFrom() != null ? getComponentComingFrom().hashCode() : 0);
        result = 31 * result + (getAddToBetslipTriggerPoint() != null ? getAddToBetslipTriggerPoint().hashCode() : 0);
        result = 31 * result + (getSelectionAnalyticsData() != null ? getSelectionAnalyticsData().hashCode() : 0);
        result = 31 * result + (getVisualizationAnalyticsLabel() != null ? getVisualizationAnalyticsLabel().hashCode() : 0);
        result = 31 * result + (getVisualizationAnalyticsPageType() != null ? getVisualizationAnalyticsPageType().hashCode() : 0);
        result = 31 * result + (getSportLeagueBadgeUiModel() != null ? getSportLeagueBadgeUiModel().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof EventViewModel) {
            EventViewModel bb = (EventViewModel) (o);
            if (regular != bb.regular) {
                return false;
            } else if (expanded != bb.expanded) {
                return false;
            } else if (isCollapsable != bb.isCollapsable) {
                return false;
            } else if (hasZeroRake != bb.hasZeroRake) {
                return false;
            } else if (hasExclusiveZeroRake != bb.hasExclusiveZeroRake) {
                return false;
            } else if (mIsSubscribed != bb.mIsSubscribed) {
                return false;
            } else if (type != bb.type) {
                return false;
            } else if (hasPromoMarkets != bb.hasPromoMarkets) {
                return false;
            } else if (layoutType != bb.layoutType) {
                return false;
            } else if (isReversed != bb.isReversed) {
                return false;
            } else if (isSupportsOvertime != bb.isSupportsOvertime) {
                return false;
            } else if (showPlayerPropsTutorial != bb.showPlayerPropsTutorial) {
                return false;
            } else if (containsTableLayoutMarket != bb.containsTableLayoutMarket) {
                return false;
            } else if (isReversedSixPackView != bb.isReversedSixPackView) {
                return false;
            } else if (forceShowMarketName != bb.forceShowMarketName) {
                return false;
            } else if (!Objects.equals(mEventDto, bb.mEventDto)) {
                return false;
            } else if (!Objects.equals(zeroRakeMarketNames, bb.zeroRakeMarketNames)) {
                return false;
            } else if (!Objects.equals(mParticipants, bb.mParticipants)) {
                return false;
            } else if (!Objects.equals(mMarketViewModels, bb.mMarketViewModels)) {
                return false;
            } else if (!Objects.equals(totalMarketMap, bb.totalMarketMap)) {
                return false;
            } else if (!Objects.equals(clearedMarketMap, bb.clearedMarketMap)) {
                return false;
            } else if (!Objects.equals(marketShownOnTop, bb.marketShownOnTop)) {
                return false;
            } else if (!Objects.equals(eventIdOffersDto, bb.eventIdOffersDto)) {
                return false;
            } else if (!Objects.equals(marketTutorialList, bb.marketTutorialList)) {
                return false;
            } else if (!Objects.equals(zeroRakeHelper, bb.zeroRakeHelper)) {
                return false;
            } else if (!Objects.equals(homeParticipantLogoUrl, bb.homeParticipantLogoUrl)) {
                return false;
            } else if (!Objects.equals(awayParticipantLogoUrl, bb.awayParticipantLogoUrl)) {
                return false;
            } else if (!Objects.equals(homeParticipant3DJerseyUrl, bb.homeParticipant3DJerseyUrl)) {
                return false;
            } else if (!Objects.equals(awayParticipant3DJerseyUrl, bb.awayParticipant3DJerseyUrl)) {
                return false;
            } else if (!Objects.equals(componentComingFrom, bb.componentComingFrom)) {
                return false;
            } else if (!Objects.equals(addToBetslipTriggerPoint, bb.addToBetslipTriggerPoint)) {
                return false;
            } else if (!Objects.equals(selectionAnalyticsData, bb.selectionAnalyticsData)) {
                return false;
            } else if (!Objects.equals(visualizationAnalyticsLabel, bb.visualizationAnalyticsLabel)) {
                return false;
            } else if (!Objects.equals(visualizationAnalyticsPageType, bb.visualizationAnalyticsPageType)) {
                return false;
            } else if (!Objects.equals(sportLeagueBadgeUiModel, bb.sportLeagueBadgeUiModel)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
