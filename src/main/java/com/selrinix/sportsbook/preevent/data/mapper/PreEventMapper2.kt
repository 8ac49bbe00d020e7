/*
 * Turns an EventDto2's lineups layout and its outcome list into one PreEventLineupsSource for a
 * given event id. mapEventDetails is the only public entry point: it gathers market rules, the
 * roster, stat mappings, player stats and raw markets, then combines them. Private extension
 * functions convert the nested DTOs for rules, players, roster teams, lineups, substitutions and
 * jersey settings. Selection conversion is handed to the injected SelectionMapper. Throughout,
 * null collections become empty, null nested objects stay null and null flags become false.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.model.PreEventEventLineups
import com.selrinix.sportsbook.preevent.model.PreEventEventSubstitutions
import com.selrinix.sportsbook.preevent.model.PreEventLineupPlayer
import com.selrinix.sportsbook.preevent.model.PreEventLineupSubstitution
import com.selrinix.sportsbook.preevent.model.PreEventLineupsSource
import com.selrinix.sportsbook.preevent.model.PreEventLineupsStatMapping
import com.selrinix.sportsbook.preevent.model.PreEventPlayer
import com.selrinix.sportsbook.preevent.model.PreEventPlayerJerseysSettings
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRuleColumn
import com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRules
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRawMarket
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRoster
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRosterTeam
import com.selrinix.sportsbook.preevent.model.PreEventTeamLineup
import com.selrinix.sportsbook.preevent.network.model.response.EventDto2
import com.selrinix.sportsbook.preevent.network.model.response.LineupPlayerDto
import com.selrinix.sportsbook.preevent.network.model.response.PlayerDto
import com.selrinix.sportsbook.preevent.network.model.response.RosterTeamDto
import com.selrinix.sportsbook.preevent.network.model.response.TeamLineupDto

class PreEventMapper2(
    private val selectionMapper: SelectionMapper,
) {

    /**
     * Returns null when the DTO, its lineups layout or that layout's rules is missing. Once rules
     * exist it always returns a source, even when there is no roster and there are no outcomes.
     * The eventId is passed to every selection.
     */
    fun mapEventDetails(dto: EventDto2?, eventId: String): PreEventLineupsSource? {
        val layout = dto?.lineupsLayout ?: return null

        val rules = layout.rules ?: return null
        // A missing rules map becomes empty. Each rule keeps its key and is converted by
        // toSelectionGroup.
        val ruleGroups = (rules.rules ?: emptyMap()).mapValues { (_, value) -> value.toSelectionGroup() }
        // Each inner map is re-keyed to Long through its text form, so a key 3 becomes "3" and
        // then 3L. A key whose text is not a whole number throws NumberFormatException and aborts
        // the whole mapping. If two keys parse to the same Long, the later entry overwrites the
        // earlier one.
        val marketTypeRules = (rules.marketTypeRulesPerSport ?: emptyMap()).mapValues { (_, value) ->
            value.mapKeys { (position, _) -> position.toString().toLong() }
        }
        // Absent settings leave the jersey settings null rather than defaulted.
        val jerseysSettings = rules.settings?.toJerseysSettings()
        val teamRuleGroups = (rules.teamMarketRules ?: emptyMap()).mapValues { (_, value) -> value.toSelectionGroup() }
        // Team rules are re-keyed the same way as marketTypeRulesPerSport, with the same parse
        // failure and overwrite behaviour.
        val teamMarketTypeRules = (rules.teamMarketTypeRulesPerSport ?: emptyMap()).mapValues { (_, value) ->
            value.mapKeys { (position, _) -> position.toString().toLong() }
        }
        val playerMarketRules = PreEventPlayerMarketRules(
            rules = ruleGroups,
            marketTypeRulesPerSport = marketTypeRules,
            settings = jerseysSettings,
            teamMarketRules = teamRuleGroups,
            teamMarketTypeRulesPerSport = teamMarketTypeRules,
        )

        val rosterDto = layout.lineups
        // The roster is null when the layout has no lineups. Inside it, home and away rosters,
        // lineups and substitutions are each nullable on their own.
        val roster = rosterDto?.let {
            PreEventPlayerRoster(
                homeRoster = it.homeRoster?.toMarketGroup(),
                awayRoster = it.awayRoster?.toMarketGroup(),
                unknownPlayers = (it.unknownPlayers ?: emptyMap()).mapValues { (_, value) -> value.toPlayer() },
                lineups = it.lineups?.let { teamLineups ->
                    PreEventEventLineups(
                        homeLineup = teamLineups.homeLineup?.toLineup(),
                        awayLineup = teamLineups.awayLineup?.toLineup(),
                    )
                },
                substitutions = it.substitutions?.let { teamSubs ->
                    PreEventEventSubstitutions(
                        homeSubs = (teamSubs.homeSubs ?: emptyList()).filterNotNull().map { sub -> sub.toLineupSubstitution() },
                        awaySubs = (teamSubs.awaySubs ?: emptyList()).filterNotNull().map { sub -> sub.toLineupSubstitution() },
                    )
                },
                type = it.type?.name,
            )
        }

        val statisticsLayout = layout.statisticsLayout
        // Copies a two-level map, sport to market type to a list of mappings, keeping both key
        // levels. A missing statistics layout or mapping map yields an empty map.
        val sportMarketTypeMappings = (statisticsLayout?.sportMarketTypeMappings ?: emptyMap()).mapValues { (_, marketTypes) ->
            marketTypes.mapValues { (_, dtos) ->
                dtos.map { mapping ->
                    PreEventLineupsStatMapping(
                        id = mapping.id,
                        type = mapping.type,
                        icon = mapping.icon,
                    )
                }
            }
        }
        // Player stats are passed through as-is, with an empty map when statistics are absent.
        val playerStats = layout.statistics?.playerStats ?: emptyMap()

        // Each non-null outcome becomes one raw market, in the original order. A missing market id
        // or title becomes an empty string.
        val sourceMarkets = dto.outcomes.orEmpty().filterNotNull().map { markets ->
            val marketId = markets.marketId.orEmpty()
            PreEventPlayerRawMarket(
                marketId = marketId,
                title = markets.title.orEmpty(),
                description = markets.description,
                templateId = markets.templateId,
                playerIdA = markets.playerIdA,
                teamIdA = markets.teamIdA,
                name = markets.name,
                multiCardEnabled = markets.multiCardEnabled ?: false,
                insights = markets.aiInsights?.insights.orEmpty().filterNotNull().map { insight ->
                    com.selrinix.sportsbook.preevent.model.PreEventPlayerInsight(
                        text = insight.text,
                        teamIds = insight.teamIds.orEmpty().filterNotNull(),
                        playerIds = insight.playerIds.orEmpty().filterNotNull(),
                    )
                },
                labels = markets.labels.orEmpty().filterNotNull().map { label ->
                    com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketLabel(
                        type = label.type,
                        value = label.value,
                        icon = label.icon,
                    )
                },
                selectionList = markets.selectionList.orEmpty().filterNotNull().map { dto ->
                    selectionMapper.mapSelection(
                        dto = dto,
                        eventId = eventId,
                        suspended = markets.suspended ?: false,
                    )
                },
                handicap = markets.handicap ?: 0f,
                closeTime = markets.closeTime ?: 0L,
                row = markets.row ?: 0,
            )
        }

        return PreEventLineupsSource(
            playerMarketRules = playerMarketRules,
            roster = roster,
            sportMarketTypeMappings = sportMarketTypeMappings,
            playerStats = playerStats,
            markets = sourceMarkets,
        )
    }

    /**
     * Converts one rule DTO. A missing id becomes empty and marketsForColumns defaults to false.
     * Null column entries are dropped, and both the rule's and each column's widget type are
     * reduced to their enum name.
     */
    private fun com.selrinix.sportsbook.preevent.network.model.response.RuleDto2.toSelectionGroup(): com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRule {
        return com.selrinix.sportsbook.preevent.model.PreEventPlayerMarketRule(
            id = id.orEmpty(),
            name = name,
            marketsForColumns = marketsForColumns ?: false,
            layoutType = layoutType,
            variation = variation,
            columns = (columns ?: emptyList()).filterNotNull().map { column ->
                PreEventPlayerMarketRuleColumn(
                    typeId = column.typeId,
                    name = column.name,
                    selectionTypeIdPrefixMap = column.selectionTypeIdPrefixMap ?: emptyMap(),
                    widgetType = column.widgetType?.name,
                )
            },
            widgetType = widgetType?.name,
        )
    }

    /**
     * extraProps is re-keyed by each key's name, so the model holds string keys. A null map
     * becomes empty, and the other fields are copied without defaults.
     */
    private fun PlayerDto.toPlayer(): PreEventPlayer = PreEventPlayer(
        id = id,
        name = name,
        shortName = shortName,
        nickName = nickname,
        jerseyNumber = jerseyNumber,
        captain = isCaptain,
        extraProps = (extraProps ?: emptyMap()).mapKeys { (key, _) -> key.name },
        position = position,
        positionDisplayName = positionDisplayName,
    )

    /**
     * A team's players keep their map keys and are each converted with toPlayer. A missing players
     * map becomes empty.
     */
    private fun RosterTeamDto.toMarketGroup(): PreEventPlayerRosterTeam = PreEventPlayerRosterTeam(
        id = id,
        name = name,
        players = (players ?: emptyMap()).mapValues { (_, player) -> player.toPlayer() },
    )

    /**
     * lineup is a list of rows: a missing outer list becomes empty, but rows are mapped without
     * filtering. Bench players drop null entries.
     */
    private fun TeamLineupDto.toLineup(): PreEventTeamLineup = PreEventTeamLineup(
        formation = formation,
        lineup = (lineup ?: emptyList()).map { row -> row.map { it.toLineupPlayer() } },
        benchPlayers = (benchPlayers ?: emptyList()).filterNotNull().map { it.toLineupPlayer() },
    )

    private fun LineupPlayerDto.toLineupPlayer(): PreEventLineupPlayer = PreEventLineupPlayer(
        playerId = playerId,
        name = name,
        unknownPlayerId = unknownPlayerId,
    )

    /**
     * Either side of a substitution may be null and stays null.
     */
    private fun com.selrinix.sportsbook.preevent.network.model.response.LineupSubstitutionDto.toLineupSubstitution(): PreEventLineupSubstitution =
        PreEventLineupSubstitution(
            playerIn = playerIn?.toLineupPlayer(),
            playerOut = playerOut?.toLineupPlayer(),
            substitutedOnMinute = substitutedOnMinute,
        )

    /**
     * Copies every jersey colour field one-to-one with no fallbacks applied here.
     */
    private fun com.selrinix.sportsbook.preevent.network.model.response.LineupsSettingsDto.toJerseysSettings(): PreEventPlayerJerseysSettings =
        PreEventPlayerJerseysSettings(
            goalKeeperColorPrimary = goalKeeperColorPrimary,
            goalKeeperColorSecondary = goalKeeperColorSecondary,
            goalKeeperColorFallbackPrimary = goalKeeperColorFallbackPrimary,
            goalKeeperColorFallbackSecondary = goalKeeperColorFallbackSecondary,
            teamJerseyColorHomeFallback = teamJerseyColorHomeFallback,
            teamJerseyColorAwayFallback = teamJerseyColorAwayFallback,
            goalKeeperColor = goalKeeperColor,
            goalKeeperColorFallback = goalKeeperColorFallback,
        )
}
