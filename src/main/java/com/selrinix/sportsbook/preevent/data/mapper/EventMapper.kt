/*
 * Converts the network responses for a pre-event player screen into a single
 * PreEventPlayerMarketSource. toEventDetails is the only entry point. It reads tab filters,
 * roster, statistics layout, market rules and stat mappings from the PlayerTabFiltersDto2, reads
 * allowed combo market types and markets from the optional event, and reads offer data from the
 * optional offers response. Offers, selections and tutorials are handed to the injected mappers,
 * and the private companion extensions convert roster teams and sub-tab filters. EventMapper
 * itself holds only its three collaborators.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.model.PreEventLastGameStat
import com.selrinix.sportsbook.preevent.model.PreEventPlayer
import com.selrinix.sportsbook.preevent.model.PreEventPlayerInsight
import com.selrinix.sportsbook.preevent.model.PreEventPlayerJerseysSettings
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketLabel
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMelveNo
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRule
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRuleColumn
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRules
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketSource
import com.selrinix.sportsbook.preevent.model.PreEventPlayerPropsStatMapping
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRawMarket
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRoster
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRosterTeam
import com.selrinix.sportsbook.preevent.model.PreEventPlayerStatisticType
import com.selrinix.sportsbook.preevent.model.PreEventPlayerStatisticsMappings
import com.selrinix.sportsbook.preevent.model.PreEventSubTabFilterSection
import com.selrinix.sportsbook.preevent.model.PreEventSubTabFilterTab
import com.selrinix.sportsbook.preevent.network.model.response.EventDto2
import com.selrinix.sportsbook.preevent.network.model.response.EventIdOffersDto2
import com.selrinix.sportsbook.preevent.network.model.response.PlayerTabFiltersDto2
import com.selrinix.sportsbook.preevent.network.model.response.RosterTeamDto
import com.selrinix.sportsbook.preevent.network.model.response.SubTabFiltersTabsDto2
import com.selrinix.sportsbook.preevent.network.model.response.TutorialDto

/**
 * Only the offer, selection and tutorial conversions go through these collaborators; every other
 * field is mapped inline in toEventDetails.
 */
