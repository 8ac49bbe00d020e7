package arena.data.repository

import androidx.camera.core.imagecapture.b0
import arena.data.mappers.battle.BattleIdMapper
import arena.domain.repository.ArenaPollRepository
import arena.network.datasource.ArenaRemoteDataSource

/**
 * Path: ArenaPollRepositoryImpl
 *
 * ### Description:
 * Data-layer implementation of [ArenaPollRepository] which fetches poll state and
 * submits votes via the arena remote data source.
 *
 * Steps:
 * 1. Validate battle id and membership where required (e.g., voting only for participating players).
 * 2. Call the appropriate remote request (fetch poll or vote) inside a safe-catch wrapper.
 *
 * ### [mapper]:
 * Mapper for poll responses.
 */
internal class ArenaPollRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
    battleIdsMapper : BattleIdMapper,
    private val mapper: b0
) : ArenaPollRepository {

    /**
     * Path: getPoll
     *
     * ### Description:
     * Fetches the current poll status for the provided battle id.
     *
     * ### [battleId]:
     * The battle id string used to target the poll.
     *
     * ### Result:
     * @return Result<PollStatus?> - The poll status.
     */
    override suspend fun getPoll(battleId: String): Result<PollStatus?> {
        // Fetching the poll checks only that the id parses; unlike voting, it applies no
        // membership check.
        val battleIds = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        // The parsed ids are passed on, not the original string.
        return request { dataSource.fetchPoll(battleIds) }
    }

    /**
     * Path: vote
     *
     * ### Description:
     * Casts a poll vote for the given battle and team id.
     *
     * ### [battleId]:
     * The battle id string that identifies the event.
     * ### [teamId]:
     * The id receiving the vote; must be one of the battle's players.
     *
     * ### Result:
     * @return Result<Boolean?> - The vote result.
     */
    override suspend fun vote(teamId: Long, battleId: String): Result<Boolean?>  {
        val battleIds = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        // The vote target must be one of the battle's two player ids, so a team id that matches
        // neither fails before any request.
        if (teamId != battleIds.homePlayerId && teamId != battleIds.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $teamId is not in battle $battleId")
        )
        return request { dataSource.votePoll(battleIds, teamId) }
    }

    /**
     * This allows the block to return null, which becomes a successful Result holding null rather
     * than a failure.
     */
    private suspend fun <T : Any> request(block: suspend () -> T?): Result<T?> =
        safeCatch { Result.success(block()) }
}
