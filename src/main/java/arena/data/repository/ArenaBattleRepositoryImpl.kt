/*
 * Splits a battle id such as "12:abc" into event id 12 and the players part "abc". When both
 * halves are usable, it loads the battle through the data source; otherwise it fails with
 * IllegalArgumentException.
 */
package arena.data.repository

import arena.data.mappers.battle.BattleMappers
import arena.domain.model.battle.ArenaBattle
import arena.network.datasource.ArenaRemoteDataSource

/**
 * Implementation that calls the data-source and maps everything.
 */
class ArenaBattleRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
    private val mapper: BattleMappers,
) {
    suspend fun getBattle(id: String): Result<ArenaBattle> {
        // With no ':' both halves are empty, so "12" fails while "12:a" passes.
        val eventId = id.substringBefore(':', "").toIntOrNull()
        val players = id.substringAfter(':', "")
        return if (eventId != null && players.isNotBlank()) {
            safeCatch { GetBattleBlock(dataSource, eventId, players).invoke() }
        } else Result.failure(IllegalArgumentException("Invalid battle ID: $id"))
    }
}
