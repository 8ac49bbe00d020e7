/*
 * Holds the favourites category repository directly; the remote and local ones come from providers
 * on demand.
 */
package casino.repositories

import javax.inject.Provider

class CasinoCategoryRepositories(
    val casinoFavouritesCategoryRepository: CasinoFavouritesCategoryRepository,
    val casinoRemoteCategoryRepositoryProvider: Provider<CasinoRemoteCategoryRepository>,
    val casinoLocalCategoryRepositoryProvider: Provider<CasinoLocalCategoryRepository>,
)
