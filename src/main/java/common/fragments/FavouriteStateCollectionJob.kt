/*
 * Collects the view model's favourite-state flow into a FavouriteStateCollector; a null view model
 * or flow makes run return at once.
 */
package common.fragments

internal class FavouriteStateCollectionJob(
    private val fragment: GenericGameFragment
) {
    suspend fun run() {
        fragment.viewModel?.favouriteState?.collect(FavouriteStateCollector(fragment))
    }
}
