/*
 * Builds a ListingScreenViewModel for a brand, page and optional sport each time `create` is
 * called. Analytics objects come from the component factory's app component. The arena data
 * source, clock and time-until helper come from the owner component's app component instead. Each
 * call creates a new repository, use case and UI mapper.
 */
package common.activities

import arena.data.repository.ArenaListingRepositoryImpl
import arena.domain.usecase.GetArenaListingUseCase
import arena.presentation.mappers.ListingUiMapper
import arena.presentation.screens.listing.ListingScreenViewModel

class ListingScreenViewModelFactory(
    private val componentFactory: ComponentFactory
) : ListingScreenViewModel.Factory {

    override fun create(
        brandId: String,
        pageId: Int,
        sportId: Int?
    ): ListingScreenViewModel {
        val appComponent = componentFactory.appComponent

        val faceoffPickAnalytics =
            appComponent.arenaAnalyticsMapperProvider.get()
        val eventTracker = appComponent.analyticsHelperProvider.get()

        // This is a different component from appComponent above; the listing data and time helpers
        // are taken from here.
        val ownerAppComponent = componentFactory.ownerComponent.appComponent
        val arenaDataSource = ownerAppComponent.arenaDataSourceProvider.get()
        val listingRepository = ArenaListingRepositoryImpl(
            arenaDataSource
        )

        // The use case reads listings only through this repository, which wraps the owner's arena
        // data source.
        val getArenaListingUseCase = GetArenaListingUseCase(listingRepository)

        val chronos = ownerAppComponent.chronosProvider.get()
        val timeUntil = ownerAppComponent.timeUntilProvider.get()

        // The mapper formats listing times using the shared clock and time-until helpers.
        val listingUiMapper = ListingUiMapper(
            chronos, timeUntil
        )

        // Return the ListingScreenViewModel instance with dependencies
        return ListingScreenViewModel(
            pageId,
            brandId,
            sportId,
            faceoffPickAnalytics,
            eventTracker,
            getArenaListingUseCase,
            listingUiMapper
        )
    }
}
