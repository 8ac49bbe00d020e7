/*
 * Calls getHighlightsStatisticsData and adds no steps of its own.
 */
package social.core.presentation.delegates.highlights

suspend fun SocialHighlightsDelegateImpl.loadHighlightsStatistics() {
    getHighlightsStatisticsData()
}
