/*
 * Holds the finalize-post screen arguments: only option is non-null, and each id and the previous
 * page type may be absent.
 */
package social.createPost.finalizePost.presentation

import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.posts.CreatePostOption

data class FinalizePostRouteParams(
    val option: CreatePostOption,
    val prePostId: String?,
    val betslipId: String?,
    val betId: String?,
    val casinoGameId: Int?,
    val previousAnalyticsPageType: AnalyticsPageType?,
    val aiCardId: Int?,
)
