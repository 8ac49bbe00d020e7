/*
 * Converts pre-event domain models into presentation UI models through static functions that share
 * no state. Larger mappers delegate to smaller ones. The offers mapper reuses the single-offer
 * mapper for the flat list and for each per-market list, and the market-rules mapper reuses the
 * single-rule mapper for player and team rules. The raw-market mapper reuses the selection mapper,
 * and the roster mapper reuses the team and lineup mappers. Lists keep their source order, and
 * maps are rebuilt as LinkedHashMaps with the same keys in source iteration order. Nullable nested
 * objects become null, while lists and maps are iterated without null checks, so they must be
 * non-null.
 */
package com.selrinix.sportsbook.preevent.presentation.mapper;

import com.selrinix.analytics.model.MarketAnalyticsData;
import com.selrinix.sportsbook.preevent.model.PreEventEventLineups;
import com.selrinix.sportsbook.preevent.model.PreEventEventSubstitutions;
import com.selrinix.sportsbook.preevent.model.PreEventFilterTutorial;
import com.selrinix.sportsbook.preevent.model.PreEventHeader;
import com.selrinix.sportsbook.preevent.model.PreEventLineupPlayer;
import com.selrinix.sportsbook.preevent.model.PreEventLineupSubstitution;
import com.selrinix.sportsbook.preevent.model.PreEventMelveNo;
import com.selrinix.sportsbook.preevent.model.PreEventOffer;
import com.selrinix.sportsbook.preevent.model.PreEventOfferDetail;
import com.selrinix.sportsbook.preevent.model.PreEventPlayer;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerInsight;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerJerseysSettings;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketLabel;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRule;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRuleColumn;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRules;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRawMarket;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRoster;
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRosterTeam;
import com.selrinix.sportsbook.preevent.model.PreEventSelection;
import com.selrinix.sportsbook.preevent.model.PreEventSubTabFilterSection;
import com.selrinix.sportsbook.preevent.model.PreEventSubTabFilterTab;
import com.selrinix.sportsbook.preevent.model.PreEventTab;
import com.selrinix.sportsbook.preevent.model.PreEventTeamLineup;
import com.selrinix.sportsbook.preevent.model.PreEventTutorial;
import com.selrinix.sportsbook.preevent.presentation.model.EventLineupsUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.EventSubstitutionsUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.FilterTutorialUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.LineupPlayerUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.LineupSubstitutionUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.OfferDetailUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.OfferUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.OffersUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerInsightUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerJerseysSettingsUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerMarketLabelUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerMarketRuleColumnUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerMarketRuleUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerMarketRulesUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerRawMarketUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerRosterTeamUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerRosterUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PreEventSelectionUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PreEventTabUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.SubTabFilterSectionUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.SubTabFilterTabUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.TeamLineupUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.TutorialUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Holds only static functions and no fields, so calls can be made in any order and from any thread
 * without coordination.
 */
public final class PreEventMapper {

    /**
     * Returns null when either the tab or the header is missing, so callers must treat analytics
     * data as optional. name becomes the analytics name.
     */
    public static MarketAnalyticsData toAnalyticsEvent(String name, PreEventTab preEventTab, PreEventHeader preEventHeader) {
        // Both inputs are checked before any field is read, so a missing header never yields
        // half-filled analytics data.
        if (preEventTab == null || preEventHeader == null) {
            return null;
        }
        // The tab type fills the first slot. The header supplies the sport id, league description,
        // region name and event name. The other optional slots are passed as null and the trailing
        // flag as false.
        return new MarketAnalyticsData(preEventTab.getType(), null, null, null, preEventHeader.getSportId(), preEventHeader.getLeagueDescription(), name, null, null, preEventHeader.getRegionName(), preEventHeader.getEventName(), false);
    }

