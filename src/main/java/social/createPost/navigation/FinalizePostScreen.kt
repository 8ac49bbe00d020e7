/*
 * Serializable description of the finalize-post destination that holds the chosen post option plus
 * optional identifiers; toParams copies it field by field into the route parameters that the
 * finalize-post presentation layer takes.
 */
package social.createPost.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.posts.CreatePostOption
import social.createPost.finalizePost.presentation.FinalizePostRouteParams

@Keep
@Serializable
data class FinalizePostScreen(
    val option: CreatePostOption,
    val prePostId: String? = null,
    val betslipId: String? = null,
    val betId: String? = null,
    val casinoGameId: Int? = null,
    val previousAnalyticsPageType: AnalyticsPageType?,
    val aiCardId: Int? = null
) {
    /**
     * Copies every field unchanged, so a field added to this class must also be passed here or it
     * is silently dropped from the parameters.
     */
    fun toParams(): FinalizePostRouteParams {
        return FinalizePostRouteParams(
            option = option,
            prePostId = prePostId,
            betslipId = betslipId,
            betId = betId,
            casinoGameId = casinoGameId,
            previousAnalyticsPageType = previousAnalyticsPageType,
            aiCardId = aiCardId
        )
    }
}
