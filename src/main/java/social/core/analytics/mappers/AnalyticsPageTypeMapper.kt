/*
 * Combines a post-creation step with the page the flow started from into one origin-specific
 * analytics page type. resolve chooses one of three private extension converters based on the
 * current step. Each converter maps the same four origin pages (connections, feed main,
 * leaderboard, profile home) onto that step's variant. Any other step or origin, including a null
 * origin, yields UNKNOWN.
 */
package social.core.analytics.mappers

import social.core.analytics.models.AnalyticsPageType

object AnalyticsPageTypeMapper {

    /**
     * Example: type FEED_MAIN_PAGE with currentPage SELECT_POST_PAGE goes to toSelectPageType and
     * returns FEED_SELECT_POST_PAGE. If currentPage is FEED_MAIN_PAGE instead, the result is
     * UNKNOWN and type is never examined.
     */
    fun resolve(type: AnalyticsPageType?, currentPage: AnalyticsPageType): AnalyticsPageType {
        return when (currentPage) {
            AnalyticsPageType.CREATE_POST_PAGE -> {
                type.toCreatePageType()
            }
            AnalyticsPageType.SELECT_POST_PAGE -> {
                type.toSelectPageType()
            }
            AnalyticsPageType.FINALIZE_POST_PAGE -> {
                type.toFinalizePageType()
            }
            else -> AnalyticsPageType.UNKNOWN
        }
    }

    /**
     * The receiver is nullable so resolve can pass a null origin straight through, where it falls
     * to the else branch.
     */
    private fun AnalyticsPageType?.toCreatePageType(): AnalyticsPageType {
        return when (this) {
            AnalyticsPageType.CONNECTIONS_PAGE ->
                AnalyticsPageType.CONNECTIONS_CREATE_POST_PAGE
            AnalyticsPageType.FEED_MAIN_PAGE ->
                AnalyticsPageType.FEED_CREATE_POST_PAGE
            AnalyticsPageType.LEADERBOARD_PAGE ->
                AnalyticsPageType.LEADERBOARD_CREATE_POST_PAGE
            AnalyticsPageType.PROFILE_HOME_PAGE ->
                AnalyticsPageType.PROFILE_CREATE_POST_PAGE
            else -> AnalyticsPageType.UNKNOWN
        }
    }

    private fun AnalyticsPageType?.toSelectPageType(): AnalyticsPageType {
        return when (this) {
            AnalyticsPageType.CONNECTIONS_PAGE ->
                AnalyticsPageType.CONNECTIONS_SELECT_POST_PAGE
            AnalyticsPageType.FEED_MAIN_PAGE ->
                AnalyticsPageType.FEED_SELECT_POST_PAGE
            AnalyticsPageType.LEADERBOARD_PAGE ->
                AnalyticsPageType.LEADERBOARD_SELECT_POST_PAGE
            AnalyticsPageType.PROFILE_HOME_PAGE ->
                AnalyticsPageType.PROFILE_SELECT_POST_PAGE
            else -> AnalyticsPageType.UNKNOWN
        }
    }

    /**
     * It covers the same four origins as the other two converters, so adding an origin means
     * extending all three.
     */
    private fun AnalyticsPageType?.toFinalizePageType(): AnalyticsPageType {
        return when (this) {
            AnalyticsPageType.CONNECTIONS_PAGE ->
                AnalyticsPageType.CONNECTIONS_FINALIZE_POST_PAGE
            AnalyticsPageType.FEED_MAIN_PAGE ->
                AnalyticsPageType.FEED_FINALIZE_POST_PAGE
            AnalyticsPageType.LEADERBOARD_PAGE ->
                AnalyticsPageType.LEADERBOARD_FINALIZE_POST_PAGE
            AnalyticsPageType.PROFILE_HOME_PAGE ->
                AnalyticsPageType.PROFILE_FINALIZE_POST_PAGE
            else -> AnalyticsPageType.UNKNOWN
        }
    }
}
