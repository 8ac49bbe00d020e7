/*
 * Starts four coroutines in the caller's scope, each collecting one source of fragment state; they
 * run side by side and end when that scope is cancelled.
 */
package common.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CollectionJobsLauncher(private val fragment: GenericGameFragment) {

    /**
     * As a member extension, this can only be called where this launcher is in scope as a
     * receiver, for example inside with(launcher).
     */
    fun CoroutineScope.launchCollectionJobs() {
        launch {
            observeFirstState(fragment)
        }

        launch {
            observeSecondState(fragment)
        }

        // If the view model or a link in this chain is null, nothing is collected and this
        // coroutine finishes at once.
        launch {
            fragment.viewModel
                ?.bottomNavigationBarDelegate
                ?.jackpotsIndicatorFlow
                ?.collect(JackpotsIndicatorCollector(fragment))
        }

        launch {
            fragment.viewModel
                ?.pageStateFlow
                ?.collect(GamePageStateCollector(fragment))
        }
    }
}
