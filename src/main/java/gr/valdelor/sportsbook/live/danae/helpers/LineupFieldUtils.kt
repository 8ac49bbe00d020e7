/*
 * Turns lineup data into what the field screen shows. It filters menu groups down to markets that
 * can be offered, and builds one PlayerUIModel per player with its matched selection, betslip
 * state, rating and shirt color. It also groups per-player statistics into rows.
 * buildPlayerUiModels calls isSelectionInBetslip for each matched selection. buildStatGroups picks
 * the goalkeeper or outfield mapping, then hands slices of it to buildPlayerStats, which looks up
 * each value by stat id and player id. The object holds no state, so the functions can be called
 * in any order.
 */
package gr.valdelor.sportsbook.live.danae.helpers

import BranoLio.ui.models.concatIntString
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.danae.PlayerExtraProps
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.LineupsData
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.ui.composables.player.PlayerStyleProvider
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat
import gr.valdelor.sportsbook.viewModels.PlayerLineupStatItem
import gr.valdelor.sportsbook.viewModels.PlayerLineupStatRow
import gr.valdelor.sportsbook.viewModels.PlayerStatType
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsDto
import statistics.domain.models.dto.StatisticsLineupsStatMappingGroupDto

object LineupFieldUtils {

    fun filterSubItemsByMarket(
        groups: List<FieldMenuState>,
        allowedMatchCombo: List<Int>?,
        showMatchCombo: Boolean,
        data: LineupsData,
        localSelectedTabId: Int?
    ): List<FieldMenuState> {
        // With no allowed list, every group passes through unchanged, even when showMatchCombo is
        // set, so nothing is checked against the markets.
        if (allowedMatchCombo == null) return groups
        return groups.mapNotNull { state ->
            val filteredItems = state.subItems
                ?.mapNotNull { sub ->
                    when {
                        // In match combo mode, a sub item survives only if its market type is
                        // allowed and the first market under that id is not flagged
                        // matchComboExclude. Otherwise it needs a known market plus a non-empty
                        // selection list under either its market type id or its type id.
                        showMatchCombo ->
                            if (sub.marketTypeId !in allowedMatchCombo) return@mapNotNull null
                            else data.markets[sub.marketTypeId]?.firstOrNull()?.takeIf { !it.matchComboExclude }?.let { sub }
                        else ->
                            if (data.markets[sub.marketTypeId] == null) null
                            else if (data.selectionIds[sub.marketTypeId].orEmpty().isNotEmpty() || data.selectionIds[sub.typeId].orEmpty().isNotEmpty()) sub else null
                    }
                }
                .orEmpty()

            // Groups left with no sub items are dropped entirely, so the result can be shorter
            // than the input groups.
            if (filteredItems.isEmpty()) return@mapNotNull null

            // Both branches keep the same copy; only the sub items are replaced
            if (filteredItems.any { it.marketTypeId == localSelectedTabId }) {
                state.copy(subItems = filteredItems)
            } else {
                state.copy(subItems = filteredItems)
            }
        }
    }

    fun isSelectionInBetslip(
        betslipSelectedSelectionIds: Set<String>,
        showMatchCombo: Boolean,
        isSpecial: Boolean,
        selectionId: Long
    ): Boolean {
        // Match combo entries sit in the betslip set with an MC- prefix, so selection 42 is looked
        // up as "MC-42" in match combo mode and as "42" otherwise. Special markets use the plain
        // id in both modes.
        return if (showMatchCombo && !isSpecial) {
            betslipSelectedSelectionIds.contains("MC-$selectionId")
        } else {
            betslipSelectedSelectionIds.contains(selectionId.toString())
        }
    }

