/*
 * Loads a page of the battle listing by splitting an optional cursor into the repository's
 * separate arguments.
 */
package arena.domain.usecase

import arena.data.repository.ArenaListingRepositoryImpl
import arena.domain.model.listing.ArenaListingCursor

class GetArenaListingUseCase(private val repository: ArenaListingRepositoryImpl) {
  /**
   * A null cursor passes null for lastDuelId, lastStartTime and lastLeagueId together, next to the
   * state, query and page id.
   */
  suspend operator fun invoke(
    duelState: Int,
    searchQuery: String?,
    pageId: Int?,
    pagingCursor: ArenaListingCursor?
  ): Result<Any> =
    repository.getListing(
      duelState,
      searchQuery,
      pageId,
      pagingCursor?.lastDuelId,
      pagingCursor?.lastStartTime,
      pagingCursor?.lastLeagueId
    )
}
