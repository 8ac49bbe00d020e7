package arena.data.repository

import arena.data.mappers.listing.ListingMapper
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
 *
 * ### [mapper]:
 * Coordinates mapping of listing elements into domain models.
 */
class ArenaListingRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
    private val mapper: ListingMapper,
) {

    /**
     * Path: getListing
     *
     * ### Description:
     * Fetches a battle listing page with optional filtering.
     *
     * Steps:
     * 1. Call remote data source to fetch paged payload.
     * 2. Map response through [ListingMapper] to produce [BattleListingPage].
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
     * @return A Result containing a mapped BattleListingPage of ListingEntry.
     */
    suspend fun getListing(
        page: Int,
        listingType: String?,
        category: Int?,
        searchQuery: String?,
        favoriteTeamId: Long?,
        numberOfBattles: Int?
    ) : Result<BattleListingPage<ListingEntry>> = safeCatch {
        // No validation happens before the request; every filter may be null and is forwarded
        // unchanged, and any exception becomes a failed Result through safeCatch.
        Result.success(
            dataSource.getListing(
                listingType = listingType,
                category = category,
                searchQuery = searchQuery,
                favoriteTeamId = favoriteTeamId,
                page = page,
                numberOfBattles = numberOfBattles
            ).let(mapper::map)
        )
    }
}