internal class EventMapper(
    private val offerMapper: OfferMapper,
    private val selectionMapper: SelectionMapper,
    private val tutorialMapper: TutorialMapper,
) {

    /**
     * Nullable input is normalised throughout. Missing lists and maps become empty, null list
     * entries are dropped by filterNotNull, and a nullable Boolean counts as true only when it is
     * exactly true. A null event yields empty markets and an empty matchComboAllowedMarketTypes, a
     * null offers yields offers = null, and a null roster, marketRules or playerStatisticsMappings
     * stays null. Every selection gets eventId from this parameter, not from the event.
     */
    fun toEventDetails(
        dto: PlayerTabFiltersDto2,
        event: EventDto2?,
        eventId: String,
        offers: EventIdOffersDto2?,
        tutorials: Map<Int, TutorialDto>,
    ): PreEventPlayerMarketSource {
        // Tabs without a name or type get empty strings, and newTab is false unless the DTO says
        // true. In sportMarketTypeMappings and playersLastGamesStats both map key levels are kept
        // as received and only the innermost lists are converted. Inside the
        // sportMarketTypeMappings lambda the name dto is shadowed by each statistic entry, and
        // type becomes its name or null.
        return PreEventPlayerMarketSource(
            toggleTabs = dto.toggleTabs.orEmpty().filterNotNull().map { tab ->
                PreEventSubTabFilterSection(
                    tabName = tab.name.orEmpty(),
                    type = tab.type.orEmpty(),
                    newTab = tab.newTab == true,
                    parentTabs = tab.parentTabs.orEmpty().filterNotNull().map { it.toMarketFilter() },
                    childTabs = tab.childTabs.orEmpty().filterNotNull().map { it.toMarketFilter() },
                )
            },
            roster = dto.roster?.let { roster ->
                PreEventPlayerRoster(
                    homeRoster = roster.homeRoster?.toStatisticsGroup(),
                    awayRoster = roster.awayRoster?.toStatisticsGroup(),
                )
            },
            sportMarketTypeMappings = dto.statisticsLayout?.sportMarketTypeMappings.orEmpty()
                .mapValues { (_, groupMap) ->
                    groupMap.mapValues { (_, stats) ->
                        stats.map { dto ->
                            PreEventPlayerStatisticType(
                                id = dto.id,
                                type = dto.type?.name,
                                icon = dto.icon,
                            )
                        }
                    }
                },
            playerStats = dto.statistics?.playerStats.orEmpty(),
            playersLastGamesStats = dto.statistics?.playersLastGamesStats.orEmpty()
                .mapValues { (_, matchTypeMap) ->
                    matchTypeMap.mapValues { (_, gameStats) ->
                        gameStats.filterNotNull().map { PreEventLastGameStat(it.value, it.state) }
                    }
                },
            marketRules = dto.marketRules?.let { rules ->
                PreEventPlayerMarketRules(
                    tableRules = rules.rules.orEmpty().mapValues { (_, ruleDto) ->
                        PreEventPlayerMarketRule(
                            id = ruleDto.table?.id.orEmpty(),
                            name = ruleDto.table?.name,
                            marketsForColumns = ruleDto.table?.marketsForColumns == true,
                            layoutType = ruleDto.table?.layoutType,
                            variation = ruleDto.table?.variation,
                            columns = ruleDto.table?.columns.orEmpty().filterNotNull().map { col ->
                                PreEventPlayerMarketRuleColumn(
                                    typeId = col.typeId,
                                    name = col.name,
                                    selectionTypeIdPrefixMap = col.selectionTypeIdPrefixMap.orEmpty(),
                                )
                            },
                        )
                    },
                    marketTypeRulesPerSport = rules.marketTypeRulesPerSport.orEmpty(),
                    jerseysSettings = rules.jerseysSettings?.let {
                        // Jersey settings are copied field by field; when the rules have no
                        // jerseysSettings the field stays null rather than becoming an empty
                        // object. Likewise, a table rule without a table gets an empty id, a null
                        // name and marketsForColumns false.
                        PreEventPlayerJerseysSettings(
                            goalKeeperColorPrimary = it.goalKeeperColorPrimary,
                            goalKeeperColorSecondary = it.goalKeeperColorSecondary,
                            goalKeeperColorFallbackPrimary = it.goalKeeperColorFallbackPrimary,
                            goalKeeperColorFallbackSecondary = it.goalKeeperColorFallbackSecondary,
                        )
                    },
                )
            },
            marketsOrdering = dto.marketsOrdering.orEmpty(),
            playerStatisticsMappings = dto.playerStatisticsMappings?.let { stats ->
                PreEventPlayerStatisticsMappings(
                    playerPropsStatMapping = stats.playerPropsStatMapping.orEmpty()
                        .mapValues { (_, v) -> PreEventPlayerPropsStatMapping(icon = v.icon, title = v.title) },
                    playerPropsGkStatMapping = stats.playerPropsGkStatMapping.orEmpty()
                        .mapValues { (_, v) -> PreEventPlayerPropsStatMapping(icon = v.icon, title = v.title) },
                )
            },
            matchComboAllowedMarketTypes = event?.matchComboAllowedMarketTypes.orEmpty().filterNotNull(),
            offers = offers?.let { o ->
                PreEventPlayerMelveNo(
                    articleId = o.articleId.orEmpty(),
                    articleTitle = o.articleTitle.orEmpty(),
                    useBottomSheetDesign = o.useOfferArticlesDrawer == true,
                    selections = offerMapper.toSelectionsByMarket(o),
                    selectionDetails = o.offerDetailsByType.orEmpty()
                        .mapValues { (_, dto) -> offerMapper.toSelectionDetails(dto) },
                )
            },
            marketTutorials = tutorials.mapValues { (_, dto) -> tutorialMapper.toTutorial(dto) },
            markets = event?.outcomes.orEmpty().filterNotNull().map { market ->
                PreEventPlayerRawMarket(
                    id = market.marketId.orEmpty(),
                    name = market.title.orEmpty(),
                    description = market.description,
                    templateId = market.templateId,
                    playerIdA = market.playerIdA,
                    teamIdA = market.teamIdA,
                    marketName = market.name,
                    multiCardEnabled = market.multiCardEnabled == true,
                    aiInsights = market.aiInsights?.insights.orEmpty().filterNotNull().map {
                        // The insight is built with positional arguments, so they must follow the
                        // constructor order: text, team ids, player ids. Null ids inside either
                        // list are removed.
                        PreEventPlayerInsight(
                            it.text,
                            it.teamIds.orEmpty().filterNotNull(),
                            it.playerIds.orEmpty().filterNotNull(),
                        )
                    },
                    labels = market.labels.orEmpty().filterNotNull().map {
                        // Labels copy type, value and icon unchanged. Below, each selection also
                        // receives the market's suspended flag. For example, an outcome with
                        // suspended null and selections [a, null, b] gives two selections, both
                        // mapped with suspended false and the method's eventId.
                        PreEventPlayerMarketLabel(type = it.type, value = it.value, icon = it.icon)
                    },
                    selections = market.selectionList.orEmpty().filterNotNull().map { sel ->
                        selectionMapper.toSelection(sel, eventId, market.suspended == true)
                    },
                )
            },
        )
    }

    /**
     * These extension helpers are private to EventMapper and are used only by toEventDetails.
     */
    private companion object {
        /**
         * Keeps the players map keys as received and rebuilds each player. The extraProps keys are
         * replaced by their name strings, so the result is keyed by String rather than by the
         * original key type.
         */
        fun RosterTeamDto.toStatisticsGroup(): PreEventPlayerRosterTeam {
            return PreEventPlayerRosterTeam(
                id = id,
                name = name,
                players = players.orEmpty().mapValues { (_, player) ->
                    PreEventPlayer(
                        id = player.id,
                        name = player.name,
                        shortName = player.shortName,
                        nickname = player.nickname,
                        position = player.position,
                        captain = player.isCaptain,
                        extraProps = player.extraProps.orEmpty().mapKeys { (type, _) -> type.name },
                        positionDisplayName = player.positionDisplayName,
                        lastName = player.lastName,
                    )
                },
            )
        }

        /**
         * Missing subfilterSettings gives isMixedLayout false and null minimum and maximum counts,
         * so callers see no bound rather than zero. A missing name or type becomes an empty
         * string, and null market types are dropped.
         */
        fun SubTabFiltersTabsDto2.toMarketFilter(): PreEventSubTabFilterTab {
            return PreEventSubTabFilterTab(
                tabName = name.orEmpty(),
                type = type.orEmpty(),
                marketTypes = marketTypes.orEmpty().filterNotNull(),
                isMixedLayout = subfilterSettings?.isMixedLayout == true,
                minMarketsCount = subfilterSettings?.minMarketsCount,
                maxMarketsCount = subfilterSettings?.maxMarketsCount,
            )
        }
    }
}
