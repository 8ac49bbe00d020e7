/*
 * Fetches one battle payload from the remote data source for a fixed event id and player id
 * string, and turns it into a domain ArenaBattle, or a failure Result when essential fields are
 * missing. invoke calls the source, then the private extension toBattle. toBattle checks the duel
 * id and start time and builds the ordered player list with optional themed colors. It then maps
 * head-to-head tabs and per-player markets through one BattleMarketMapper built from the
 * response's markets and selections. Null entries, and entries that map to nothing, are dropped at
 * each nesting level instead of failing the whole mapping.
 */
package arena.data.repository

import arena.data.mappers.battle.BattleMarketMappers.BattleMarketMapper
import arena.data.mappers.battle.SelectionComparator
import arena.data.mappers.common.DuelColorMappers.toDomainColors
import arena.data.mappers.common.DuelNameMappers.toDomainNames
import arena.domain.model.battle.ArenaBattle
import arena.domain.model.battle.ArenaBattleMarkets
import arena.domain.model.battle.ArenaDuelPlayer
import arena.domain.model.battle.ArenaDuelTeam
import arena.domain.model.battle.ArenaHeadToHeadTab
import arena.domain.model.battle.ArenaMarketGroup
import arena.domain.model.battle.ArenaMarketTable
import arena.domain.model.battle.ArenaPlayerMarkets
import arena.domain.model.common.ArenaDuelThemedColors
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.battle.ArenaBattleResponseDto

/**
 * The event id and player ids are fixed per instance and reused on every invoke call.
 */
