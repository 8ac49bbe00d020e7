/*
 * Collects the delegate's bottom-navigation state flow into a GameBottomNavigationStateCollector;
 * any null link in that chain returns at once.
 */
package common.fragments

internal class GameBottomNavigationCollectionJob(
    private val fragment: GenericGameFragment
) {
    suspend fun run() {
        fragment.viewModel?.bottomNavigationBarDelegate?.bottomNavigationStateFlow?.collect(GameBottomNavigationStateCollector(fragment))
    }
}
