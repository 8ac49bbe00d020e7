/*
 * Runs the home page load on the IO dispatcher, suspending until it finishes.
 */
package gr.valdelor.sportsbook.viewModels

import kotlinx.coroutines.withContext

internal suspend fun HomeFragmentViewModel.startHomePageFetch(tag: String, useCache: Boolean) =
    withContext(dispatcherProvider.ioDispatcher) {
        loadHomePage(tag, useCache)
    }
