/*
 * Reads and casts votes on a battle's poll through the remote data source, after BattleIdMapper
 * turns the string battle id into an event id and two player ids. Both public calls share request,
 * which turns a poll response into a Result. Listed errors win over data, and a missing data block
 * is a failure. Otherwise the selected player and both counts are cleaned up into an ArenaPoll.
 */
package arena.data.repository

import arena.data.mappers.battle.BattleIdMapper
import arena.domain.model.poll.ArenaPoll
import arena.domain.repository.ArenaPollRepository
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.poll.ArenaPollResponseDto
import arena.network.model.poll.ArenaPollVoteRequestDto

internal class ArenaPollRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
) : ArenaPollRepository {

    override suspend fun fetchPoll(battleId: String): Result<ArenaPoll> {
        // An id the mapper cannot parse returns a failure without calling the data source.
        val ids = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        return request { dataSource.getPoll(ids.eventId, ids.homePlayerId, ids.awayPlayerId) }
    }

    override suspend fun votePoll(playerId: Long, battleId: String): Result<Unit> {
        val ids = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        // Only the two players of the parsed battle can be voted for, so any other id fails before
        // the network is called.
        if (playerId != ids.homePlayerId && playerId != ids.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $playerId is not in battle $battleId")
        )
        // The vote response carries the updated poll, so it is read the same way as a plain
        // fetch; the interface answers Unit once that poll is read.
        return request { dataSource.votePoll(ids.eventId, ids.homePlayerId, ids.awayPlayerId, ArenaPollVoteRequestDto(playerId)) }.map { }
    }

    private suspend fun request(call: suspend () -> ArenaPollResponseDto?): Result<ArenaPoll> {
        return safeCatch {
            val response = call()
            // A null response gives no errors and no poll, so it ends in the mapping failure
            // below.
            val errors = response?.errors.orEmpty().filterNotNull()
            // A non-positive voted player id means no vote; negative counts are clamped to zero.
            val poll = response?.data?.let { data ->
                ArenaPoll(
                    data.selected?.takeIf { it > 0L },
                    data.homePlayerCount?.coerceAtLeast(0L) ?: 0L,
                    data.awayPlayerCount?.coerceAtLeast(0L) ?: 0L,
                )
            }
            when {
                // Errors take precedence: a response carrying both errors and data still fails,
                // and only the error codes are listed.
                errors.isNotEmpty() -> Result.failure(IllegalStateException("Arena poll errors: ${errors.map { it.code }}"))
                poll == null -> Result.failure(IllegalStateException("Failed to map ArenaPollResponseDto to ArenaPoll"))
                else -> Result.success(poll)
            }
        }
    }
}
