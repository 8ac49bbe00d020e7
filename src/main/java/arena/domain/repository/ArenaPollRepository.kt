/*
 * Declares voting in and loading a poll: votes use a Long id, fetches a String id.
 */
package arena.domain.repository

import arena.domain.model.poll.ArenaPoll

interface ArenaPollRepository {
  suspend fun votePoll(id: Long, side: String): Result<Unit>
  suspend fun fetchPoll(id: String): Result<ArenaPoll>
}
