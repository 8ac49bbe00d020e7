/*
 * Runs updateUserStatisticsState on the provider's IO dispatcher, so the caller's coroutine
 * suspends until the state has been written.
 */
package social.core.presentation.delegates.highlights

import kotlinx.coroutines.withContext
import social.profile.domain.models.userStatistics.UserStatistics

suspend fun SocialHighlightsDelegateImpl.handleStatisticsSuccessResponse(statistics: List<UserStatistics>) {
    withContext(dispatcherProvider.ioDispatcher) {
        updateUserStatisticsState(statistics)
    }
}
