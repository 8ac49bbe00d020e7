package arena.data.repository

import androidx.camera.core.imagecapture.b0
import arena.domain.model.battle.ArenaBattleIds
import arena.domain.model.poll.ArenaPoll
import arena.domain.repository.ArenaPollRepository
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.poll.ArenaPollResponseDto
import arena.network.model.poll.ArenaPollVoteRequestDto

/**
 * Turns poll responses into ArenaPoll results; both reading and voting go through the same request
 * handling.
 */
internal class ArenaPollRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
    private val pollMapper: b0,
) : ArenaPollRepository {

    override suspend fun getPoll(ids: ArenaBattleIds): Result<ArenaPoll> = request { dataSource.getPoll(ids.eventId, ids.homePlayerId, ids.awayPlayerId) }

    override suspend fun vote(playerId: Long, ids: ArenaBattleIds): Result<ArenaPoll> {
        // The vote response carries the updated poll, so the result is read the same way as a
        // plain fetch.
        return request { dataSource.votePoll(ids.eventId, ids.homePlayerId, ids.awayPlayerId, ArenaPollVoteRequestDto(playerId)) }
    }

    private suspend fun request(call: suspend () -> ArenaPollResponseDto): Result<ArenaPoll> {
        return safeCatch {
            val response = call()
            val errors = response.errors.orEmpty().filterNotNull()
            // A non-positive voted player id means no vote; negative counts are clamped to zero.
            val poll = response.data?.let { data ->
                ArenaPoll(
                    data.votedPlayerId?.takeIf { it > 0L },
                    data.homeVotes?.coerceAtLeast(0L) ?: 0L,
                    data.awayVotes?.coerceAtLeast(0L) ?: 0L,
                )
            }
            when {
                // Any reported error fails the result even when data is present, so a partial poll
                // is never returned.
                errors.isNotEmpty() -> Result.failure(IllegalStateException("Arena poll errors: ${errors.map { it.code }}"))
                // Missing data with no errors still fails rather than yielding an empty poll.
                poll == null -> Result.failure(IllegalStateException("Failed to map ArenaPollResponseDto to ArenaPoll"))
                else -> Result.success(poll)
            }
        }
    }
}
