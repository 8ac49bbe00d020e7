/*
 * Turns statistics data into PlayerMarketFilters for one player. PreEvent reads stat mapping
 * layouts and LiveEvent reads a live statistics DTO, and both pick the goalkeeper list when the
 * player's position is GK in any case. Both end in createStat, which finds a player's value in
 * statData, an outer map keyed by stat id and an inner map keyed by player id.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.eventFilters.PlayerStatisticsMappingsDto
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsDto
import statistics.domain.models.dto.StatisticsPlayerPropsStatMappingDto

sealed class PlayerStatsMapper {
    
    protected fun buildStats(
        playerDto: Player,
        statList: List<StatisticsPlayerPropsStatMappingDto>?,
        goalkeeperStatList: List<StatisticsPlayerPropsStatMappingDto>?,
        statData: Map<Int, Map<Int, String>>,
        isRegularSeason: Boolean
    ): List<PlayerMarketStat> {
        val result = ArrayList<PlayerMarketStat>()
        val isGk = playerDto.position.equals("GK", ignoreCase = true)
        val relevantStats = if (isGk) goalkeeperStatList else statList
        
        // The non-null assertion throws when the chosen list is null; LiveEvent only calls here
        // after checking both lists.
        relevantStats!!.forEach { statDto ->
            val specificValue = statDto.getStatKey(isRegularSeason) ?: return@forEach
            // Passing the key through Int gives it the same text form as the Int map keys it is
            // compared with in createStat.
            val idString = specificValue.toInt().toString()
            // No matching PlayerStatType leaves statType null, so createStat drops this stat.
            val statType = PlayerStatType.entries.find { it.id == statDto.statTypeId }
            // Live stats fall back to the regular title when no live title is set.
            val statValue = if (isRegularSeason) statDto.title else (statDto.liveTitle ?: statDto.title)
            
            val playerStat = createStat(idString, statValue, playerDto.id, statData, statType)
            if (playerStat != null) {
                result.add(playerStat)
            }
        }

        return result
    }
    
    protected fun createStatFromKey(
        key: String?,
        playerStatValue: String?,
        playerId: Long?,
        statData: Map<Int, Map<Int, String>>
    ): PlayerMarketStat? {
        // A null or non-numeric key matches no PlayerStatType, so the stat is dropped.
        val statType = PlayerStatType.entries.find { key != null && it.id == key.toIntOrNull() }
        return createStat(key, playerStatValue, playerId, statData, statType)
    }
    
    private fun createStat(
        key: String?,
        playerStatValue: String?,
        playerId: Long?,
        statData: Map<Int, Map<Int, String>>,
        statType: PlayerStatType?
    ): PlayerMarketStat? {
        // Any missing input drops the stat entirely rather than producing a partial PlayerMarketStat.
        if (key == null || playerId == null || statType == null || playerStatValue == null) return null
        
        // Matches by text, e.g. key "12" finds the entry stored under 12.
        val specificStatValues = statData.entries.find { it.key.toString() == key }?.value
        // A player with no value for this stat still yields a PlayerMarketStat whose value is null.
        val specificPlayerValue = specificStatValues?.entries?.find { it.key.toLong() == playerId }?.value
        return PlayerMarketStat(statType, specificPlayerValue, playerStatValue)
    }
    
    abstract fun mapLayout(statData: Map<Int, Map<Int, String>>, playerDto: Player): PlayerMarketFilters?

    data class PreEvent(
        val layouts: PlayerStatisticsMappingsDto?
    ) : PlayerStatsMapper() {
        override fun mapLayout(statData: Map<Int, Map<Int, String>>, playerDto: Player): PlayerMarketFilters? {
            // Without layouts there is nothing to map and the result is null.
            return layouts?.let {
                val list = ArrayList<PlayerMarketStat>()
                val curLayout = if (playerDto.position.equals("GK", ignoreCase = true)) {
                    it.playerPropsGkStatMapping
                } else {
                    it.playerPropsStatMapping
                }
                // Each mapping entry supplies the stat key and the title shown as the stat's
                // label.
                curLayout?.forEach { (key, statDto) ->
                    createStatFromKey(key, statDto.title, playerDto.id, statData)
                        ?.let { playerStat -> list.add(playerStat) }
                }
                // The layout is discarded as null unless at least one of its stats has a non-empty
                // value.
                PlayerMarketFilters.PreEventLayout(playerDto, list)
            }.takeIf { layout ->
                layout?.items?.any { !it.value.isNullOrEmpty() } == true
            }
        }
    }

    data class LiveEvent(
        val dto: StatisticsGetLivePlayersStatisticsDto?
    ) : PlayerStatsMapper() {

        override fun mapLayout(statData: Map<Int, Map<Int, String>>, playerDto: Player): PlayerMarketFilters? {
            val statList = dto?.playerStats
            val goalkeeperStatList = dto?.goalkeeperStats
            // Converts the String-keyed live mappings to Int keys, dropping entries whose stat key
            // or player id is not numeric, e.g. "5" to {"101" to "3"} becomes 5 to {101 to "3"}.
            val liveStatData: Map<Int, Map<Int, String>>? = dto?.liveStatMappings
                ?.mapNotNull { (key, valueMap) ->
                    key.toIntOrNull()?.let { key ->
                        key to valueMap.mapNotNull { (playerId, value) ->
                            playerId.toIntOrNull()?.let { playerId -> playerId to value }
                        }.toMap()
                    }
                }?.toMap()

            // Both lists must be present even when only one is used for this player.
            return if (statList == null || goalkeeperStatList == null) null else {
                PlayerMarketFilters.LiveEventLayout(
                    playerDto,
                    null,
                    if (dto?.options?.hasLiveStats == true && liveStatData != null) {
                        // Live stats use the converted live mappings and live titles.
                        buildStats(playerDto, statList, goalkeeperStatList, liveStatData, false)
                    } else emptyList(),
                    if (dto?.options?.hasSeasonStats == true) {
                        // Season stats use the statData passed in and the regular titles.
                        buildStats(playerDto, statList, goalkeeperStatList, statData, true)
                    } else emptyList()
                )
            }
        }
    }
}