    /**
     * Copies the offer's six fields one-to-one into an OfferUiModel. mapMarkets calls it for the
     * flat offer list and for every per-market list, so a new offer field added here reaches both.
     */
    public static OfferUiModel mapParticipant(PreEventOffer preEventOffer) {
        return new OfferUiModel(preEventOffer.getOfferType(), preEventOffer.getName(), preEventOffer.getDescription(), preEventOffer.getOfferUrl(), preEventOffer.getOfferArticleId(), preEventOffer.getOfferArticleTitle());
    }

    /**
     * Copies text, description, article url, id and title and the display label straight across.
     * mapMarkets applies it to each value of the detail-by-type map.
     */
    public static OfferDetailUiModel mapOutcome(PreEventOfferDetail preEventOfferDetail) {
        return new OfferDetailUiModel(preEventOfferDetail.getText(), preEventOfferDetail.getDescription(), preEventOfferDetail.getArticleUrl(), preEventOfferDetail.getArticleId(), preEventOfferDetail.getArticleTitle(), preEventOfferDetail.getDisplayOfferLabel());
    }

    /**
     * Builds an OffersUiModel from three source collections: the flat offer list, the
     * detail-by-type map and the offer-list-by-market-id map. Each collection is converted on its
     * own. An offer found both in the flat list and under a market id therefore yields two
     * separate OfferUiModel objects.
     */
    public static OffersUiModel mapMarkets(PreEventMelveNo preEventMelveNo) {
        String articleId = preEventMelveNo.getArticleId();
        String articleTitle = preEventMelveNo.getArticleTitle();
        boolean useBottomSheetDesign = preEventMelveNo.getUseBottomSheetDesign();
        Iterable iterable = (Iterable) preEventMelveNo.getOffers();
        // collectionSizeOrDefault gives the real size when the source is a Collection and 10
        // otherwise. A list of 4 offers thus starts an ArrayList of capacity 4 that never has to
        // grow.
        ArrayList offerUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            offerUiModels.add(mapParticipant((PreEventOffer) it.next()));
        }
        Map offerDetailsByType = (Map) preEventMelveNo.getOfferDetailsByType();
        // mapCapacity sizes the map so every entry fits without rehashing. For example, 6 detail
        // entries give an initial capacity of 9 (6 / 0.75 + 1). LinkedHashMap keeps the source
        // map's iteration order for the UI.
        LinkedHashMap offerDetailUiModels = new LinkedHashMap(MapsKt.mapCapacity(offerDetailsByType.size()));
        for (Object entry : offerDetailsByType.entrySet()) {
            // Keys are reused as they are; only the values are converted.
            offerDetailUiModels.put(((Map.Entry) entry).getKey(), mapOutcome((PreEventOfferDetail) ((Map.Entry) entry).getValue()));
        }
        Map offersByMarketId = (Map) preEventMelveNo.getOffersByMarketId();
        LinkedHashMap offerUiModelsByMarketId = new LinkedHashMap(MapsKt.mapCapacity(offersByMarketId.size()));
        // Each market id keeps its own converted list. An empty source list stays an empty list
        // under the same key instead of being dropped.
        for (Object entry : offersByMarketId.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            Iterable<PreEventOffer> melveNo = (List) ((Map.Entry) entry).getValue();
            // Sized from this market's own list, not from the flat offer list.
            ArrayList marketOfferUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(melveNo, 10));
            for (PreEventOffer preEventOffer : melveNo) {
                marketOfferUiModels.add(mapParticipant(preEventOffer));
            }
            offerUiModelsByMarketId.put(key, marketOfferUiModels);
        }
        return new OffersUiModel(articleId, articleTitle, useBottomSheetDesign, offerUiModels, offerDetailUiModels, offerUiModelsByMarketId);
    }

    /**
     * Copies a rule's scalar fields and converts each column into a PlayerMarketRuleColumnUiModel,
     * keeping column order. Each column's selection-type prefix map is handed on without
     * conversion.
     */
    public static PlayerMarketRuleUiModel mapEventSection(PreEventPlayerMarketRule preEventPlayerMarketRule) {
        String id = preEventPlayerMarketRule.getId();
        String name = preEventPlayerMarketRule.getName();
        boolean marketsForColumns = preEventPlayerMarketRule.getMarketsForColumns();
        Integer layoutType = preEventPlayerMarketRule.getLayoutType();
        Integer variation = preEventPlayerMarketRule.getVariation();
        Iterable<PreEventPlayerMarketRuleColumn> columns = (Iterable) preEventPlayerMarketRule.getColumns();
        ArrayList columnUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(columns, 10));
        Iterator it = columns.iterator();
        while (it.hasNext()) {
            PreEventPlayerMarketRuleColumn column = (PreEventPlayerMarketRuleColumn) it.next();
            // The column's widget type is read per column, separately from the rule-level widget
            // type passed to the rule constructor.
            columnUiModels.add(new PlayerMarketRuleColumnUiModel(column.getTypeId(), column.getName(), column.getSelectionTypeIdPrefixMap(), column.getWidgetType()));
        }
        return new PlayerMarketRuleUiModel(id, name, marketsForColumns, layoutType, variation, columnUiModels, preEventPlayerMarketRule.getWidgetType());
    }

    /**
     * Runs the player rules and the team rules through mapEventSection, keeping their keys, and
     * converts the optional jersey settings. The two per-sport market-type rule maps are forwarded
     * without conversion.
     */
    public static PlayerMarketRulesUiModel mapEventsResponse(PreEventPlayerMarketRules preEventPlayerMarketRules) {
        Map rules = preEventPlayerMarketRules.getRules();
        LinkedHashMap ruleUiModels = new LinkedHashMap(MapsKt.mapCapacity(rules.size()));
        for (Object entry : rules.entrySet()) {
            ruleUiModels.put(((Map.Entry) entry).getKey(), mapEventSection((PreEventPlayerMarketRule) ((Map.Entry) entry).getValue()));
        }
        // Forwarded as is: the nested Long-to-String maps are not rebuilt, unlike the rule maps
        // around them.
        Map<String, Map<Long, String>> marketTypeRulesPerSport = preEventPlayerMarketRules.getMarketTypeRulesPerSport();
        PreEventPlayerJerseysSettings jerseys = preEventPlayerMarketRules.getJerseys();
        // Missing jersey settings give a null UI model, not one with null colors. When settings
        // are present, all eight color values are passed in the constructor's positional order.
        PlayerJerseysSettingsUiModel playerJerseysSettingsUiModel = jerseys != null ? new PlayerJerseysSettingsUiModel(jerseys.getGoalKeeperColorPrimary(), jerseys.getGoalKeeperColorSecondary(), jerseys.getGoalKeeperColorFallbackPrimary(), jerseys.getGoalKeeperColorFallbackSecondary(), jerseys.getTeamJerseyColorHomeFallback(), jerseys.getTeamJerseyColorAwayFallback(), jerseys.getGoalKeeperColor(), jerseys.getGoalKeeperColorFallback()) : null;
        Map teamMarketRules = (Map) preEventPlayerMarketRules.getTeamMarketRules();
        // Team rules use the same per-entry conversion as player rules, so identical rules produce
        // identical models in both maps.
        LinkedHashMap teamRuleUiModels = new LinkedHashMap(MapsKt.mapCapacity(teamMarketRules.size()));
        for (Object entry : teamMarketRules.entrySet()) {
            teamRuleUiModels.put(((Map.Entry) entry).getKey(), mapEventSection((PreEventPlayerMarketRule) ((Map.Entry) entry).getValue()));
        }
        return new PlayerMarketRulesUiModel(ruleUiModels, marketTypeRulesPerSport, playerJerseysSettingsUiModel, teamRuleUiModels, (Map) preEventPlayerMarketRules.getTeamMarketTypeRulesPerSport());
    }

    /**
     * Copies the market's scalar fields, then converts its insights, labels and selections in that
     * order into three new lists. Selections go through mapMatch.
     */
    public static PlayerRawMarketUiModel mapEventDetails(PreEventPlayerRawMarket preEventPlayerRawMarket) {
        String id = preEventPlayerRawMarket.getId();
        String type = preEventPlayerRawMarket.getType();
        Integer typeId = preEventPlayerRawMarket.getTypeId();
        String name = preEventPlayerRawMarket.getName();
        Integer playerId = preEventPlayerRawMarket.getPlayerId();
        Integer teamId = preEventPlayerRawMarket.getTeamId();
        String note = preEventPlayerRawMarket.getNote();
        boolean isMatchComboExcluded = preEventPlayerRawMarket.isMatchComboExcluded();
        Iterable<PreEventPlayerInsight> insights = (Iterable) preEventPlayerRawMarket.getInsights();
        ArrayList insightUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(insights, 10));
        Iterator insightIterator = insights.iterator();
        while (insightIterator.hasNext()) {
            PreEventPlayerInsight preEventPlayerInsight = (PreEventPlayerInsight) insightIterator.next();
            // An insight's team and player id collections are handed on without conversion.
            insightUiModels.add(new PlayerInsightUiModel(preEventPlayerInsight.getText(), preEventPlayerInsight.getTeamIds(), preEventPlayerInsight.getPlayerIds()));
        }
        Iterable<PreEventPlayerMarketLabel> labels = (Iterable) preEventPlayerRawMarket.getLabels();
        ArrayList labelUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(labels, 10));
        Iterator labelIterator = labels.iterator();
        while (labelIterator.hasNext()) {
            PreEventPlayerMarketLabel preEventPlayerMarketLabel = (PreEventPlayerMarketLabel) labelIterator.next();
            // A label's type, value and icon are copied unchanged.
            labelUiModels.add(new PlayerMarketLabelUiModel(preEventPlayerMarketLabel.getType(), preEventPlayerMarketLabel.getValue(), preEventPlayerMarketLabel.getIcon()));
        }
        Iterable<PreEventSelection> selections = (Iterable) preEventPlayerRawMarket.getSelections();
        ArrayList selectionUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(selections, 10));
        Iterator selectionIterator = selections.iterator();
        while (selectionIterator.hasNext()) {
            selectionUiModels.add(mapMatch((PreEventSelection) selectionIterator.next()));
        }
        // The constructor takes name before typeId, unlike the order in which they were read
        // above. Keep the positional arguments aligned when adding fields.
        return new PlayerRawMarketUiModel(id, type, name, typeId, playerId, teamId, note, isMatchComboExcluded, insightUiModels, labelUiModels, selectionUiModels, preEventPlayerRawMarket.getHandicap(), preEventPlayerRawMarket.getMarketCloseTimeMillis(), preEventPlayerRawMarket.getRenderingLayout());
    }

    /**
     * Assembles a roster from the home and away teams via mapTeam, the unknown-player map, the
     * optional lineups via mapLines, the optional substitutions and the roster type. A part that
     * is null in the source becomes null in the result. The unknown-player map is always rebuilt,
     * so it must be non-null.
     */
    public static PlayerRosterUiModel mapEventSummary(PreEventPlayerRoster preEventPlayerRoster) {
        EventLineupsUiModel eventLineupsUiModel;
        EventSubstitutionsUiModel eventSubstitutionsUiModel;
        PreEventPlayerRosterTeam homeRoster = preEventPlayerRoster.getHomeRoster();
        PlayerRosterTeamUiModel homeRosterUiModel = homeRoster != null ? mapTeam(homeRoster) : null;
        PreEventPlayerRosterTeam awayRoster = preEventPlayerRoster.getAwayRoster();
        PlayerRosterTeamUiModel awayRosterUiModel = awayRoster != null ? mapTeam(awayRoster) : null;
        Map unknownPlayers = (Map) preEventPlayerRoster.getUnknownPlayers();
        LinkedHashMap unknownPlayerUiModels = new LinkedHashMap(MapsKt.mapCapacity(unknownPlayers.size()));
        for (Object entry : unknownPlayers.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            PreEventPlayer preEventPlayer = (PreEventPlayer) ((Map.Entry) entry).getValue();
            // Uses the same nine-field player mapping that mapTeam applies to team players, so the
            // two must be changed together.
            unknownPlayerUiModels.put(key, new PlayerUiModel(preEventPlayer.getId(), preEventPlayer.getName(), preEventPlayer.getShortName(), preEventPlayer.getNickname(), preEventPlayer.getShirtNumber(), preEventPlayer.isCaptain(), (Map) preEventPlayer.getExtraProps(), preEventPlayer.getPosition(), preEventPlayer.getPositionDisplayName()));
        }
        PreEventEventLineups lineups = preEventPlayerRoster.getLineups();
        // With lineups present, each side is mapped on its own. A lineup object with only a home
        // side therefore yields a model whose away lineup is null.
        if (lineups != null) {
            PreEventTeamLineup homeLineup = lineups.getHomeLineup();
            TeamLineupUiModel homeLineupUiModel = homeLineup != null ? mapLines(homeLineup) : null;
            PreEventTeamLineup awayLineup = lineups.getAwayLineup();
            eventLineupsUiModel = new EventLineupsUiModel(homeLineupUiModel, awayLineup != null ? mapLines(awayLineup) : null);
        } else {
            eventLineupsUiModel = null;
        }
        PreEventEventSubstitutions subs = preEventPlayerRoster.getSubs();
        // Home and away substitutions go through identical loops. A substitution with no incoming
        // or outgoing player keeps that side null and still records the minute.
        if (subs != null) {
            Iterable<PreEventLineupSubstitution> homeSubs = (Iterable) subs.getHomeSubs();
            ArrayList homeSubUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(homeSubs, 10));
            Iterator homeIterator = homeSubs.iterator();
            while (homeIterator.hasNext()) {
                PreEventLineupSubstitution substitution = (PreEventLineupSubstitution) homeIterator.next();
                PreEventLineupPlayer playerIn = substitution.getPlayerIn();
                // The incoming and outgoing players use the same three-field mapping as lineup
                // players in mapLines.
                LineupPlayerUiModel playerInUiModel = playerIn != null ? new LineupPlayerUiModel(playerIn.getPlayerId(), playerIn.getName(), playerIn.getUnknownPlayerId()) : null;
                PreEventLineupPlayer playerOut = substitution.getPlayerOut();
                homeSubUiModels.add(new LineupSubstitutionUiModel(playerInUiModel, playerOut != null ? new LineupPlayerUiModel(playerOut.getPlayerId(), playerOut.getName(), playerOut.getUnknownPlayerId()) : null, substitution.getSubstitutedOnMinute()));
            }
            Iterable<PreEventLineupSubstitution> awaySubs = (Iterable) subs.getAwaySubs();
            ArrayList awaySubUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(awaySubs, 10));
            Iterator awayIterator = awaySubs.iterator();
            while (awayIterator.hasNext()) {
                PreEventLineupSubstitution substitution = (PreEventLineupSubstitution) awayIterator.next();
                PreEventLineupPlayer playerIn = substitution.getPlayerIn();
                LineupPlayerUiModel playerInUiModel = playerIn != null ? new LineupPlayerUiModel(playerIn.getPlayerId(), playerIn.getName(), playerIn.getUnknownPlayerId()) : null;
                PreEventLineupPlayer playerOut = substitution.getPlayerOut();
                awaySubUiModels.add(new LineupSubstitutionUiModel(playerInUiModel, playerOut != null ? new LineupPlayerUiModel(playerOut.getPlayerId(), playerOut.getName(), playerOut.getUnknownPlayerId()) : null, substitution.getSubstitutedOnMinute()));
            }
            // Once the subs object exists, both sides are lists, possibly empty, never null.
            eventSubstitutionsUiModel = new EventSubstitutionsUiModel(homeSubUiModels, awaySubUiModels);
        } else {
            eventSubstitutionsUiModel = null;
        }
        // The roster type comes straight from the source and is read after every nested part has
        // been built.
        return new PlayerRosterUiModel(homeRosterUiModel, awayRosterUiModel, unknownPlayerUiModels, eventLineupsUiModel, eventSubstitutionsUiModel, preEventPlayerRoster.getType());
    }

    /**
     * Converts a team's player map entry by entry, keeping each key, into a
     * PlayerRosterTeamUiModel. An empty player map gives an empty map, not null.
     */
    public static PlayerRosterTeamUiModel mapTeam(PreEventPlayerRosterTeam preEventPlayerRosterTeam) {
        Integer teamId = preEventPlayerRosterTeam.getId();
        String teamName = preEventPlayerRosterTeam.getName();
        Map players = (Map) preEventPlayerRosterTeam.getPlayers();
        LinkedHashMap playerUiModels = new LinkedHashMap(MapsKt.mapCapacity(players.size()));
        for (Object entry : players.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            PreEventPlayer preEventPlayer = (PreEventPlayer) ((Map.Entry) entry).getValue();
            // Each player's extra-props map is handed on without conversion.
            playerUiModels.put(key, new PlayerUiModel(preEventPlayer.getId(), preEventPlayer.getName(), preEventPlayer.getShortName(), preEventPlayer.getNickname(), preEventPlayer.getShirtNumber(), preEventPlayer.isCaptain(), (Map) preEventPlayer.getExtraProps(), preEventPlayer.getPosition(), preEventPlayer.getPositionDisplayName()));
        }
        return new PlayerRosterTeamUiModel(teamId, teamName, playerUiModels);
    }

    /**
     * The ninth constructor argument is the constant false for every selection, whatever the
     * source holds. All other values come from the source in the constructor's positional order.
     */
    public static PreEventSelectionUiModel mapMatch(PreEventSelection preEventSelection) {
        return new PreEventSelectionUiModel(preEventSelection.getId(), preEventSelection.getEventId(), preEventSelection.getName(), preEventSelection.getShortName(), preEventSelection.getPrice(), preEventSelection.getNumericPrice(), preEventSelection.getOriginalPrice(), preEventSelection.isSuspended(), false, preEventSelection.getRenderingLayout(), preEventSelection.getColumnIndex(), preEventSelection.getPlayerId(), preEventSelection.getTeamId(), preEventSelection.getTypeId(), preEventSelection.getHandicap(), preEventSelection.getNumericOriginalPrice(), preEventSelection.getFullName(), preEventSelection.isBalanced());
    }

    /**
     * Converts the parent and child tab lists with the same per-tab field mapping and keeps each
     * list's order. Each tab's market types are forwarded without conversion.
     */
    public static SubTabFilterSectionUiModel mapTournament(PreEventSubTabFilterSection preEventSubTabFilterSection) {
        String name = preEventSubTabFilterSection.getName();
        String type = preEventSubTabFilterSection.getType();
        boolean isNewTab = preEventSubTabFilterSection.isNewTab();
        Iterable<PreEventSubTabFilterTab> parentTabs = (Iterable) preEventSubTabFilterSection.getParentTabs();
        ArrayList parentTabUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(parentTabs, 10));
        Iterator parentIterator = parentTabs.iterator();
        while (parentIterator.hasNext()) {
            PreEventSubTabFilterTab tab = (PreEventSubTabFilterTab) parentIterator.next();
            // Minimum and maximum market counts are copied as they are; no range check happens
            // here.
            parentTabUiModels.add(new SubTabFilterTabUiModel(tab.getName(), tab.getType(), tab.getMarketTypes(), tab.isMixedLayout(), tab.getMinMarketsCount(), tab.getMaxMarketsCount()));
        }
        Iterable<PreEventSubTabFilterTab> childTabs = (Iterable) preEventSubTabFilterSection.getChildTabs();
        ArrayList childTabUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(childTabs, 10));
        Iterator childIterator = childTabs.iterator();
        while (childIterator.hasNext()) {
            PreEventSubTabFilterTab tab = (PreEventSubTabFilterTab) childIterator.next();
            childTabUiModels.add(new SubTabFilterTabUiModel(tab.getName(), tab.getType(), tab.getMarketTypes(), tab.isMixedLayout(), tab.getMinMarketsCount(), tab.getMaxMarketsCount()));
        }
        return new SubTabFilterSectionUiModel(name, type, isNewTab, parentTabUiModels, childTabUiModels);
    }

    /**
     * Copies the tab's scalar fields and converts its tutorials into FilterTutorialUiModel,
     * keeping their order. Each tutorial's league ids are forwarded without conversion.
     */
    public static PreEventTabUiModel mapEventInfo(PreEventTab preEventTab) {
        String id = preEventTab.getId();
        String name = preEventTab.getName();
        String type = preEventTab.getType();
        boolean isCurrent = preEventTab.isCurrent();
        String icon = preEventTab.getIcon();
        boolean isNewTab = preEventTab.isNewTab();
        // Read as a raw Iterable; each element is cast to PreEventFilterTutorial when it is
        // converted.
        Iterable tutorials = preEventTab.getTutorials();
        ArrayList tutorialUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(tutorials, 10));
        Iterator it = tutorials.iterator();
        while (it.hasNext()) {
            PreEventFilterTutorial preEventFilterTutorial = (PreEventFilterTutorial) it.next();
            tutorialUiModels.add(new FilterTutorialUiModel(preEventFilterTutorial.getId(), preEventFilterTutorial.getTitle(), preEventFilterTutorial.getArticleId(), preEventFilterTutorial.getArticleUrl(), preEventFilterTutorial.getEnforced(), preEventFilterTutorial.getLeagueIds()));
        }
        return new PreEventTabUiModel(id, name, type, isCurrent, icon, isNewTab, tutorialUiModels);
    }

    /**
     * Converts a lineup's formation, its rows of players and its bench. The lineup is a list of
     * lists, and each inner list becomes its own list of LineupPlayerUiModel. Rows of 1, 4, 4 and
     * 2 players thus yield four inner lists of sizes 1, 4, 4 and 2 in the same order.
     */
    public static TeamLineupUiModel mapLines(PreEventTeamLineup preEventTeamLineup) {
        // The formation string is copied unchanged; row sizes are never checked against it.
        String formation = preEventTeamLineup.getFormation();
        Iterable<List<PreEventLineupPlayer>> lineup = (Iterable) preEventTeamLineup.getLineup();
        ArrayList lineUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineup, 10));
        Iterator it = lineup.iterator();
        while (it.hasNext()) {
            Iterable<PreEventLineupPlayer> line = (List) it.next();
            ArrayList linePlayerUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(line, 10));
            for (PreEventLineupPlayer preEventLineupPlayer : line) {
                linePlayerUiModels.add(new LineupPlayerUiModel(preEventLineupPlayer.getPlayerId(), preEventLineupPlayer.getName(), preEventLineupPlayer.getUnknownPlayerId()));
            }
            lineUiModels.add(linePlayerUiModels);
        }
        Iterable<PreEventLineupPlayer> benchPlayers = (Iterable) preEventTeamLineup.getBenchPlayers();
        // Bench players use the same three-field player mapping as the rows, in bench order.
        ArrayList benchPlayerUiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(benchPlayers, 10));
        Iterator benchIterator = benchPlayers.iterator();
        while (benchIterator.hasNext()) {
            PreEventLineupPlayer benchPlayer = (PreEventLineupPlayer) benchIterator.next();
            benchPlayerUiModels.add(new LineupPlayerUiModel(benchPlayer.getPlayerId(), benchPlayer.getName(), benchPlayer.getUnknownPlayerId()));
        }
        return new TeamLineupUiModel(formation, lineUiModels, benchPlayerUiModels);
    }

    /**
     * Copies the tutorial's six fields into a TutorialUiModel. Tutorials on a tab become
     * FilterTutorialUiModel through mapEventInfo instead.
     */
    public static TutorialUiModel mapStats(PreEventTutorial preEventTutorial) {
        return new TutorialUiModel(preEventTutorial.getId(), preEventTutorial.getTitle(), preEventTutorial.getArticleId(), preEventTutorial.getArticleUrl(), preEventTutorial.getEnforced(), preEventTutorial.getLeagueIds());
    }
}
