/*
 * Suspends until fetchUserStatistics returns and passes its event through unchanged.
 */
package social.core.presentation.delegates.highlights

suspend fun SocialHighlightsDelegateImpl.fetchUserStatisticsDeferred(): BaseEvent = fetchUserStatistics()