class GetBattleBlock(
    private val dataSource: ArenaRemoteDataSource,
    private val eventId: Int,
    private val playerIds: String
) {
    /**
     * Retrieves fully mapped battle data for the given event.
     *
     * Maps nested theme-aware colors to domain [ArenaDuelPlayer] list,
     * maps tabs, and builds domain [ArenaBattleMarkets].
     */
    suspend operator fun invoke(): Result<ArenaBattle> {
        // There is no try block here, so an exception thrown by getBattle escapes invoke instead
        // of becoming a Result.failure.
        val dto = dataSource.getBattle(eventId, playerIds)
        val battle = dto.toBattle()
        return if (battle != null) {
            Result.success(battle)
        } else {
            // One generic failure covers every reason toBattle returns null: a null response, no
            // duel, no resolvable id or a non-positive start time.
            Result.failure(Exception("Failed to map ArenaBattleResponseDto to ArenaBattle"))
        }
    }

    private fun ArenaBattleResponseDto?.toBattle(): ArenaBattle? {
        if (this == null) return null

        val duelDto = this.duel ?: return null
        // Prefers the numeric id and otherwise parses eventId after its first colon, so "abc:42"
        // gives 42. A string without a colon is parsed whole. An unparsable value gives null,
        // which aborts the mapping.
        val duelId: Long = duelDto.id
            ?: duelDto.eventId?.let {
                val startIndex = it.indexOf(':')
                if (startIndex != -1) {
                    it.substring(startIndex + 1).toLongOrNull()
                } else {
                    it.toLongOrNull()
                }
            }
            ?: return null

        // A start time of zero or below is treated the same as a missing one.
        val duelStartTimeSeconds = duelDto.startTime?.takeIf { it > 0L } ?: return null

        // Sort participants, skipping null entries; entries without an order go last
        val sortedParticipants = duelDto.participants
            ?.filterNotNull()
            ?.sortedBy { it.order ?: Int.MAX_VALUE }
            ?: emptyList()

        // Flatten all players from sorted participants
        val rawDuelPlayers = sortedParticipants.flatMap { (it.players ?: emptyList()).filterNotNull() }

        // Keep only players that have an id
        val playerDtos = rawDuelPlayers
            .filter { it.id != null }

        // Build domain player mappings with theme-aware colors
        val colorMappings = playerDtos.map { dto ->
            val light = toDomainColors(dto.colors?.light)
            // A player gets themed colors only when both the light and the dark variant map
            // successfully.
            val dark = toDomainColors(dto.colors?.dark)
            if (light != null && dark != null) {
                ArenaDuelThemedColors(light, dark)
            } else null
        }

        // Colors are only applied when every player has both variants
        val useColors = colorMappings.all { it != null }

        // The index lines up with colorMappings because both come from the same playerDtos list.
        // useColors is all or nothing: with two players where one lacks a dark variant, neither
        // player gets colors.
        val duelPlayersDomain = playerDtos.mapIndexedNotNull { index, dto ->
            val id = dto.id ?: return@mapIndexedNotNull null
            ArenaDuelPlayer(
                id = id,
                shortName = dto.shortName ?: "",
                shortNameCapitalized = dto.shortNameCapitalized ?: "",
                obrariaId = dto.obrariaId,
                images = toDomainNames(dto.images),
                weapons = ArrayList<Any>(dto.weapons.orEmpty().filterNotNull()),
                team = ArenaDuelTeam(
                    name = dto.team?.name.orEmpty(),
                    tla = dto.team?.tla.orEmpty()
                ),
                colors = if (useColors) colorMappings[index] else null
            )
        }

        // Collect player IDs in this battle
        val duelPlayerIds = duelPlayersDomain.map { it.id }.toSet()

        // The same mapper serves both the tab tables and the player market groups below.
        val marketMapper = BattleMarketMapper(this.markets.orEmpty(), this.selections.orEmpty())

        // Map Tabs
        val domainTabs = this.tabs.orEmpty().mapNotNull { tab ->
            if (tab == null) return@mapNotNull null
            val displayTitle = tab.title.takeIf { !it.isNullOrBlank() } ?: return@mapNotNull null

            // Market groups are bucketed by market typeId, and pickBalancedMarket keeps one per
            // bucket. groupBy keeps the order in which each type first appears.
            val marketTypes = tab.h2hMarketGroups
                .orEmpty()
                .mapNotNull(marketMapper::toMarketGroup)
                .groupBy { it.market.typeId }
                .values
                .map(BattleMarketMapper::pickBalancedMarket)

            val sections = tab.tables
                .orEmpty()
                .mapNotNull { table ->
                    if (table == null) return@mapNotNull null
                    // The layout comes from the table and applies to every row in it, unlike
                    // player groups, where each row carries its own layout.
                    val layout = BattleMarketMapper.toMarketLayout(table.layout)
                    val rows = table.rows
                        .orEmpty()
                        .mapNotNull { row ->
                            if (row == null) return@mapNotNull null
                            val section = marketMapper.toMarketSection(row.title, layout, row.marketGroups)
                                ?: return@mapNotNull null
                            BattleMarketMapper.withSingleMarket(section)
                        }
                    
                    // A table with no surviving rows is dropped. Null column titles are skipped,
                    // and a missing table title becomes an empty string.
                    if (rows.isNotEmpty()) {
                        ArenaMarketTable(
                            rows = ArrayList(rows),
                            columnTitles = ArrayList(table.columnTitles
                                .orEmpty()
                                .mapNotNull { it?.title }),
                            title = table.title ?: ""
                        )
                    } else null
                }

            // A tab survives only if it has at least one market type or one table.
            if (marketTypes.isNotEmpty() || sections.isNotEmpty()) {
                ArenaHeadToHeadTab(
                    markets = ArrayList(marketTypes),
                    tables = ArrayList(sections),
                    title = displayTitle
                )
            } else null
        }

        // Map Player Markets
        val domainPlayerMarkets = this.players
            .orEmpty()
            .filterNotNull()
            .filter { it.playerId != null && it.playerId in duelPlayerIds }
            .sortedWith(SelectionComparator(0))
            .mapNotNull { playerDto ->
                val pId = playerDto.playerId ?: return@mapNotNull null
                // Only players whose id belongs to a duel player reach this point. Groups with a
                // null or blank title are discarded.
                val groups = playerDto.groups
                    .orEmpty()
                    .mapNotNull { group ->
                        if (group == null) return@mapNotNull null
                        val groupTitle = group.title.takeIf { !it.isNullOrBlank() } ?: return@mapNotNull null
                        val rows = group.rows
                            .orEmpty()
                            .mapNotNull { row ->
                                if (row == null) return@mapNotNull null
                                // Here the layout is read per row rather than per table.
                                val layout = BattleMarketMapper.toMarketLayout(row.layout)
                                val section = marketMapper.toMarketSection(row.title, layout, row.marketGroups)
                                    ?: return@mapNotNull null
                                BattleMarketMapper.withSingleMarket(section)
                            }
                            
                        // A group whose rows all mapped to nothing is dropped.
                        if (rows.isNotEmpty()) {
                            ArenaMarketGroup(title = groupTitle, rows = ArrayList(rows))
                        } else null
                    }

                // A player with no remaining groups is left out of the player markets entirely.
                if (groups.isNotEmpty()) {
                    ArenaPlayerMarkets(
                        playerId = pId,
                        groups = ArrayList(groups)
                    )
                } else null
            }

        val marketsDomain = ArenaBattleMarkets(
            headToHeadTabs = domainTabs,
            players = domainPlayerMarkets
        )

        // eventId receives the resolved duelId, which comes from either duel.id or the parsed duel
        // eventId string.
        return ArenaBattle(
            eventId = duelId,
            startTime = duelStartTimeSeconds,
            duelPlayers = ArrayList(duelPlayersDomain),
            markets = marketsDomain
        )
    }
}
