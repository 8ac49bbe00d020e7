package arena.data.repository

import arena.domain.model.listing.ArenaListing
import arena.network.datasource.ArenaRemoteDataSource

/**
 * Path: ArenaListingRepositoryImpl
 *
 * ### Description:
 * Repository responsible for fetching arena battle listings
 * and mapping them to domain models.
 *
 * ### [dataSource]:
 * Remote data source used to fetch listing payloads.
 */
class ArenaListingRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
) {

    /**
     * Path: getListing
     *
     * ### Description:
     * Fetches a battle listing page with optional filtering.
     *
     * Steps:
     * 1. Call remote data source to fetch paged payload.
     * 2. Map response through [ListingFetchBlock] to produce [ArenaListing].
     *
     * ### [listingType]:
     * Optional listing type.
     * ### [category]:
     * Optional numeric category.
     * ### [searchQuery]:
     * Optional free text search filter.
     * ### [favoriteTeamId]:
     * Optional favorite team id filter.
     * ### [page]:
     * Page number to fetch.
     * ### [numberOfBattles]:
     * Optional number of battles.
     *
     * ### Result:
     * @return A Result containing the mapped ArenaListing.
     */
    suspend fun getListing(
        page: Int,
        listingType: String?,
        category: Int?,
        searchQuery: String?,
        favoriteTeamId: Long?,
        numberOfBattles: Int?
    ) : Result<ArenaListing> = safeCatch {
        // No validation happens before the request; every filter may be null and is forwarded
        // unchanged, and any exception becomes a failed Result through safeCatch.
        // The Java data source takes them in this order (the service's sport, league ids, event
        // and the three cursor fields), as the use case passes them.
        ListingFetchBlock(dataSource, page, listingType, category, searchQuery, favoriteTeamId, numberOfBattles)()
    }
}
