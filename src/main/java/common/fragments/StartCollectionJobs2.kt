/*
 * Collects the fragment's view-model effects into StartCollectionJobs2Collector, and does nothing
 * if the fragment has no view model.
 */
package common.fragments

internal class StartCollectionJobs2(private val fragment: GenericGameFragment) {
    suspend fun run() {
        fragment.viewModel?.effects
            ?.collect(StartCollectionJobs2Collector<Any?>(fragment))
    }
}
