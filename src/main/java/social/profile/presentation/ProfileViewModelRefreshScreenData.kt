/*
 * Starts a screen refresh: it sets isLoading, starts the profile fetch concurrently, and gives the
 * pending result to refreshTab.
 */
package social.profile.presentation

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import social.profile.presentation.models.ProfileTab

internal suspend fun ProfileViewModel.refreshScreenData(currentTab: ProfileTab) {
    updateState { copy(isLoading = true) }
    // async in the caller's coroutine context lets the tab refresh go ahead while the profile
    // loads; refreshProfile can later await this job.
    val deferredProfile = CoroutineScope(coroutineContext).async {
        fetchProfile()
    }
    refreshTab(
        currentTab = currentTab,
        profileJob = deferredProfile
    )
}
