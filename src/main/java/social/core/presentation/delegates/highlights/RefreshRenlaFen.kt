/*
 * Passes the given statistics list unchanged to updateRenlaFenCollection, adding no steps.
 */
package social.core.presentation.delegates.highlights

import social.profile.domain.models.userStatistics.UserStatistics

suspend fun SocialHighlightsDelegateImpl.refreshRenlaFen(list: List<UserStatistics>) {
    updateRenlaFenCollection(list)
}