    /**
     * Null players give an empty list; each player otherwise yields a model, because the selection
     * falls back to default when nothing matches. For playerIndex above zero, the first value of
     * the player's pair offsets into its id list: with index 1 and playerIndex 2, the id at
     * position 3 is used, and a position past the end matches nothing.
     */
    fun buildPlayerUiModels(
        players: List<Player>?,
        selections: List<SelectionUiData>?,
        handicapText: String?,
        playerValues: Map<Long, Map<Int, String>>?,
        teamColor: String?,
        goalkeeperColor: String?,
        alternativeGoalkeeperColor: String?,
        atLeastSelectionIdsPerPlayer: Map<Long, Pair<Int, List<Long>>>,
        betslipSelectedSelectionIds: Set<String>,
        playerIndex: Int,
        showMatchCombo: Boolean,
        isSpecial: Boolean,
        default: SelectionUiData,
        playerStyle: PlayerStyleProvider,
    ): List<PlayerUIModel> = players?.mapNotNull { player ->
        val sel = (player.id)?.let { pid -> selections?.let { sels ->
            // First index matches by player id, others by the player's selection id list
            if (playerIndex == 0) sels.firstOrNull { it.playerId == pid.toInt() }
            else atLeastSelectionIdsPerPlayer[pid]?.let { (index, ids) -> selections.firstOrNull { it.selectionId == ids.getOrNull(index + playerIndex) } }
        }
        }?.let { s ->
            s.copy(
                isInBetSlip = isSelectionInBetslip(betslipSelectedSelectionIds, showMatchCombo, isSpecial, s.selectionId),
                isMultiple = showMatchCombo,
                handicapText = s.handicap?.let {
                    // With a team text, handicap 1.5 reads as "Home 1.5" for a team "Home";
                    // without one, the handicap is truncated to an int and passed with "+" to
                    // concatIntString.
                    handicapText?.let { team -> "$team $it" } ?: concatIntString(it.toInt(), "+")
                }
            )
        } ?: default

        // The name falls back from nickname to short name to full name, skipping empty strings,
        // and ends at an empty string; a missing id becomes 0. The rating is looked up first by
        // the selection's market type id, then by the player id, and is null when the stored text
        // is not an integer.
        PlayerUIModel(
            id = player.id ?: 0,
            name = player.nickname?.ifEmpty { null } ?: player.shortName?.ifEmpty { null } ?: player.name?.ifEmpty { null } ?: "",
            jerseyNumber = player.shirtNumber,
            isCaptain = player.isCaptain,
            isGoalkeeper = player.position == "GK",
            selection = sel,
            goals = player.extraProps?.get(PlayerExtraProps.Goals),
            ownGoals = player.extraProps?.get(PlayerExtraProps.OwnGoals),
            yellowCards = player.extraProps?.get(PlayerExtraProps.YellowCards),
            redCards = player.extraProps?.get(PlayerExtraProps.RedCards),
            substituted = player.extraProps?.get(PlayerExtraProps.Substituted),
            lineupRating = playerValues?.get(sel.marketTypeId?.toLong())
                ?.get(player.id?.toInt())
                ?.toIntOrNull(),
            position = player.positionDisplayName,
            playerStyle = playerStyle,
            regularPlayerTeamColor =
                if(player.position != "GK") {
                    // Outfield players take the team color as given.
                    teamColor
                } else if(!goalkeeperColor.equals(teamColor, ignoreCase = true) && !goalkeeperColor.equals(null, ignoreCase = true) && !goalkeeperColor.isNullOrEmpty()) {
                    // A goalkeeper uses its own color only when it is set and differs from the
                    // team color ignoring case. Failing that, it tries the alternative color under
                    // the same test, and finally falls back to a fixed literal color.
                    goalkeeperColor
                } else if(!alternativeGoalkeeperColor.equals(teamColor, ignoreCase = true) && !alternativeGoalkeeperColor.equals(null, ignoreCase = true) && !alternativeGoalkeeperColor.isNullOrEmpty()) {
                    alternativeGoalkeeperColor
                } else {
                    "#2D3745"
                },
        )
    }.orEmpty()

    /**
     * Produces one row holding a PlayerLineupStatItem for each mapping group that has a title,
     * items and at least one recognised stat. Groups that end up with no stats are skipped.
     */
    fun buildPlayerStats(
        lineupsStatMapping: List<StatisticsLineupsStatMappingGroupDto>,
        playerId: Long,
        playerValues: Map<String, Map<String, String>>?,
        isGoalKeeper: Boolean,
    ): PlayerLineupStatRow {
        return PlayerLineupStatRow(
            buildList {
                lineupsStatMapping.forEach { group ->
                    val statItem = if (group.title != null && group.items != null && group.items.isNotEmpty()) {
                        val stats = buildList {
                            group.items.forEach { item ->
                                item.getStatId(isGoalKeeper)?.let { id ->
                                    val statId = id.toInt()
                                    // The id from getStatId selects the outer playerValues key,
                                    // matched after parsing the key as an Int, while seasonStatId
                                    // selects the display type. Items whose seasonStatId has no
                                    // PlayerStatType are left out.
                                    PlayerStatType.entries.find { it.id == item.seasonStatId }?.let { statType ->
                                        val statValues = playerValues
                                            ?.toList()
                                            ?.find { entry -> entry.first.toIntOrNull() == statId }
                                            ?.second
                                        // The value is the inner entry whose key, parsed as a
                                        // Long, equals playerId, or null when none does. The stat
                                        // is added even when its value is null.
                                        add(
                                            PlayerLineupStat(
                                                type = statType,
                                                value = statValues
                                                    ?.toList()
                                                    ?.find { stat -> stat.first.toLong() == playerId }
                                                    ?.second
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        PlayerLineupStatItem(
                            title = group.title,
                            stats = stats
                        ).takeIf { stats.isNotEmpty() }
                    } else {
                        null
                    }
                    if (statItem != null) add(statItem)
                }
            }
        )
    }

    /**
     * Returns null only when there are no statistics at all.
     */
    fun buildStatGroups(
        playerStatistics: StatisticsGetLivePlayersStatisticsDto?,
        playerValues: Map<String, Map<String, String>>?,
        playerId: Long,
        isGoalKeeper: Boolean,
        isOrdered: Boolean,
        ): List<PlayerLineupStatRow>? =
        playerStatistics?.let { stats ->
            val lineupsStatMapping = when(isGoalKeeper) {
                // Goalkeepers read from the separate goalkeeper mapping.
                true -> stats.lineupsGkStatMapping
                else -> stats.lineupsStatMapping
            }

            // A null mapping yields an empty list rather than null.
            buildList {
                // The first three mapping groups form one row, and the rest are split into rows of
                // two. For example, seven groups give rows of 3, 2 and 2, and six give 3, 2 and 1.
                lineupsStatMapping?.take(3)?.let {
                    add(
                        buildPlayerStats(
                            lineupsStatMapping = it,
                            playerId = playerId,
                            playerValues = playerValues,
                            isGoalKeeper = isOrdered
                        )
                    )
                }

                lineupsStatMapping?.drop(3)
                    ?.let { list ->
                        list.chunked(2).forEach { chunk ->
                            add(
                                buildPlayerStats(
                                    lineupsStatMapping = chunk,
                                    playerId = playerId,
                                    playerValues = playerValues,
                                    isGoalKeeper = isOrdered
                                )
                            )
                        }
                    }
            }
        }
}
